/*
 * Connects MsgActivity's view fields to views in its layout, the way ButterKnife's generated
 * bindings do. The constructor looks up four required views and gives the back icon a debounced
 * listener that calls onViewClicked. unbind may run only once; it clears the fields and removes
 * the listener.
 */
package com.ps.godana.activity.borrow;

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

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;
  /**
   * Kept so that unbind can remove the back icon's listener.
   */
  private View view2131296599;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target, View source) {
      this.target = target;
      View view = Utils.findRequiredView(source, R.id.left_icon, "field 'leftIcon' and method 'onViewClicked'");
      target.leftIcon = Utils.castView(view, R.id.left_icon, "field 'leftIcon'", ImageView.class);
      view2131296599 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
                                  @Override
                                  public void doClick(View p0) {
                                      // The method takes no arguments, so the clicked view is not
                                      // passed on.
                                      target.onViewClicked();
                                  }
                              }

      );
      target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", EasyRecyclerView.class);
      target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.title = null;
    target.rvNews = null;
    target.statusBar = null;

    // Removing the listener drops the view's reference to the activity.
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
  }
}
