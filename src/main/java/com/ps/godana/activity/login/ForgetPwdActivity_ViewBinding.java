/*
 * Binds ForgetPwdActivity's eight view fields from a root view. It wires the send-code text and
 * the submit button to onViewClicked through debouncing listeners, so both taps land in one
 * handler that switches on the view id. The constructor that takes only the activity searches the
 * window's decor view. A missing or wrongly typed view makes the lookup throw rather than leave a
 * field null, and unbind clears every field and both listeners and may run only once.
 */
package com.ps.godana.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beginning.duit.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * The two clickable views are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View view2131296927;

  private View view2131296334;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etForgetPwdPhone = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone, "field 'etForgetPwdPhone'", EditText.class);
    target.etForgetPwdCode = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_code, "field 'etForgetPwdCode'", EditText.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // same view is also needed as a plain View that receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd_send_code, "field 'tvForgetPwdSendCode' and method 'onViewClicked'");
    target.tvForgetPwdSendCode = Utils.castView(view, R.id.tv_forget_pwd_send_code, "field 'tvForgetPwdSendCode'", TextView.class);
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etForgetPwdPwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd, "field 'etForgetPwdPwd'", EditText.class);
    target.etForgetPwdPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd_again, "field 'etForgetPwdPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd, "field 'btnForgetPwd' and method 'onViewClicked'");
    target.btnForgetPwd = Utils.castView(view, R.id.btn_forget_pwd, "field 'btnForgetPwd'", TextView.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etForgetPwdPhone = null;
    target.etForgetPwdCode = null;
    target.tvForgetPwdSendCode = null;
    target.etForgetPwdPwd = null;
    target.etForgetPwdPwdAgain = null;
    target.btnForgetPwd = null;
    target.leftIcon = null;
    target.title = null;

    view2131296927.setOnClickListener(null);
    view2131296927 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
  }
}
