/*
 * Connects BankCardActivity's layout views to its fields and sends clicks on five of them to its
 * single onViewClicked handler, then undoes both on unbind. The two-argument constructor looks up
 * each view by id under the given root and casts it to the field's type. For clickable views it
 * also keeps the view in a field of its own, so unbind can later remove the listener. Construct
 * once after the layout exists and unbind at most once, because a second unbind throws.
 */
package com.ps.godana.activity.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beginning.duit.R;
import com.ps.godana.view.RoundAngleImageView;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  private View view2131296599;

  private View view2131296892;

  private View view2131296319;

  private View view2131296577;

  private View view2131296320;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if the id is absent under
    // source, and castView throws the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.left_icon, "field 'leftIcon' and method 'onViewClicked'");
    target.leftIcon = Utils.castView(view, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // Kept only so unbind can clear this view's click listener; views without listeners are not
    // kept here.
    view2131296599 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast in one step, since this view gets no listener and needs no extra field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_card_name, "field 'tvBankCardName' and method 'onViewClicked'");
    target.tvBankCardName = Utils.castView(view, R.id.tv_bank_card_name, "field 'tvBankCardName'", TextView.class);
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBankCardNum1 = Utils.findRequiredViewAsType(source, R.id.et_bank_card_num1, "field 'etBankCardNum1'", EditText.class);
    target.etBankCardNum2 = Utils.findRequiredViewAsType(source, R.id.et_bank_card_num2, "field 'etBankCardNum2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bank_card, "field 'btnBankCard' and method 'onViewClicked'");
    target.btnBankCard = Utils.castView(view, R.id.btn_bank_card, "field 'btnBankCard'", TextView.class);
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    // ivBank is bound to the iv_bank_pic id, not to a view called iv_bank; tv_bank below is a
    // separate view.
    view = Utils.findRequiredView(source, R.id.iv_bank_pic, "field 'ivBank' and method 'onViewClicked'");
    target.ivBank = Utils.castView(view, R.id.iv_bank_pic, "field 'ivBank'", RoundAngleImageView.class);
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.llBankCard = Utils.findRequiredViewAsType(source, R.id.ll_bank_card, "field 'llBankCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_bank_card_update, "field 'btnBankCardUpdate' and method 'onViewClicked'");
    target.btnBankCardUpdate = Utils.castView(view, R.id.btn_bank_card_update, "field 'btnBankCardUpdate'", TextView.class);
    view2131296320 = view;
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
    // Copies target into a local before clearing the field, so the nulling below still reaches the
    // activity.
    BankCardActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.leftIcon = null;
    target.title = null;
    target.tvBankCardName = null;
    target.etBankCardNum1 = null;
    target.etBankCardNum2 = null;
    target.btnBankCard = null;
    target.statusBar = null;
    target.ivBank = null;
    target.tvBank = null;
    target.llBankCard = null;
    target.btnBankCardUpdate = null;

    // Removing listeners stops the anonymous listeners, which hold the activity, from being
    // reached through these views.
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
  }
}
