/*
 * Lets the user choose a repayment method and optionally one coupon, then hands both back to the
 * calling screen through setResult. initData asks RepayMethodPresenter for the method options and
 * CouponPresenter for the coupons. Their success callbacks fill the two lists and build the list
 * adapters. Selection state is kept in the list items' checked flags plus the repayOpt and
 * couponId fields, which item clicks, the coupon checkbox and the coupon row keep in step. The
 * confirm button returns RESULT_OK with "repayOpt" and "couponId" extras, or shows a prompt if no
 * method with a value has been chosen.
 */
package com.ps.godana.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beginning.duit.R;
import com.getui.gs.sdk.GsManager;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.adapter.CouponAdapter;
import com.ps.godana.adapter.RepayMethodAdapter;
import com.ps.godana.bean.CouponBean;
import com.ps.godana.bean.option.OptionRepayMethod;
import com.ps.godana.contract.coupon.CouponContract;
import com.ps.godana.contract.order.RepayMethodContract;
import com.ps.godana.presenter.coupon.CouponPresenter;
import com.ps.godana.presenter.order.RepayMethodPresenter;
import com.ps.godana.util.StringUtils;
import com.ps.godana.util.T;
import com.ps.godana.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both contracts, so each presenter reports its results back into this
 * activity.
 */
