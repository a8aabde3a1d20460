/*
 * Connects CityPickerActivity's back icon, title, status bar and location text to its fields, and
 * sends clicks on the icon and the location text to onViewClicked. The constructor looks up each
 * required id under the root and casts it. unbind clears the fields and removes both listeners,
 * and it throws if called a second time.
 */
package com.ps.godana.activity.authentication;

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

public class CityPickerActivity_ViewBinding implements Unbinder {
  private CityPickerActivity target;

  private View view2131296599;

  private View view2131296908;

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerActivity_ViewBinding(final CityPickerActivity target, View source) {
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
    // The location text view gets a debounced click listener here on top of any clickable state
    // the activity sets, and the activity's setClickable(false) calls decide whether taps reach
    // it.
    view = Utils.findRequiredView(source, R.id.tv_city_dw, "field 'tvCityDw' and method 'onViewClicked'");
    target.tvCityDw = Utils.castView(view, R.id.tv_city_dw, "field 'tvCityDw'", TextView.class);
    view2131296908 = view;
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
    CityPickerActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.leftIcon = null;
    target.title = null;
    target.statusBar = null;
    target.tvCityDw = null;

    // Removing both listeners keeps the views from holding the activity through their anonymous
    // listeners.
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
  }
}
