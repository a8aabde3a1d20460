package com.ps.godana.contract.order;

import com.ps.godana.contract.ImpBasePresenter;

/**
 * All three methods take no arguments, so request inputs come from the view's getters.
 */
public interface OrderDetailContract$Presenter extends ImpBasePresenter {
  void getOrderDetail();

  void getOrderDetail1();

  void getPaymentCode();
}
