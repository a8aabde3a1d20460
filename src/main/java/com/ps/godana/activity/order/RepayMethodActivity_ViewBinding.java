/*
 * Binds RepayMethodActivity's eight view fields from its layout. Clicks on four of them
 * (left_icon, the coupon checkbox, the confirm button and the coupon row) go to the activity's
 * onViewClicked. unbind() works once: it nulls the fields, removes the four listeners through the
 * views it kept, and throws on a second call.
 */
package com.ps.godana.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beginning.duit.R;
import com.ps.godana.view.ListViewForScrollView;

/**
 * target stays non-null only until unbind(), which uses that to reject a repeat call.
 */
public class RepayMethodActivity_ViewBinding implements Unbinder {
  private RepayMethodActivity target;

  private View leftIconClickedView;
  private View cbRepayCouponClickedView;
  private View btnRepayMethodClickedView;
  private View llRepaymentMethod5ClickedView;

  @UiThread
  public RepayMethodActivity_ViewBinding(RepayMethodActivity target) {
    // Views are looked up from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepayMethodActivity_ViewBinding(final RepayMethodActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view here throws, and the message names both the field and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.left_icon, "field 'leftIcon' and method 'onViewClicked'");
    target.leftIcon = Utils.castView(view, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    leftIconClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The checkbox gets this debounced click listener as well as the checked-change listener the
    // activity sets, and a tap reaches both; this one lands in the empty cb_repay_coupon case.
    view = Utils.findRequiredView(source, R.id.cb_repay_coupon, "field 'cbRepayCoupon' and method 'onViewClicked'");
    target.cbRepayCoupon = Utils.castView(view, R.id.cb_repay_coupon, "field 'cbRepayCoupon'", CheckBox.class);
    cbRepayCouponClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_repay_method, "field 'btnRepayMethod' and method 'onViewClicked'");
    target.btnRepayMethod = Utils.castView(view, R.id.btn_repay_method, "field 'btnRepayMethod'", TextView.class);
    btnRepayMethodClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repayment_method_5, "field 'llRepaymentMethod5' and method 'onViewClicked'");
    target.llRepaymentMethod5 = Utils.castView(view, R.id.ll_repayment_method_5, "field 'llRepaymentMethod5'", LinearLayout.class);
    llRepaymentMethod5ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both lists must be ListViewForScrollView or a subclass of it; a plain ListView in the layout
    // fails the cast.
    target.lvRepayMethod = Utils.findRequiredViewAsType(source, R.id.lv_repay_method, "field 'lvRepayMethod'", ListViewForScrollView.class);
    target.lvRepayCoupon = Utils.findRequiredViewAsType(source, R.id.lv_repay_coupon, "field 'lvRepayCoupon'", ListViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepayMethodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.statusBar = null;
    target.title = null;
    target.cbRepayCoupon = null;
    target.btnRepayMethod = null;
    target.llRepaymentMethod5 = null;
    target.lvRepayMethod = null;
    target.lvRepayCoupon = null;

    // Listeners are cleared through the saved views because the activity's fields are already null
    // at this point.
    leftIconClickedView.setOnClickListener(null);
    leftIconClickedView = null;
    cbRepayCouponClickedView.setOnClickListener(null);
    cbRepayCouponClickedView = null;
    btnRepayMethodClickedView.setOnClickListener(null);
    btnRepayMethodClickedView = null;
    llRepaymentMethod5ClickedView.setOnClickListener(null);
    llRepaymentMethod5ClickedView = null;
  }
}
