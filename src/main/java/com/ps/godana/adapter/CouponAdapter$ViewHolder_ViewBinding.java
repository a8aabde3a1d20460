/*
 * Connects the six widget fields of a coupon row holder to the views inside one inflated row, and
 * later clears them. The constructor finds each view by id in the source row and stores it on the
 * holder. Unbind nulls the same fields again and may be called only once.
 */
package com.ps.godana.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beginning.duit.R;

public class CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets this to null, which is how a second unbind call is detected.
   */
  private CouponAdapter.ViewHolder target;

  @UiThread
  public CouponAdapter$ViewHolder_ViewBinding(CouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the row or the view is
    // not of the given class. The layout must therefore contain all six views.
    target.tvItemCouponCashType = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_cash_type, "field 'tvItemCouponCashType'", TextView.class);
    target.tvItemCouponCashType1 = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_cash_type_1, "field 'tvItemCouponCashType1'", TextView.class);
    target.tvItemCouponCashAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_cash_amount, "field 'tvItemCouponCashAmount'", TextView.class);
    target.cbItemPayoutNam = Utils.findRequiredViewAsType(source, R.id.cb_item_payout_nam, "field 'cbItemPayoutNam'", CheckBox.class);
    target.llItemCouponCashType = Utils.findRequiredViewAsType(source, R.id.ll_item_coupon_cash_type, "field 'llItemCouponCashType'", LinearLayout.class);
    target.tvItemCouponCashTime = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_cash_time, "field 'tvItemCouponCashTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemCouponCashType = null;
    target.tvItemCouponCashType1 = null;
    target.tvItemCouponCashAmount = null;
    target.cbItemPayoutNam = null;
    target.llItemCouponCashType = null;
    target.tvItemCouponCashTime = null;
  }
}
