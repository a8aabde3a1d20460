/*
 * Feeds a list of coupon items to a list view, one reusable row per coupon. getView inflates a row
 * only when no old row is offered, and keeps the row's widget holder in its tag for reuse. It then
 * writes the check state, a type-dependent pair of backgrounds, two labels, the value text and the
 * validity period. The constructor keeps the list it is given and reads it on every call, so count
 * and rows follow whatever the list holds when the list view asks.
 */
package com.ps.godana.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beginning.duit.R;
import com.ps.godana.App;
import com.ps.godana.bean.CouponBean;
import com.ps.godana.util.ArithUtils;

import java.util.List;

/**
 * 优惠券列表adapter
 */

public class CouponAdapter extends BaseAdapter {

    /**
     * Backing list; it must not be null, since getCount calls size on it.
     */
    private List<CouponBean> couponBeanList;
    private Context context;

    public CouponAdapter(List<CouponBean> couponBeanList, Context context) {
        this.couponBeanList = couponBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return couponBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return couponBeanList.get(position);
    }

    /**
     * The position is used as the id, so an item's id changes if it moves within the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder couponViewHolder;
        // Only a fresh row is inflated and bound. A recycled row already carries its holder in the
        // tag set below, which saves repeated view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon_cash, viewGroup, false);
            couponViewHolder = new ViewHolder(convertView);
            convertView.setTag(couponViewHolder);
        } else {
            couponViewHolder = (ViewHolder) convertView.getTag();
        }
        CouponBean bean = couponBeanList.get(i);
        // Both branches set the box explicitly because a recycled row still shows the previous
        // coupon's state.
        if (bean.isChecked()) {
            couponViewHolder.cbItemPayoutNam.setChecked(true);
        } else {
            couponViewHolder.cbItemPayoutNam.setChecked(false);
        }

        // Prefix and suffix strings are read once per row. For example, type 2 with 7 days shows
        // "7", a space and the borrow_day string.
        String rp = App.getAppContext().getString(R.string.borrow_money) + " ";
        String day = " " + App.getAppContext().getString(R.string.borrow_day);
        // Types 1 and 2 share the blue backgrounds and the same label; type 3 uses red, 4 orange
        // and 5 green. Types 1, 3 and 5 show the formatted amount after the prefix, type 2 shows
        // days, and type 4 shows the interest with a percent sign, so interest 5 gives "5%". Any
        // other type matches no case and sets none of these four views.
        switch (bean.getCouponType()) {
            case 1:
                couponViewHolder.tvItemCouponCashType.setBackgroundResource(R.drawable.t_bluel);
                couponViewHolder.llItemCouponCashType.setBackgroundResource(R.drawable.t_blueu);
                couponViewHolder.tvItemCouponCashType1.setText(context.getString(R.string.coupon_type_1));
                couponViewHolder.tvItemCouponCashAmount.setText(rp + ArithUtils.formatTosepara(bean.getCouponAmount()));
                couponViewHolder.tvItemCouponCashType.setText(context.getString(R.string.coupon_type1_1));
                break;
            case 2:
                couponViewHolder.tvItemCouponCashType.setBackgroundResource(R.drawable.t_bluel);
                couponViewHolder.llItemCouponCashType.setBackgroundResource(R.drawable.t_blueu);
                couponViewHolder.tvItemCouponCashType1.setText(context.getString(R.string.coupon_type_2));
                couponViewHolder.tvItemCouponCashAmount.setText(bean.getCouponDays() + day);
                couponViewHolder.tvItemCouponCashType.setText(context.getString(R.string.coupon_type1_1));
                break;
            case 3:
                couponViewHolder.tvItemCouponCashType.setBackgroundResource(R.drawable.t_redl);
                couponViewHolder.llItemCouponCashType.setBackgroundResource(R.drawable.t_redu);
                couponViewHolder.tvItemCouponCashType1.setText(context.getString(R.string.coupon_type_3));
                couponViewHolder.tvItemCouponCashAmount.setText(rp + ArithUtils.formatTosepara(bean.getCouponAmount()));
                couponViewHolder.tvItemCouponCashType.setText(context.getString(R.string.coupon_type1_2));
                break;
            case 4:
                couponViewHolder.tvItemCouponCashType.setBackgroundResource(R.drawable.t_orangel);
                couponViewHolder.llItemCouponCashType.setBackgroundResource(R.drawable.t_orangeu);
                couponViewHolder.tvItemCouponCashType1.setText(context.getString(R.string.coupon_type_4));
                couponViewHolder.tvItemCouponCashAmount.setText(bean.getCouponInterest() + "%");
                couponViewHolder.tvItemCouponCashType.setText(context.getString(R.string.coupon_type1_3));
                break;
            case 5:
                couponViewHolder.tvItemCouponCashType.setBackgroundResource(R.drawable.t_greenl);
                couponViewHolder.llItemCouponCashType.setBackgroundResource(R.drawable.t_greenu);
                couponViewHolder.tvItemCouponCashType1.setText(context.getString(R.string.coupon_type_5));
                couponViewHolder.tvItemCouponCashAmount.setText(rp + ArithUtils.formatTosepara(bean.getCouponAmount()));
                couponViewHolder.tvItemCouponCashType.setText(context.getString(R.string.coupon_type1_4));
                break;
        }
        // Written for every type: the coupon_status_4 text, followed by the begin and end times
        // joined by a hyphen.
        couponViewHolder.tvItemCouponCashTime.setText(
                context.getString(R.string.coupon_status_4) + bean.getStrEffectiveTimeBegin()
                        + "-" + bean.getStrEffectiveTimeEnd()
        );
        return convertView;
    }

    /**
     * item的view
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_coupon_cash_type)
        TextView tvItemCouponCashType;
        @BindView(R.id.tv_item_coupon_cash_type_1)
        TextView tvItemCouponCashType1;
        @BindView(R.id.tv_item_coupon_cash_amount)
        TextView tvItemCouponCashAmount;
        @BindView(R.id.cb_item_payout_nam)
        CheckBox cbItemPayoutNam;
        @BindView(R.id.ll_item_coupon_cash_type)
        LinearLayout llItemCouponCashType;
        @BindView(R.id.tv_item_coupon_cash_time)
        TextView tvItemCouponCashTime;

        /**
         * Binding in the constructor means the holder is ready as soon as it is created and stored
         * in the row tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
