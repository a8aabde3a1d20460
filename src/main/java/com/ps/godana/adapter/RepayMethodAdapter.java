/*
 * Feeds repayment options to a list view, reusing rows and keeping each row's widget holder in its
 * tag. For every row it sets the check box from the option, shows the option name, and has Glide
 * load an image from the option's remark into the icon.
 */
package com.ps.godana.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beginning.duit.R;
import com.bumptech.glide.Glide;
import com.ps.godana.bean.option.OptionRepayMethod;

import java.util.List;

public class RepayMethodAdapter extends BaseAdapter {

    /**
     * Kept by reference; getCount and getView read it on each call.
     */
    private List<OptionRepayMethod> optionList;
    private Context context;

    public RepayMethodAdapter(List<OptionRepayMethod> optionList, Context context) {
        this.optionList = optionList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return optionList.size();
    }

    @Override
    public Object getItem(int i) {
        return optionList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder repayMethodViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_payment_method, viewGroup, false);
            repayMethodViewHolder = new ViewHolder(convertView);
            convertView.setTag(repayMethodViewHolder);
        } else {
            repayMethodViewHolder = (ViewHolder) convertView.getTag();
        }

        // Any exception while filling the row is printed and swallowed. The row is still returned,
        // possibly only partly updated.
        try {
            OptionRepayMethod optionRepayMethod = optionList.get(i);
            // Set in both branches, since a reused row keeps the check state of the option it
            // showed before.
            if (optionRepayMethod.isChecked()) {
                repayMethodViewHolder.cbItemPaymentNam.setChecked(true);
            } else {
                repayMethodViewHolder.cbItemPaymentNam.setChecked(false);
            }
            repayMethodViewHolder.tvItemPaymentName.setText(optionRepayMethod.getOptionName());
            // Glide is tied to the adapter's context, and the value from getRemark is passed
            // unchanged as the load source.
            Glide.with(context).load(optionRepayMethod.getRemark()).into(repayMethodViewHolder.ivItemPayment);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * item的view
     */
    static class ViewHolder {

        @BindView(R.id.iv_item_payment)
        ImageView ivItemPayment;
        @BindView(R.id.tv_item_payment_name)
        TextView tvItemPaymentName;
        @BindView(R.id.cb_item_payment_nam)
        CheckBox cbItemPaymentNam;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
