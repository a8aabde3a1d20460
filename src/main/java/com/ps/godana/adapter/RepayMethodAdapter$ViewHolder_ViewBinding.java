/*
 * Connects the icon, name and check box fields of a repayment option row holder to views found by
 * id in the row, and nulls them again on unbind. A missing id or a view of the wrong class throws
 * in the constructor, and calling unbind twice throws as well.
 */
package com.ps.godana.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beginning.duit.R;

public class RepayMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepayMethodAdapter.ViewHolder target;

  @UiThread
  public RepayMethodAdapter$ViewHolder_ViewBinding(RepayMethodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemPayment = Utils.findRequiredViewAsType(source, R.id.iv_item_payment, "field 'ivItemPayment'", ImageView.class);
    target.tvItemPaymentName = Utils.findRequiredViewAsType(source, R.id.tv_item_payment_name, "field 'tvItemPaymentName'", TextView.class);
    target.cbItemPaymentNam = Utils.findRequiredViewAsType(source, R.id.cb_item_payment_nam, "field 'cbItemPaymentNam'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepayMethodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder first is what makes a second call fail at the check above.
    this.target = null;

    target.ivItemPayment = null;
    target.tvItemPaymentName = null;
    target.cbItemPaymentNam = null;
  }
}
