package com.ps.godana.contract.order;

import com.ps.godana.contract.ImpBasePresenter;

public interface RepayMethodContract$Presenter extends ImpBasePresenter {
  /**
   * Takes no arguments; results come back through getRepayMethodOptSuccess on the view.
   */
  void getRepayMethodOpt();
}
