package com.ps.godana.contract.order;

import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.OrderDetailBean;
import com.ps.godana.bean.PaymentBean;
import com.ps.godana.contract.ImpBaseView;

public interface OrderDetailContract$View extends ImpBaseView {
  String getBankName();

  String getOrderNo();

  double getRepaymentAmount();

  int getCouponId();

  String getPayType();

  void getOrderDetailSuccess(OrderDetailBean result, Header header);

  /**
   * Results of getOrderDetail1 arrive here, apart from getOrderDetailSuccess, so the two loads can
   * be handled differently.
   */
  void getOrderDetail1Success(OrderDetailBean result, Header header);

  void getPaymentCodeSucces(PaymentBean result, Header header);
}