public class RepayMethodActivity extends BaseActivity implements CouponContract.View,RepayMethodContract.View{
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cb_repay_coupon)
    CheckBox cbRepayCoupon;
    @BindView(R.id.btn_repay_method)
    TextView btnRepayMethod;
    @BindView(R.id.ll_repayment_method_5)
    LinearLayout llRepaymentMethod5;
    @BindView(R.id.lv_repay_method)
    ListViewForScrollView lvRepayMethod;
    @BindView(R.id.lv_repay_coupon)
    ListViewForScrollView lvRepayCoupon;

    /**
     * Replaced by the list the presenter delivers; setRepayMethodAdapter builds its adapter over
     * whichever list is held when it first runs.
     */
    List<OptionRepayMethod> rePayMethodOptList = new ArrayList<>();
    /**
     * The chosen method, which starts as a new OptionRepayMethod; the confirm button checks its
     * optionValue before returning it.
     */
    OptionRepayMethod repayOpt = new OptionRepayMethod();
    List<CouponBean> couponBeanList = new ArrayList<>();
    /**
     * Id of the selected coupon, or -1 when none is selected; it is returned as the "couponId"
     * extra.
     */
    int couponId = -1;

    //获取优惠券
    private CouponPresenter mPresenter;
    //获取还款方式
    private RepayMethodPresenter repayMethodPresenter;
    CouponAdapter adapter;
    RepayMethodAdapter repayMethodAdapter;
    //跳转
    public static void createActivity(Activity context,int requestCode , int status) {
        // Only "orderState" is passed in. The caller matches the result by requestCode.
        Intent createIntent = new Intent(context, RepayMethodActivity.class);
        createIntent.putExtra("orderState", status);
        // Leaving through left_icon calls finish() without setResult, so in that case the caller
        // gets RESULT_CANCELED and no extras.
        context.startActivityForResult(createIntent, requestCode);
    }

    //优惠券
    final void setAdapter() {
        if (adapter == null) {
            adapter = new CouponAdapter(couponBeanList,this);
            lvRepayCoupon.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        lvRepayCoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // A click on the coupon that is already checked does nothing, so a coupon
                    // cannot be deselected from the list; it is cleared through the checkbox or
                    // the coupon row instead.
                    if (!couponBeanList.get(position).isChecked()) {
                        //遍历 找出那个点击的是什么
                        for (int i = 0; i < couponBeanList.size(); i++) {
                            couponBeanList.get(i).setChecked(false);
                        }
                        // Example: with three coupons and position 2 clicked, all three are
                        // unchecked, couponId takes item 2's id, and only item 2 is checked when
                        // the list redraws.
                        couponId = couponBeanList.get(position).getId();
                        couponBeanList.get(position).setChecked(true);
                        // Calling setAdapter here only refreshes the existing adapter and sets
                        // this listener again.
                        setAdapter();
                    }
                }catch (Exception e){

                }
            }
        });
    }

    private void setListener(){
        // Fires for user taps and also for the setChecked calls made elsewhere in this class.
        cbRepayCoupon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With an empty coupon list the box is forced back off and the empty-coupon
                // message is shown, whatever state was requested.
                if (couponBeanList.size() == 0) {
                    cbRepayCoupon.setChecked(false);
                    T.showShort(getString(R.string.coupon_status_5));
                } else if (isChecked) {
                    lvRepayCoupon.setVisibility(View.VISIBLE);
                } else {
                    // Unchecking hides the list, forgets the chosen coupon and clears its checked
                    // flag; the loop stops at the first checked item because the click handler
                    // keeps at most one coupon checked.
                    lvRepayCoupon.setVisibility(View.INVISIBLE);
                    couponId = -1;
                    for (int i = 0; i < couponBeanList.size(); i++) {
                        if (couponBeanList.get(i).isChecked()) {
                            couponBeanList.get(i).setChecked(false);
                            break;
                        }
                    }
                    setAdapter();
                }
            }
        });
    }

    /**
     * Creates the method adapter on the first call, then only refreshes it, and installs a fresh
     * item click listener each time.
     */
    private void setRepayMethodAdapter() {
        if (repayMethodAdapter == null) {
            repayMethodAdapter = new RepayMethodAdapter(rePayMethodOptList,this);
            lvRepayMethod.setAdapter(repayMethodAdapter);
        } else {
            repayMethodAdapter.notifyDataSetChanged();
        }

        lvRepayMethod.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Remembers the last chosen row for the lifetime of this listener instance, so each
            // new listener starts again at -1.
            private int currentNum = -1;
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click on the already chosen row is ignored. Otherwise every option is
                // unchecked and only the clicked one is checked. Example: with row 0 chosen, a
                // click on row 2 clears all rows, checks row 2 and sets currentNum to 2.
                if (currentNum != position){
                    for (OptionRepayMethod method : rePayMethodOptList) {
                        method.setChecked(false);
                    }
                    if (currentNum != -1){
                        //列表里面一个有选中
                        //一 找到选中的位置
                        //二 变为false
                        if (currentNum != position){
                            for (OptionRepayMethod method : rePayMethodOptList) {
                                method.setChecked(false);
                            }
                            rePayMethodOptList.get(position).setChecked(true);
                            currentNum = position;
                        }
                    } else {
                        //原本没有
                        rePayMethodOptList.get(position).setChecked(true);
                        currentNum = position;
                    }

                    repayMethodAdapter.notifyDataSetChanged();
                    // repayOpt points at the list item itself, and that item is what the confirm
                    // button puts in the result.
                    repayOpt = rePayMethodOptList.get(position);
                }
            }
        });
    }

    @Override
    public void getCouponSuccess(List<CouponBean> couponBeanList) {
        try {
            // Only a non-empty list replaces the current coupons; an empty one leaves the previous
            // list and adapter as they were.
            if (couponBeanList.size() > 0) {
                this.couponBeanList = couponBeanList;
                if (this.couponBeanList.size() == 1) {
                    // A single coupon with status -1 is forced on. The checkbox and coupon row
                    // become unclickable, the list is shown and couponId is set, so the user
                    // cannot drop it.
                    if (this.couponBeanList.get(0).getStatus() == -1) {
                        cbRepayCoupon.setChecked(true);
                        cbRepayCoupon.setClickable(false);
                        llRepaymentMethod5.setClickable(false);
                        lvRepayCoupon.setVisibility(View.VISIBLE);
                        this.couponBeanList.get(0).setChecked(true);
                        couponId = this.couponBeanList.get(0).getId();
                    }
                }
                setAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getRepayMethodOptSuccess(List<OptionRepayMethod> rePayMethodOptList) {
        // Replaces the list reference first, so that the adapter created on the first call shows
        // the presenter's list.
        this.rePayMethodOptList = rePayMethodOptList;
        setRepayMethodAdapter();
    }

    @Override
    public void getError(Throwable e) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void submitError(String errorMsg) {

    }

    @Override
    public int getType() {
        return 99;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_repay_method;
    }

    @Override
    public boolean isUseButterKnife() {
        return true;
    }

    @Override
    protected final void initListener() {

    }

    /**
     * initData() calls both presenters, so this must have run before it.
     */
    @Override
    protected final void initPresenter() {
        repayMethodPresenter = new RepayMethodPresenter(this,this);
        mPresenter =  new CouponPresenter(this,this);
    }

    @Override
    protected final void initData() {
        // Reuses the order_repayment_method string as the title; the same string is the prompt
        // shown when confirming with no method chosen.
        title.setText(getString(R.string.order_repayment_method));
        repayMethodPresenter.getRepayMethodOpt();
        mPresenter.getCoupon();
        setListener();
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    @OnClick({R.id.left_icon, R.id.cb_repay_coupon, R.id.btn_repay_method, R.id.ll_repayment_method_5})
    public void onViewClicked(View view) {
        // All four bound ids arrive here. The checkbox case does nothing because its
        // checked-change listener does the work.
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.cb_repay_coupon:
                break;
            case R.id.btn_repay_method:
                // Confirming needs a method whose optionValue is not empty.
                if (repayOpt == null || StringUtils.isEmpty(repayOpt.getOptionValue())){
                    T.showShort(getString(R.string.order_repayment_method));
                } else {
                    Intent data = new Intent();
                    // The caller reads "repayOpt" and "couponId", where a couponId of -1 means no
                    // coupon was chosen.
                    data.putExtra("repayOpt",repayOpt);
                    data.putExtra("couponId",couponId);
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            case R.id.ll_repayment_method_5:
                try {
                    // The event call is wrapped so that a failure in it cannot stop the row from
                    // toggling.
                    GsManager.getInstance().onEvent("502");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A tap on the coupon row toggles the checkbox by hand. Each setChecked here also
                // fires the checked-change listener before the lines that follow it run.
                if (couponBeanList.size() == 0) {
                    cbRepayCoupon.setChecked(false);
                    T.showShort(getString(R.string.coupon_status_5));
                } else if (cbRepayCoupon.isChecked()) {
                    cbRepayCoupon.setChecked(false);
                    lvRepayCoupon.setVisibility(View.GONE);
                } else {
                    cbRepayCoupon.setChecked(true);
                    lvRepayCoupon.setVisibility(View.VISIBLE);
                    // Opening the list starts with no coupon chosen, so the user must pick one
                    // again.
                    couponId = -1;
                    for (int i = 0; i < couponBeanList.size(); i++) {
                        if (couponBeanList.get(i).isChecked()) {
                            couponBeanList.get(i).setChecked(false);
                            break;
                        }
                    }
                    setAdapter();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mPresenter!=null)mPresenter.onDetach();
    }
}
