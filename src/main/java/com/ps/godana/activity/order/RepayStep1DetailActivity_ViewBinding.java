/*
 * Ties RepayStep1DetailActivity's back icon, status bar and title fields to its views, and routes
 * back-icon clicks to onViewClicked. unbind clears the fields and removes the click listener.
 */
package com.ps.godana.activity.order;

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

/**
 * Binds RepayStep1DetailActivity's title bar views and wires the back icon's click.
 */
public class RepayStep1DetailActivity_ViewBinding implements Unbinder {
  private RepayStep1DetailActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View view2131296599;

  @UiThread
  public RepayStep1DetailActivity_ViewBinding(RepayStep1DetailActivity target) {
    // With only the activity given, the views are looked up in its window's decor view, that is,
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepayStep1DetailActivity_ViewBinding(final RepayStep1DetailActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.left_icon, "field 'leftIcon' and method 'onViewClicked'");
    target.leftIcon = Utils.castView(view, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    view2131296599 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before passing a click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepayStep1DetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.statusBar = null;
    target.title = null;

    // Removing the listener drops its captured reference to target.
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
  }
}
