/*
 * Shows the detail of one loan order, identified by the order number passed in the starting
 * intent. initListener stores that number. initData loads a prefix and a suffix string and asks
 * the presenter for the detail, which reads the number back through getOrderNo, so orderNo must be
 * set before that request. getOrderDetailSuccess fills each field from the returned bean. The
 * other contract callbacks are empty, and the repayment getters return null or 0 on this screen.
 */
package com.ps.godana.activity.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beginning.duit.R;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.activity.H5Activity;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.OrderDetailBean;
import com.ps.godana.bean.PaymentBean;
import com.ps.godana.contract.order.OrderDetailContract;
import com.ps.godana.presenter.order.OrderDetailPresenter;
import com.ps.godana.util.ArithUtils;
import com.ps.godana.view.MySuperText;

public class OrderDetailsActivity extends BaseActivity implements OrderDetailContract.View {

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.tv_order_detail_amount)
    TextView tvOrderDetailAmount;
    @BindView(R.id.tv_order_detail_repayment_acount)
    TextView tvOrderDetailRepaymentAcount;
    @BindView(R.id.tv_order_detail_overdue_day)
    TextView tvOrderDetailOverdueDay;
    @BindView(R.id.tv_order_detail_overdue_fee)
    TextView tvOrderDetailOverdueFee;
    @BindView(R.id.stv_order_detail_loan_amount)
    MySuperText stvOrderDetailLoanAmount;
    @BindView(R.id.stv_order_detail_cycle)
    MySuperText stvOrderDetailCycle;
    @BindView(R.id.stv_order_detail_account_amount)
    MySuperText stvOrderDetailAccountAmount;
    @BindView(R.id.stv_order_detail_bank)
    MySuperText stvOrderDetailBank;
    @BindView(R.id.stv_order_detail_charge)
    MySuperText stvOrderDetailCharge;
    @BindView(R.id.stv_order_detail_fee)
    MySuperText stvOrderDetailFee;
    @BindView(R.id.tv_order_detail_loan_agreement)
    TextView tvOrderDetailLoanAgreement;
    @BindView(R.id.tv_order_detail_repayment_time)
    TextView tvOrderDetailRepaymentTime;
    @BindView(R.id.stv_order_detail_date)
    MySuperText stvOrderDetailDate;
    @BindView(R.id.stv_order_detail_repay_money)
    MySuperText stvOrderDetailRepayMoney;
    private OrderDetailPresenter mPresenter;
    private String orderNo;
    /**
     * Prefix loaded in initData and put in front of each formatted amount.
     */
    private String rp;
    /**
     * Suffix loaded in initData and appended to day counts such as overdue days and product
     * period.
     */
    private String day;

    /**
     * The "orderNo" extra key must match the one read in initListener.
     */
    public static void createActivity(Context context, String orderNo) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    protected final void initListener() {
        orderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    protected final void initPresenter() {
        mPresenter = new OrderDetailPresenter(this, this);
    }

    @Override
    protected final void initData() {
        // Both strings must be loaded before the request, since the success callback joins them
        // onto the values.
        rp = getString(R.string.borrow_money);
        day = getString(R.string.borrow_day);
        mPresenter.getOrderDetail();
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    public boolean isUseButterKnife() {
        return true;
    }

    @Override
    public void getError(Throwable e) {

    }

    @Override
    public void submitError(String s) {

    }

    @Override
    public void getPaymentCodeSuccess(PaymentBean bean, Header header) {

    }

    @Override
    public void getOrderDetailForRepaymentSuccess(OrderDetailBean bean, Header header) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean bean, Header header) {
        // The header amount is the refund amount formatted without the prefix. The same amount
        // appears with the prefix in the repay-money row.
        tvOrderDetailAmount.setText(ArithUtils.formatTosepara(bean.getRefundAmount()));
        // Only the first 10 characters of lastRefundTime are shown, here and in the date row. An
        // order not yet lent has none, and both stay blank.
        if (!TextUtils.isEmpty(bean.getLastRefundTime())) {
            tvOrderDetailRepaymentTime.setText(bean.getLastRefundTime().substring(0, 10));
            stvOrderDetailDate.setRightString(bean.getLastRefundTime().substring(0, 10));
        }
        tvOrderDetailRepaymentAcount.setText(rp + ArithUtils.formatTosepara(bean.getLoanAmount()));
        // Overdue days and product period are shown as the bean's number followed by the day
        // suffix.
        tvOrderDetailOverdueDay.setText(bean.getOverdueDays() + day);
        tvOrderDetailOverdueFee.setText(rp + ArithUtils.formatTosepara(bean.getOverdueInterest()));
        stvOrderDetailLoanAmount.setRightString(rp + ArithUtils.formatTosepara(bean.getLoanAmount()));
        stvOrderDetailCycle.setRightString(bean.getProductPeriod() + day);
        stvOrderDetailAccountAmount.setRightString(rp + ArithUtils.formatTosepara(bean.getLendingAmount()));
        // The bank row reads as the bank name followed by the account number in parentheses.
        stvOrderDetailBank.setRightString(bean.getBankName() + "(" + bean.getBankAccount() + ")");
        stvOrderDetailCharge.setRightString(rp + ArithUtils.formatTosepara(bean.getFeeAmount()));
        stvOrderDetailFee.setRightString(rp + ArithUtils.formatTosepara(bean.getCurrentInterest()));
        stvOrderDetailRepayMoney.setRightString(rp + ArithUtils.formatTosepara(bean.getRefundAmount()));

    }

    @OnClick({R.id.left_icon, R.id.tv_order_detail_loan_agreement})
    public void onViewClicked(View view) {
        // Both bound views share this handler, and the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.tv_order_detail_loan_agreement:
                // Opens the loan agreement page in H5Activity, titled with the load_agreement
                // string.
                H5Activity.createActivity(this, "http://contract.lender.example/contract.html", getString(R.string.load_agreement));
                break;
        }
    }

    /**
     * The shared contract also carries repayment inputs. This screen supplies none of them,
     * returning null or 0.
     */
    @Override
    public String getBankName() {
        return null;
    }

    /**
     * The presenter reads this when loading the detail. It holds whatever initListener took from
     * the intent, and can be null if the extra was absent.
     */
    @Override
    public String getOrderNo() {
        return orderNo;
    }

    @Override
    public String getPayType() {
        return null;
    }

    @Override
    public int getCouponId() {
        return 0;
    }

    @Override
    public double getRepaymentAmount() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
    }
}
