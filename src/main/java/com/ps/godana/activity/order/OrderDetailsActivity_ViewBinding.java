/*
 * Links OrderDetailsActivity's fifteen view fields to views found by id under a root view. The
 * loan-agreement text and the back icon each get a debounced click listener that passes the
 * clicked view to onViewClicked. unbind nulls every field and removes both listeners.
 */
package com.ps.godana.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beginning.duit.R;
import com.ps.godana.view.MySuperText;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Keeps the loan-agreement view so unbind can remove its click listener.
   */
  private View view2131296961;

  /**
   * Keeps the back icon so unbind can remove its click listener.
   */
  private View view2131296599;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the root or the view has the wrong
    // type, so the layout must contain every bound id.
    target.tvOrderDetailAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_amount, "field 'tvOrderDetailAmount'", TextView.class);
    target.tvOrderDetailRepaymentAcount = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_repayment_acount, "field 'tvOrderDetailRepaymentAcount'", TextView.class);
    target.tvOrderDetailOverdueDay = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_overdue_day, "field 'tvOrderDetailOverdueDay'", TextView.class);
    target.tvOrderDetailOverdueFee = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_overdue_fee, "field 'tvOrderDetailOverdueFee'", TextView.class);
    target.stvOrderDetailLoanAmount = Utils.findRequiredViewAsType(source, R.id.stv_order_detail_loan_amount, "field 'stvOrderDetailLoanAmount'", MySuperText.class);
    target.stvOrderDetailCycle = Utils.findRequiredViewAsType(source, R.id.stv_order_detail_cycle, "field 'stvOrderDetailCycle'", MySuperText.class);
    target.stvOrderDetailAccountAmount = Utils.findRequiredViewAsType(source, R.id.stv_order_detail_account_amount, "field 'stvOrderDetailAccountAmount'", MySuperText.class);
    target.stvOrderDetailBank = Utils.findRequiredViewAsType(source, R.id.stv_order_detail_bank, "field 'stvOrderDetailBank'", MySuperText.class);
    target.stvOrderDetailCharge = Utils.findRequiredViewAsType(source, R.id.stv_order_detail_charge, "field 'stvOrderDetailCharge'", MySuperText.class);
    target.stvOrderDetailFee = Utils.findRequiredViewAsType(source, R.id.stv_order_detail_fee, "field 'stvOrderDetailFee'", MySuperText.class);
    // The agreement view is both a field and a click target, so it is found once, cast for the
    // field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_order_detail_loan_agreement, "field 'tvOrderDetailLoanAgreement' and method 'onViewClicked'");
    target.tvOrderDetailLoanAgreement = Utils.castView(view, R.id.tv_order_detail_loan_agreement, "field 'tvOrderDetailLoanAgreement'", TextView.class);
    view2131296961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvOrderDetailRepaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_repayment_time, "field 'tvOrderDetailRepaymentTime'", TextView.class);
    target.stvOrderDetailDate = Utils.findRequiredViewAsType(source, R.id.stv_order_detail_date, "field 'stvOrderDetailDate'", MySuperText.class);
    target.stvOrderDetailRepayMoney = Utils.findRequiredViewAsType(source, R.id.stv_order_detail_repay_money, "field 'stvOrderDetailRepayMoney'", MySuperText.class);
    // The back icon follows the same pattern: it is found, cast, stored, then given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.left_icon, "field 'leftIcon' and method 'onViewClicked'");
    target.leftIcon = Utils.castView(view, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Bindings can be cleared only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvOrderDetailAmount = null;
    target.tvOrderDetailRepaymentAcount = null;
    target.tvOrderDetailOverdueDay = null;
    target.tvOrderDetailOverdueFee = null;
    target.stvOrderDetailLoanAmount = null;
    target.stvOrderDetailCycle = null;
    target.stvOrderDetailAccountAmount = null;
    target.stvOrderDetailBank = null;
    target.stvOrderDetailCharge = null;
    target.stvOrderDetailFee = null;
    target.tvOrderDetailLoanAgreement = null;
    target.tvOrderDetailRepaymentTime = null;
    target.stvOrderDetailDate = null;
    target.stvOrderDetailRepayMoney = null;
    target.leftIcon = null;

    // Listeners are removed from the two stored views before those references are dropped.
    view2131296961.setOnClickListener(null);
    view2131296961 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
  }
}
