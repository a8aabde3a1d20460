/*
 * Connects the two text fields of an invite record row holder to views found by id in the row, and
 * clears them on unbind. Unbind throws if it is run a second time.
 */
package com.ps.godana.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beginning.duit.R;

public class InviteRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InviteRecordAdapter.ViewHolder target;

  @UiThread
  public InviteRecordAdapter$ViewHolder_ViewBinding(InviteRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws here with the quoted field name in the
    // message.
    target.tvItemInviteRecordXh = Utils.findRequiredViewAsType(source, R.id.tv_item_invite_record_xh, "field 'tvItemInviteRecordXh'", TextView.class);
    target.tvItemInviteRecordPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_invite_record_phone, "field 'tvItemInviteRecordPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemInviteRecordXh = null;
    target.tvItemInviteRecordPhone = null;
  }
}
