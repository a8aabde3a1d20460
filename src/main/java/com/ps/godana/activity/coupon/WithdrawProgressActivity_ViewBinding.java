/*
 * Binds WithdrawProgressActivity's views from a root view: it finds each required id, casts it and
 * assigns it to the activity's field, and it routes clicks on the back icon to onViewClicked
 * through a debouncing listener. The constructor that takes only the activity searches the
 * window's decor view. unbind undoes all of this and may run only once.
 */
package com.ps.godana.activity.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beginning.duit.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class WithdrawProgressActivity_ViewBinding implements Unbinder {
  private WithdrawProgressActivity target;

  /**
   * Keeps the clickable icon after binding so unbind can still detach its listener after the
   * activity's own field has been nulled.
   */
  private View view2131296599;

  @UiThread
  public WithdrawProgressActivity_ViewBinding(WithdrawProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawProgressActivity_ViewBinding(final WithdrawProgressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_icon, "field 'leftIcon' and method 'onViewClicked'");
    target.leftIcon = Utils.castView(view, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.rvWithProgress = Utils.findRequiredViewAsType(source, R.id.rv_withdraw_progress, "field 'rvWithProgress'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawProgressActivity target = this.target;
    // Clearing target before anything else makes a second call fail here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.title = null;
    target.statusBar = null;
    target.rvWithProgress = null;

    view2131296599.setOnClickListener(null);
    view2131296599 = null;
  }
}
