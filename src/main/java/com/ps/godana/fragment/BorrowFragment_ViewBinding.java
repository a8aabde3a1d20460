/*
 * Binds BorrowFragment's layout views to its fields and routes clicks on five of them to the
 * fragment's onViewClicked. The constructor looks up each view by id in the source view, casts it
 * to the field's type and stores it on the target. For the clickable views it also keeps its own
 * reference and attaches a click listener. unbind reverses this: it clears the target's fields,
 * then detaches and drops the listeners, and it may run only once per binding.
 */
package com.ps.godana.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beginning.duit.R;

public class BorrowFragment_ViewBinding implements Unbinder {
  private BorrowFragment target;

  /**
   * These five views are kept here, apart from the target's fields, so unbind can still reach them
   * to remove their listeners after the target's fields have been set to null.
   */
  private View tvBorrowStatusView;

  private View btnBorrowView;

  private View flBorrowNewsView;

  private View ivBorrowAdsView;

  private View ivBorrewAdsCancelView;

  @UiThread
  public BorrowFragment_ViewBinding(final BorrowFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is found untyped first, kept in a local
    // field, then cast for the target. The same view object serves both roles.
    view = Utils.findRequiredView(source, R.id.tv_borrow_status, "field 'tvBorrowStatus' and method 'onViewClicked'");
    target.tvBorrowStatus = Utils.castView(view, R.id.tv_borrow_status, "field 'tvBorrowStatus'", TextView.class);
    tvBorrowStatusView = view;
    // All five clickable views call the same onViewClicked with the clicked view, so the fragment
    // must tell them apart by id. The Butterknife debouncing base class drops rapid repeat clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBorrowTime = Utils.findRequiredViewAsType(source, R.id.tv_borrow_time, "field 'tvBorrowTime'", TextView.class);
    target.rbBorrowAmount1 = Utils.findRequiredViewAsType(source, R.id.rb_borrow_amount1, "field 'rbBorrowAmount1'", RadioButton.class);
    target.rbBorrowAmount2 = Utils.findRequiredViewAsType(source, R.id.rb_borrow_amount2, "field 'rbBorrowAmount2'", RadioButton.class);
    target.rgBorrowAmount = Utils.findRequiredViewAsType(source, R.id.rg_borrow_amount, "field 'rgBorrowAmount'", RadioGroup.class);
    target.rbBorrowCycle1 = Utils.findRequiredViewAsType(source, R.id.rb_borrow_cycle1, "field 'rbBorrowCycle1'", RadioButton.class);
    target.rbBorrowCycle2 = Utils.findRequiredViewAsType(source, R.id.rb_borrow_cycle2, "field 'rbBorrowCycle2'", RadioButton.class);
    target.rgBorrowCycle = Utils.findRequiredViewAsType(source, R.id.rg_borrow_cycle, "field 'rgBorrowCycle'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_borrow, "field 'btnBorrow' and method 'onViewClicked'");
    target.btnBorrow = Utils.castView(view, R.id.btn_borrow, "field 'btnBorrow'", TextView.class);
    btnBorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBorrowNotify = Utils.findRequiredViewAsType(source, R.id.tv_borrow_notify, "field 'tvBorrowNotify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_borrow_news, "field 'flBorrowNews' and method 'onViewClicked'");
    target.flBorrowNews = Utils.castView(view, R.id.fl_borrow_news, "field 'flBorrowNews'", FrameLayout.class);
    flBorrowNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on are bound as fields only and get no listener.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvBorrowAccoutMoney = Utils.findRequiredViewAsType(source, R.id.tv_borrow_accout_money, "field 'tvBorrowAccoutMoney'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_borrow_ads, "field 'ivBorrowAds' and method 'onViewClicked'");
    target.ivBorrowAds = Utils.castView(view, R.id.iv_borrow_ads, "field 'ivBorrowAds'", ImageView.class);
    ivBorrowAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_borrew_ads_cancel, "field 'ivBorrewAdsCancel' and method 'onViewClicked'");
    target.ivBorrewAdsCancel = Utils.castView(view, R.id.iv_borrew_ads_cancel, "field 'ivBorrewAdsCancel'", ImageView.class);
    ivBorrewAdsCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flAdsFloat = Utils.findRequiredViewAsType(source, R.id.fl_ads_float, "field 'flAdsFloat'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before any other work, so a second
    // call fails at the null check instead of repeating the teardown.
    BorrowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to this view tree, so the views
    // can be released while the fragment object lives on.
    target.tvBorrowStatus = null;
    target.tvBorrowTime = null;
    target.rbBorrowAmount1 = null;
    target.rbBorrowAmount2 = null;
    target.rgBorrowAmount = null;
    target.rbBorrowCycle1 = null;
    target.rbBorrowCycle2 = null;
    target.rgBorrowCycle = null;
    target.btnBorrow = null;
    target.tvBorrowNotify = null;
    target.flBorrowNews = null;
    target.swipeRefresh = null;
    target.tvBorrowAccoutMoney = null;
    target.llMoney = null;
    target.statusBar = null;
    target.ivBorrowAds = null;
    target.ivBorrewAdsCancel = null;
    target.flAdsFloat = null;

    // Listeners are removed because each anonymous listener captures target. Without this, a view
    // that outlives the binding would keep the fragment reachable and still forward clicks to it.
    tvBorrowStatusView.setOnClickListener(null);
    tvBorrowStatusView = null;
    btnBorrowView.setOnClickListener(null);
    btnBorrowView = null;
    flBorrowNewsView.setOnClickListener(null);
    flBorrowNewsView = null;
    ivBorrowAdsView.setOnClickListener(null);
    ivBorrowAdsView = null;
    ivBorrewAdsCancelView.setOnClickListener(null);
    ivBorrewAdsCancelView = null;
  }
}
