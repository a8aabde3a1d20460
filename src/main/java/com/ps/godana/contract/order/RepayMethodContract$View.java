package com.ps.godana.contract.order;

import com.ps.godana.bean.option.OptionRepayMethod;
import com.ps.godana.contract.ImpBaseView;

import java.util.List;

public interface RepayMethodContract$View extends ImpBaseView {
  /**
   * Receives only the option list, with no response header, unlike the order views.
   */
  void getRepayMethodOptSuccess(List<OptionRepayMethod> result);
}
