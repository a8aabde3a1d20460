/*
 * Lets the user repay an order. initListener reads the orderNo extra and initData asks the
 * presenter for the order. getOrderDetailForRepaymentSuccess fills the screen and records status
 * and repaymentAmount. The change-method button opens RepayMethodActivity for a result, and
 * onActivityResult stores the chosen method and coupon for getPayType, getBankName and
 * getCouponId. Either pay button asks for a payment code, which getPaymentCodeSuccess shows with
 * its expiry.
 */
package com.ps.godana.activity.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beginning.duit.R;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.OrderDetailBean;
import com.ps.godana.bean.PaymentBean;
import com.ps.godana.bean.option.OptionRepayMethod;
import com.ps.godana.contract.order.OrderDetailContract;
import com.ps.godana.presenter.order.OrderDetailPresenter;
import com.ps.godana.util.ArithUtils;
import com.ps.godana.view.MySuperText;

/**
 * Shows the order to repay, lets the user choose how to pay and asks for a payment code for the
 * amount owed.
 */
public class OrderRepaymentActivity extends BaseActivity implements OrderDetailContract.View {

    /**
     * The request code for RepayMethodActivity; onActivityResult acts only on results carrying it.
     */
    private static final int REPAY_METHOD = 1;

    @BindView(R.id.tv_order_repayment_money)
    TextView tvOrderRepaymentMoney;
    @BindView(R.id.tv_order_repayment_last_date)
    TextView tvOrderRepaymentLastDate;
    @BindView(R.id.tv_order_repayment_acount)
    TextView tvOrderRepaymentAcount;
    @BindView(R.id.tv_order_repayment_overdue_days)
    TextView tvOrderRepaymentOverdueDays;
    @BindView(R.id.tv_order_repayment_overdue_cost)
    TextView tvOrderRepaymentOverdueCost;
    @BindView(R.id.stv_order_repayment_amount)
    MySuperText stvOrderRepaymentAmount;
    @BindView(R.id.stv_order_repayment_cycle)
    MySuperText stvOrderRepaymentCycle;
    @BindView(R.id.stv_order_repayment_account_amount)
    MySuperText stvOrderRepaymentAccountAmount;
    @BindView(R.id.stv_order_repayment_bank)
    MySuperText stvOrderRepaymentBank;
    @BindView(R.id.stv_order_repayment_service_rate)
    MySuperText stvOrderRepaymentServiceRate;
    @BindView(R.id.stv_order_repayment_service_fee)
    MySuperText stvOrderRepaymentServiceFee;
    @BindView(R.id.stv_order_repayment_day_rate)
    MySuperText stvOrderRepaymentDayRate;
    @BindView(R.id.stv_order_repayment_interests_fee)
    MySuperText stvOrderRepaymentInterestsFee;
    @BindView(R.id.stv_order_repayment_can_time)
    MySuperText stvOrderRepaymentCanTime;
    @BindView(R.id.ll_order_repayment)
    LinearLayout llOrderRepayment;
    @BindView(R.id.btn_order_repayment)
    TextView btnOrderRepayment;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.tv_order_repayment_code)
    TextView tvOrderRepaymentCode;
    @BindView(R.id.tv_order_repayment_over_time)
    TextView tvOrderRepaymentOverTime;
    @BindView(R.id.tv_order_pay_method)
    TextView tvOrderPayMethod;
    @BindView(R.id.tv_order_repayment_step)
    TextView tvOrderRepaymentStep;
    @BindView(R.id.ll_repayment_code)
    LinearLayout llRepaymentCode;
    @BindView(R.id.btn_confir_repayment)
    TextView btnConfirRepayment;
    @BindView(R.id.btn_change_repayment)
    TextView btnChangeRepayment;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.tv_order_detail_coupon)
    TextView tvOrderDetailCoupon;
    private OrderDetailPresenter mPresenter;
    /**
     * Read from the intent in initListener; it is null if the caller put no orderNo extra.
     */
    private String orderNo;
    /**
     * rp is put in front of each money amount and day after each count of days; both are set in
     * initData.
     */
    private String rp;
    private String day;
    /**
     * The order's status from the detail, passed on to RepayMethodActivity; it is 0 until the
     * detail arrives.
     */
    private int status;
    /**
     * The detail's refund amount, returned by getRepaymentAmount; it is 0 until the detail
     * arrives.
     */
    private double repaymentAmount;
    /**
     * The method chosen on RepayMethodActivity: its optionValue is the pay type, its optionName
     * the bank name sent for the payment code.
     */
    private OptionRepayMethod repayOpt;
    /**
     * -1 while no coupon is chosen, as RepayMethodActivity returns it.
     */
    private int couponId = -1;

    public static void createActivity(Context context, String orderNo) {
        Intent intent = new Intent(context, OrderRepaymentActivity.class);
        // The key must match the one initListener reads.
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_repayment;
    }

    @Override
    public boolean isUseButterKnife() {
        return true;
    }

    @Override
    protected final void initListener() {
        // Reads the extra in initListener, so getOrderNo returns null before this runs.
        orderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    protected final void initPresenter() {
        mPresenter = new OrderDetailPresenter(this, this);
    }

    @Override
    protected final void initData() {
        title.setText(getString(R.string.order_repayment));
        rp = getString(R.string.borrow_money);
        day = getString(R.string.borrow_day);
        // rp and day are set just above, before the request, so the success handler can use them.
        mPresenter.getOrderDetailForRepayment();
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    @Override
    public void getOrderDetailForRepaymentSuccess(OrderDetailBean bean, Header header) {
        // A null bean leaves the screen, status and repaymentAmount as they were.
        if (bean == null) {
            return;
        }
        status = bean.getStatus();
        repaymentAmount = bean.getRefundAmount();
        tvOrderRepaymentMoney.setText(ArithUtils.formatTosepara(bean.getRefundAmount()));
        // substring(0, 10) keeps the first ten characters of the time string. A string shorter
        // than ten throws StringIndexOutOfBoundsException, and a null one throws
        // NullPointerException.
        tvOrderRepaymentLastDate.setText(bean.getLastRefundTime().substring(0, 10));
        tvOrderRepaymentAcount.setText(rp + ArithUtils.formatTosepara(bean.getLoanAmount()));
        tvOrderRepaymentOverdueDays.setText(bean.getOverdueDays() + day);
        tvOrderRepaymentOverdueCost.setText(rp + ArithUtils.formatTosepara(bean.getOverdueInterest()));
        stvOrderRepaymentAmount.setRightString(rp + ArithUtils.formatTosepara(bean.getLoanAmount()));
        stvOrderRepaymentCycle.setRightString(bean.getProductPeriod() + day);
        stvOrderRepaymentAccountAmount.setRightString(rp + ArithUtils.formatTosepara(bean.getLendingAmount()));
        stvOrderRepaymentBank.setRightString(bean.getBankName() + "(" + bean.getBankAccount() + ")");
        // The rate is multiplied by 100 for a percent, so 0.25 becomes 25 before formatToMoney and
        // the "%" sign.
        stvOrderRepaymentServiceRate.setRightString(ArithUtils.formatToMoney(bean.getServiceRate() * 100) + "%");
        stvOrderRepaymentServiceFee.setRightString(rp + ArithUtils.formatTosepara(bean.getFeeAmount()));
        stvOrderRepaymentDayRate.setRightString(ArithUtils.formatToMoney(bean.getDayRate() * 100) + "%");
        stvOrderRepaymentInterestsFee.setRightString(rp + ArithUtils.formatTosepara(bean.getCurrentInterest()));
        stvOrderRepaymentCanTime.setRightString(bean.getLastRefundTime().substring(0, 10));
    }

    @Override
    public void getPaymentCodeSuccess(PaymentBean bean, Header header) {
        tvOrderRepaymentCode.setText(bean.getPaymentCode());
        tvOrderRepaymentOverTime.setText(bean.getExpireTime());
        // The code area is shown only once a payment code has arrived.
        llRepaymentCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean bean, Header header) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts on RESULT_OK only, so a cancelled pick keeps the earlier method and coupon.
        if (requestCode == REPAY_METHOD && resultCode == RESULT_OK) {
            // data is used without a null check, so a RESULT_OK reply must carry an intent holding
            // repayOpt.
            repayOpt = (OptionRepayMethod) data.getSerializableExtra("repayOpt");
            // Defaults to -1 when the extra is absent, which matches "no coupon".
            couponId = data.getIntExtra("couponId", -1);
            tvOrderPayMethod.setText(repayOpt.getOptionName());
            // A couponId of -1 shows order_no_coupon; any other id shows order_coupon_used.
            tvOrderDetailCoupon.setText(getString(couponId == -1 ? R.string.order_no_coupon : R.string.order_coupon_used));
        }
    }

    @OnClick({R.id.btn_order_repayment, R.id.left_icon, R.id.tv_order_repayment_step, R.id.btn_confir_repayment, R.id.btn_change_repayment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.btn_order_repayment:
            // Both buttons send the same payment-code request.
            case R.id.btn_confir_repayment:
                mPresenter.getPaymentCode();
                break;
            case R.id.btn_change_repayment:
                // Passes the order status; the choice comes back to onActivityResult under
                // REPAY_METHOD.
                RepayMethodActivity.createActivity(this, REPAY_METHOD, status);
                break;
            case R.id.tv_order_repayment_step:
                startActivity(new Intent(this, RepayStep1DetailActivity.class));
                break;
        }
    }

    @Override
    public String getBankName() {
        // Null until a method is picked on RepayMethodActivity, and getPayType likewise.
        return repayOpt == null ? null : repayOpt.getOptionName();
    }

    @Override
    public String getOrderNo() {
        return orderNo;
    }

    @Override
    public double getRepaymentAmount() {
        return repaymentAmount;
    }

    @Override
    public int getCouponId() {
        // -1 means no coupon was chosen.
        return couponId;
    }

    @Override
    public String getPayType() {
        return repayOpt == null ? null : repayOpt.getOptionValue();
    }

    @Override
    public void getError(Throwable e) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void submitError(String s) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the screen being destroyed before initPresenter ran.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
    }
}
