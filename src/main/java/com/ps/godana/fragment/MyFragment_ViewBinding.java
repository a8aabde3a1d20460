/*
 * Binds MyFragment's layout views to its fields and routes clicks on the user name and the two
 * coupon areas to the fragment's onViewClicked. The constructor finds and casts each view by id,
 * setting it on the target, and for the three clickable views also keeps a reference and attaches
 * a listener. unbind clears the target's fields, then removes and drops those listeners, and fails
 * if it is called a second time.
 */
package com.ps.godana.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.beginning.duit.R;
import com.ps.godana.util.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * These three click sources are held apart from the target's fields so unbind can detach their
   * listeners after the target's fields are nulled.
   */
  private View tvMyUserNameView;

  private View llMyCouponView;

  private View llMyCashCouponView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.stvMyOrder = Utils.findRequiredViewAsType(source, R.id.stv_my_order, "field 'stvMyOrder'", SuperTextView.class);
    target.stvMyBankAccount = Utils.findRequiredViewAsType(source, R.id.stv_my_bank_account, "field 'stvMyBankAccount'", SuperTextView.class);
    target.stvMyHelpCenter = Utils.findRequiredViewAsType(source, R.id.stv_my_help_center, "field 'stvMyHelpCenter'", SuperTextView.class);
    target.stvMyFeedback = Utils.findRequiredViewAsType(source, R.id.stv_my_feedback, "field 'stvMyFeedback'", SuperTextView.class);
    target.stvMySetUp = Utils.findRequiredViewAsType(source, R.id.stv_my_set_up, "field 'stvMySetUp'", SuperTextView.class);
    // The name view is looked up untyped, then cast. The same instance becomes both the field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.tv_my_user_name, "field 'tvMyUserName' and method 'onViewClicked'");
    target.tvMyUserName = Utils.castView(view, R.id.tv_my_user_name, "field 'tvMyUserName'", TextView.class);
    tvMyUserNameView = view;
    // The debouncing listener drops rapid repeat clicks. The fragment's own isFastDoubleClick2
    // checks in onViewClicked add a second guard for the coupon areas.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.stvMyInviteFriends = Utils.findRequiredViewAsType(source, R.id.stv_my_invite_friends, "field 'stvMyInviteFriends'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_coupon, "field 'llMyCoupon' and method 'onViewClicked'");
    target.llMyCoupon = Utils.castView(view, R.id.ll_my_coupon, "field 'llMyCoupon'", LinearLayout.class);
    llMyCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_cash_coupon, "field 'llMyCashCoupon' and method 'onViewClicked'");
    target.llMyCashCoupon = Utils.castView(view, R.id.ll_my_cash_coupon, "field 'llMyCashCoupon'", LinearLayout.class);
    llMyCashCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_cash_money, "field 'tvMyCashMoney'", TextView.class);
    target.tvMyCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_my_coupon_num, "field 'tvMyCouponNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Because target is cleared right after this check, a repeated unbind throws here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvMyOrder = null;
    target.stvMyBankAccount = null;
    target.stvMyHelpCenter = null;
    target.stvMyFeedback = null;
    target.stvMySetUp = null;
    target.tvMyUserName = null;
    target.ivPhoto = null;
    target.statusBar = null;
    target.stvMyInviteFriends = null;
    target.llMyCoupon = null;
    target.llMyCashCoupon = null;
    target.tvMyCashMoney = null;
    target.tvMyCouponNum = null;

    // Each listener captures target, so removing them stops views that outlive the binding from
    // keeping the fragment alive or calling into it.
    tvMyUserNameView.setOnClickListener(null);
    tvMyUserNameView = null;
    llMyCouponView.setOnClickListener(null);
    llMyCouponView = null;
    llMyCashCouponView.setOnClickListener(null);
    llMyCashCouponView = null;
  }
}
