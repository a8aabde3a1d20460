/*
 * Shows invite records in a recycler view, one row per record, with a serial number and the phone
 * value. onCreateViewHolder inflates a row and binds its holder. onBindViewHolder then fills that
 * holder from the list entry at the same position.
 */
package com.ps.godana.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beginning.duit.R;
import com.ps.godana.bean.InviteRecordBean;

import java.util.List;

/**
 * 邀请记录
 */

public class InviteRecordAdapter extends RecyclerView.Adapter<InviteRecordAdapter.ViewHolder> {

    private List<InviteRecordBean> inviteRecordBeanList;

    public InviteRecordAdapter(List<InviteRecordBean> inviteRecordBeanList) {
        this.inviteRecordBeanList = inviteRecordBeanList;
    }

    @Override
    public int getItemCount() {
        return inviteRecordBeanList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InviteRecordBean bean = inviteRecordBeanList.get(position);
        // The serial number is the position plus one, so the first row shows 1. It follows the
        // row's place in the list, not any value in the record.
        holder.tvItemInviteRecordXh.setText((position + 1) + "");
        holder.tvItemInviteRecordPhone.setText(bean.getPhone());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the recycler view adds the row itself. The parent is still
        // passed so the row's layout params can be built.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_record, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 邀请记录
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_item_invite_record_xh)
        TextView tvItemInviteRecordXh;
        @BindView(R.id.tv_item_invite_record_phone)
        TextView tvItemInviteRecordPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
