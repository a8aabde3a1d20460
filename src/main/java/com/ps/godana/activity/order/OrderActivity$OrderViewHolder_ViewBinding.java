/*
 * Ties the six TextView fields of OrderActivity.OrderViewHolder to views inside the row. The
 * constructor finds each one by id and casts it, and unbind sets them all back to null.
 */
package com.ps.godana.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beginning.duit.R;

/**
 * Binder for OrderActivity.OrderViewHolder. It fills the order row's six text fields from the row
 * view.
 */
public class OrderActivity$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs; unbinding a second time then throws.
   */
  private OrderActivity.OrderViewHolder target;

  @UiThread
  public OrderActivity$OrderViewHolder_ViewBinding(OrderActivity.OrderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row or is not a TextView, and the
    // quoted field name appears in the message.
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.payable = Utils.findRequiredViewAsType(source, R.id.payable, "field 'payable'", TextView.class);
    target.loanDate = Utils.findRequiredViewAsType(source, R.id.loan_date, "field 'loanDate'", TextView.class);
    target.loanAmount = Utils.findRequiredViewAsType(source, R.id.loan_amount, "field 'loanAmount'", TextView.class);
    target.tvLoanTime = Utils.findRequiredViewAsType(source, R.id.tv_loan_time, "field 'tvLoanTime'", TextView.class);
    target.shouldRepaymentDate = Utils.findRequiredViewAsType(source, R.id.should_repayment_date, "field 'shouldRepaymentDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity.OrderViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.orderStatus = null;
    target.payable = null;
    target.loanDate = null;
    target.loanAmount = null;
    target.tvLoanTime = null;
    target.shouldRepaymentDate = null;
  }
}
