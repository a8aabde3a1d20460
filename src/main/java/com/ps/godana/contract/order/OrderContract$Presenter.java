package com.ps.godana.contract.order;

import com.ps.godana.contract.ImpBasePresenter;

public interface OrderContract$Presenter extends ImpBasePresenter {
  /**
   * Takes no parameters; request input comes from the view, which exposes getPageIndex.
   */
  void getOrder();
}
