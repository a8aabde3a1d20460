/*
 * Binds OrderRepaymentActivity's view fields to the views in its layout and sends clicks on five
 * of them to the activity's single onViewClicked handler, which must tell them apart by view id.
 * The one-argument constructor looks views up from the window's decor view, so the activity's
 * content view must already be set. The two-argument constructor does the lookups and throws if
 * any required id is absent or holds a view of the wrong class. unbind() undoes all of this once:
 * it nulls every bound field on the activity and removes the click listeners it installed, and a
 * second call throws.
 */
package com.ps.godana.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beginning.duit.R;
import com.ps.godana.view.MySuperText;

/**
 * Holds the activity only between construction and unbind(); a null target is how unbind() knows
 * the bindings were already cleared.
 */
public class OrderRepaymentActivity_ViewBinding implements Unbinder {
  private OrderRepaymentActivity target;

  /**
   * These are the views that received click listeners, kept here so unbind() can still reach them
   * after the activity's own fields have been nulled.
   */
  private View btnOrderRepaymentClickedView;
  private View leftIconClickedView;
  private View tvOrderRepaymentStepClickedView;
  private View btnConfirRepaymentClickedView;
  private View btnChangeRepaymentClickedView;

  @UiThread
  public OrderRepaymentActivity_ViewBinding(OrderRepaymentActivity target) {
    // Uses the decor view as the lookup root so that every id in the activity's window can be
    // found, including left_icon, title and status_bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderRepaymentActivity_ViewBinding(final OrderRepaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each plain field lookup fails at once, with the quoted field name in its message, when the
    // id is missing or the view is not the stated class.
    target.tvOrderRepaymentMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_repayment_money, "field 'tvOrderRepaymentMoney'", TextView.class);
    target.tvOrderRepaymentLastDate = Utils.findRequiredViewAsType(source, R.id.tv_order_repayment_last_date, "field 'tvOrderRepaymentLastDate'", TextView.class);
    target.tvOrderRepaymentAcount = Utils.findRequiredViewAsType(source, R.id.tv_order_repayment_acount, "field 'tvOrderRepaymentAcount'", TextView.class);
    target.tvOrderRepaymentOverdueDays = Utils.findRequiredViewAsType(source, R.id.tv_order_repayment_overdue_days, "field 'tvOrderRepaymentOverdueDays'", TextView.class);
    target.tvOrderRepaymentOverdueCost = Utils.findRequiredViewAsType(source, R.id.tv_order_repayment_overdue_cost, "field 'tvOrderRepaymentOverdueCost'", TextView.class);
    target.stvOrderRepaymentAmount = Utils.findRequiredViewAsType(source, R.id.stv_order_repayment_amount, "field 'stvOrderRepaymentAmount'", MySuperText.class);
    target.stvOrderRepaymentCycle = Utils.findRequiredViewAsType(source, R.id.stv_order_repayment_cycle, "field 'stvOrderRepaymentCycle'", MySuperText.class);
    target.stvOrderRepaymentAccountAmount = Utils.findRequiredViewAsType(source, R.id.stv_order_repayment_account_amount, "field 'stvOrderRepaymentAccountAmount'", MySuperText.class);
    target.stvOrderRepaymentBank = Utils.findRequiredViewAsType(source, R.id.stv_order_repayment_bank, "field 'stvOrderRepaymentBank'", MySuperText.class);
    target.stvOrderRepaymentServiceRate = Utils.findRequiredViewAsType(source, R.id.stv_order_repayment_service_rate, "field 'stvOrderRepaymentServiceRate'", MySuperText.class);
    target.stvOrderRepaymentServiceFee = Utils.findRequiredViewAsType(source, R.id.stv_order_repayment_service_fee, "field 'stvOrderRepaymentServiceFee'", MySuperText.class);
    target.stvOrderRepaymentDayRate = Utils.findRequiredViewAsType(source, R.id.stv_order_repayment_day_rate, "field 'stvOrderRepaymentDayRate'", MySuperText.class);
    target.stvOrderRepaymentInterestsFee = Utils.findRequiredViewAsType(source, R.id.stv_order_repayment_interests_fee, "field 'stvOrderRepaymentInterestsFee'", MySuperText.class);
    target.stvOrderRepaymentCanTime = Utils.findRequiredViewAsType(source, R.id.stv_order_repayment_can_time, "field 'stvOrderRepaymentCanTime'", MySuperText.class);
    target.llOrderRepayment = Utils.findRequiredViewAsType(source, R.id.ll_order_repayment, "field 'llOrderRepayment'", LinearLayout.class);
    // A clickable view is first found untyped so that the same instance can be cast into the
    // field, saved for unbind() and given a listener; the error text names both the field and the
    // handler method.
    view = Utils.findRequiredView(source, R.id.btn_order_repayment, "field 'btnOrderRepayment' and method 'onViewClicked'");
    target.btnOrderRepayment = Utils.castView(view, R.id.btn_order_repayment, "field 'btnOrderRepayment'", TextView.class);
    btnOrderRepaymentClickedView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the five listeners forwards the clicked view itself, and the activity switches
        // on its id.
        target.onViewClicked(p0);
      }
    });
    // The left_icon view shares the same onViewClicked handler as the repayment buttons.
    view = Utils.findRequiredView(source, R.id.left_icon, "field 'leftIcon' and method 'onViewClicked'");
    target.leftIcon = Utils.castView(view, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    leftIconClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.tvOrderRepaymentCode = Utils.findRequiredViewAsType(source, R.id.tv_order_repayment_code, "field 'tvOrderRepaymentCode'", TextView.class);
    target.tvOrderRepaymentOverTime = Utils.findRequiredViewAsType(source, R.id.tv_order_repayment_over_time, "field 'tvOrderRepaymentOverTime'", TextView.class);
    target.tvOrderPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_method, "field 'tvOrderPayMethod'", TextView.class);
    // tvOrderRepaymentStep is a TextView but is wired like the buttons, so a tap on it also
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_order_repayment_step, "field 'tvOrderRepaymentStep' and method 'onViewClicked'");
    target.tvOrderRepaymentStep = Utils.castView(view, R.id.tv_order_repayment_step, "field 'tvOrderRepaymentStep'", TextView.class);
    tvOrderRepaymentStepClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRepaymentCode = Utils.findRequiredViewAsType(source, R.id.ll_repayment_code, "field 'llRepaymentCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confir_repayment, "field 'btnConfirRepayment' and method 'onViewClicked'");
    target.btnConfirRepayment = Utils.castView(view, R.id.btn_confir_repayment, "field 'btnConfirRepayment'", TextView.class);
    btnConfirRepaymentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_repayment, "field 'btnChangeRepayment' and method 'onViewClicked'");
    target.btnChangeRepayment = Utils.castView(view, R.id.btn_change_repayment, "field 'btnChangeRepayment'", TextView.class);
    btnChangeRepaymentClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.tvOrderDetailCoupon = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_coupon, "field 'tvOrderDetailCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRepaymentActivity target = this.target;
    // target is set to null right after this check, so only the first unbind() call passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not held through the bound fields
    // after unbinding.
    target.tvOrderRepaymentMoney = null;
    target.tvOrderRepaymentLastDate = null;
    target.tvOrderRepaymentAcount = null;
    target.tvOrderRepaymentOverdueDays = null;
    target.tvOrderRepaymentOverdueCost = null;
    target.stvOrderRepaymentAmount = null;
    target.stvOrderRepaymentCycle = null;
    target.stvOrderRepaymentAccountAmount = null;
    target.stvOrderRepaymentBank = null;
    target.stvOrderRepaymentServiceRate = null;
    target.stvOrderRepaymentServiceFee = null;
    target.stvOrderRepaymentDayRate = null;
    target.stvOrderRepaymentInterestsFee = null;
    target.stvOrderRepaymentCanTime = null;
    target.llOrderRepayment = null;
    target.btnOrderRepayment = null;
    target.leftIcon = null;
    target.title = null;
    target.statusBar = null;
    target.tvOrderRepaymentCode = null;
    target.tvOrderRepaymentOverTime = null;
    target.tvOrderPayMethod = null;
    target.tvOrderRepaymentStep = null;
    target.llRepaymentCode = null;
    target.btnConfirRepayment = null;
    target.btnChangeRepayment = null;
    target.ll1 = null;
    target.line = null;
    target.tvOrderDetailCoupon = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above, and each anonymous listener holds a reference to the activity through the captured
    // final target.
    btnOrderRepaymentClickedView.setOnClickListener(null);
    btnOrderRepaymentClickedView = null;
    leftIconClickedView.setOnClickListener(null);
    leftIconClickedView = null;
    tvOrderRepaymentStepClickedView.setOnClickListener(null);
    tvOrderRepaymentStepClickedView = null;
    btnConfirRepaymentClickedView.setOnClickListener(null);
    btnConfirRepaymentClickedView = null;
    btnChangeRepaymentClickedView.setOnClickListener(null);
    btnChangeRepaymentClickedView = null;
  }
}
