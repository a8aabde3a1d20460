/*
 * Connects PersonalInfoActivity's fields and its onViewClicked handler to views in the layout. The
 * constructor finds each view by id, casts it into the activity's field, and for the nine
 * clickable ones installs a listener that forwards the tap. It also keeps those views in its own
 * fields. unbind later clears the activity's fields and removes the listeners through those kept
 * references, so the binding must be built before it is unbound, and it can be unbound only once.
 */
package com.ps.godana.activity.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beginning.duit.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the "already cleared" marker.
   */
  private PersonalInfoActivity target;

  /**
   * References to the clickable views, kept only so unbind can remove their listeners.
   */
  private View leftIconView;
  private View infoSexView;
  private View infoEducationalView;
  private View maritalView;
  private View birthView;
  private View residenceView;
  private View residenceTimeView;
  private View submitView;
  private View birthDayView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any of these views fails
    // here at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.left_icon, "field 'leftIcon' and method 'onViewClicked'");
    target.leftIcon = Utils.castView(view, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    leftIconView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled.
    // Every listener forwards the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and not kept here, since unbind
    // has no listener to remove from them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pesesonal_info_sex, "field 'tvPesesonalInfoSex' and method 'onViewClicked'");
    target.tvPesesonalInfoSex = Utils.castView(view, R.id.tv_pesesonal_info_sex, "field 'tvPesesonalInfoSex'", TextView.class);
    infoSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pesesonal_infoeducational, "field 'tvPesesonalInfoeducational' and method 'onViewClicked'");
    target.tvPesesonalInfoeducational = Utils.castView(view, R.id.tv_pesesonal_infoeducational, "field 'tvPesesonalInfoeducational'", TextView.class);
    infoEducationalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pesesonal_marital, "field 'tvPesesonalMarital' and method 'onViewClicked'");
    target.tvPesesonalMarital = Utils.castView(view, R.id.tv_pesesonal_marital, "field 'tvPesesonalMarital'", TextView.class);
    maritalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pesesonal_birth, "field 'tvPesesonalBirth' and method 'onViewClicked'");
    target.tvPesesonalBirth = Utils.castView(view, R.id.tv_pesesonal_birth, "field 'tvPesesonalBirth'", TextView.class);
    birthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pesesonal_residence, "field 'tvPesesonalResidence' and method 'onViewClicked'");
    target.tvPesesonalResidence = Utils.castView(view, R.id.tv_pesesonal_residence, "field 'tvPesesonalResidence'", TextView.class);
    residenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPesesonalWhatsapp = Utils.findRequiredViewAsType(source, R.id.et_pesesonal_whatsapp, "field 'etPesesonalWhatsapp'", EditText.class);
    target.etPesesonalAddress = Utils.findRequiredViewAsType(source, R.id.et_pesesonal_address, "field 'etPesesonalAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pesesonal_residence_time, "field 'tvPesesonalResidenceTime' and method 'onViewClicked'");
    target.tvPesesonalResidenceTime = Utils.castView(view, R.id.tv_pesesonal_residence_time, "field 'tvPesesonalResidenceTime'", TextView.class);
    residenceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pesesonal_submit, "field 'btnPesesonalSubmit' and method 'onViewClicked'");
    target.btnPesesonalSubmit = Utils.castView(view, R.id.btn_pesesonal_submit, "field 'btnPesesonalSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pesesonal_birth_day, "field 'tvPesesonalBirthDay' and method 'onViewClicked'");
    target.tvPesesonalBirthDay = Utils.castView(view, R.id.tv_pesesonal_birth_day, "field 'tvPesesonalBirthDay'", TextView.class);
    birthDayView = view;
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
    PersonalInfoActivity target = this.target;
    // A second unbind throws rather than touching views whose references are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields means code that runs later, such as presenter callbacks,
    // finds null views, which is why the activity checks btnPesesonalSubmit for null.
    target.leftIcon = null;
    target.title = null;
    target.tvPesesonalInfoSex = null;
    target.tvPesesonalInfoeducational = null;
    target.tvPesesonalMarital = null;
    target.tvPesesonalBirth = null;
    target.tvPesesonalResidence = null;
    target.etPesesonalWhatsapp = null;
    target.etPesesonalAddress = null;
    target.tvPesesonalResidenceTime = null;
    target.btnPesesonalSubmit = null;
    target.statusBar = null;
    target.tvPesesonalBirthDay = null;

    // Removing each listener drops its reference to the activity, so the views no longer reach the
    // activity after unbinding.
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    infoSexView.setOnClickListener(null);
    infoSexView = null;
    infoEducationalView.setOnClickListener(null);
    infoEducationalView = null;
    maritalView.setOnClickListener(null);
    maritalView = null;
    birthView.setOnClickListener(null);
    birthView = null;
    residenceView.setOnClickListener(null);
    residenceView = null;
    residenceTimeView.setOnClickListener(null);
    residenceTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    birthDayView.setOnClickListener(null);
    birthDayView = null;
  }
}
