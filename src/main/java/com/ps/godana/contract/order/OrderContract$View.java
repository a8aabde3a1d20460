package com.ps.godana.contract.order;

import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.OrderBean;
import com.ps.godana.contract.ImpBaseView;

import java.util.List;

public interface OrderContract$View extends ImpBaseView {
  /**
   * Delivers the order list together with the response header, not the list alone.
   */
  void getOrderSuccess(List<OrderBean> result, Header header);

  int getPageIndex();
}
