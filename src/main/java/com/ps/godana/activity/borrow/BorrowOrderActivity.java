/*
 * Shows the loan terms for the product id passed in the intent, and places the order. Both steps
 * go through BorrowOrderActivityPermissionsDispatcher. initData asks for location, phone state and
 * storage before getOrderInfo fetches the quote. The order button asks for contacts, location and
 * phone state before submitOrder. The presenter reads the product id through getProductId. It
 * answers through getQuoteSuccess, which fills the header and the detail rows, and through
 * submitOrderSuccess, which closes the screen. Permission results must reach the dispatcher in
 * onRequestPermissionsResult, or neither step runs after a prompt.
 */
package com.ps.godana.activity.borrow;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beginning.duit.R;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.activity.H5Activity;
import com.ps.godana.activity.authentication.BankCardActivity;
import com.ps.godana.bean.OrderBean;
import com.ps.godana.bean.ProductBean;
import com.ps.godana.bean.QuoteBean;
import com.ps.godana.contract.borrow.BorrowContract;
import com.ps.godana.presenter.borrow.BorrowPresenter;
import com.ps.godana.util.ArithUtils;
import com.ps.godana.util.T;
import com.ps.godana.view.MySuperText;

import java.text.DecimalFormat;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 借款订单: the quote for the chosen product, loaded behind its permissions, and placing the order.
 */
@RuntimePermissions
public class BorrowOrderActivity extends BaseActivity implements BorrowContract.View {

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_borrow_order_amount)
    TextView tvBorrowOrderAmount;
    @BindView(R.id.tv_borrow_order_cycle)
    TextView tvBorrowOrderCycle;
    @BindView(R.id.tv_borrow_order_day_rate)
    TextView tvBorrowOrderDayRate;
    @BindView(R.id.tv_borrow_order_service_rate)
    TextView tvBorrowOrderServiceRate;
    @BindView(R.id.tv_borrow_order_account_amount)
    TextView tvBorrowOrderAccountAmount;
    @BindView(R.id.stv_borrow_order_loan_amount)
    MySuperText stvBorrowOrderLoanAmount;
    @BindView(R.id.stv_borrow_order_cycle)
    MySuperText stvBorrowOrderCycle;
    @BindView(R.id.stv_borrow_order_account_amount)
    MySuperText stvBorrowOrderAccountAmount;
    @BindView(R.id.stv_borrow_order_bank)
    MySuperText stvBorrowOrderBank;
    @BindView(R.id.stv_borrow_order_service_rate)
    MySuperText stvBorrowOrderServiceRate;
    @BindView(R.id.stv_borrow_order_charge)
    MySuperText stvBorrowOrderCharge;
    @BindView(R.id.stv_borrow_order_day_rate)
    MySuperText stvBorrowOrderDayRate;
    @BindView(R.id.stv_borrow_order_fee)
    MySuperText stvBorrowOrderFee;
    @BindView(R.id.stv_borrow_order_overdueServiceFee)
    MySuperText stvBorrowOrderOverdueServiceFee;
    @BindView(R.id.cb_borrow_agreement)
    CheckBox cbBorrowAgreement;
    @BindView(R.id.ll_borrow_order_acount)
    LinearLayout llBorrowOrderAcount;
    @BindView(R.id.ll_borrow_order_cycle)
    LinearLayout llBorrowOrderCycle;
    @BindView(R.id.tv_borrow_order_loan_agreement)
    TextView tvBorrowOrderLoanAgreement;
    @BindView(R.id.btn_borrow_order)
    TextView btnBorrowOrder;

    private BorrowPresenter mPresenter;
    /**
     * 0 when the launch intent has no "productId". It is read in the first hook, so it is set
     * before initData's quote request.
     */
    private int productId;

    public static void createActivity(Context context, int productId) {
        Intent intent = new Intent(context, BorrowOrderActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_borrow_order;
    }

    @Override
    public boolean isUseButterKnife() {
        return true;
    }

    @Override
    protected final void initListener() {
        productId = getIntent().getIntExtra("productId", 0);
    }

    @Override
    protected final void initPresenter() {
        mPresenter = new BorrowPresenter(this, this);
    }

    @Override
    protected final void initData() {
        title.setText(getString(R.string.borrow_order_title));
        // The quote is requested only once all four permissions are granted. The denied and
        // never-ask handlers below name the order's permission set, not this one.
        BorrowOrderActivityPermissionsDispatcher.getOrderInfoWithPermissionCheck(this);
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    /**
     * Back from the bank card screen the quote is loaded again, with the card.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // getQuote is called directly here, without the permission check initData uses. This also
        // runs when returning from the agreement page or the settings screen.
        mPresenter.getQuote();
    }

    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    final void getOrderInfo() {
        mPresenter.getQuote();
    }

    @NeedsPermission({Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE})
    final void submitOrder() {
        // Reached only with all four permissions granted and, through onViewClicked, with the
        // agreement box checked.
        mPresenter.submitOrder();
    }

    /**
     * Denied for good: offers the app's settings.
     */
    @OnNeverAskAgain({Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE})
    final void onSubmitOrderNeverAskAgain() {
        // The positive button opens the app's system settings, where the permissions can be
        // granted by hand. The dialog can't be cancelled.
        new MaterialDialog.Builder(this)
                .title(R.string.qx_apply)
                .content(R.string.qx_auth)
                .cancelable(false)
                .positiveText(R.string.qx_yes)
                .negativeText(R.string.qx_no)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        ds.godana.util.AppUtils.startAppSettings(BorrowOrderActivity.this);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @OnPermissionDenied({Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE})
    final void onSubmitOrderDenied() {
        // A plain denial only shows a toast; tapping the order button again asks again.
        T.showShort(getString(R.string.qx_auth));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher uses the request code it issued to choose between getOrderInfo,
        // submitOrder and the denied or never-ask handlers.
        BorrowOrderActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public int getProductId() {
        return productId;
    }

    private static String percent(double rate) {
        // Formats a fraction as a percent with at most two decimals. For example, 0.0005 gives
        // "0.05%", 0.1 gives "10%" and 0.1234 gives "12.34%".
        return new DecimalFormat("0.##%").format(rate);
    }

    @Override
    public void getQuoteSuccess(QuoteBean quote) {
        String rp = getString(R.string.borrow_money);
        String day = getString(R.string.borrow_day);
        // Amounts get the borrow_money prefix and go through ArithUtils.formatTosepara. The loan
        // and lending amounts fill both the header and the detail rows.
        tvBorrowOrderAmount.setText(rp + ArithUtils.formatTosepara(quote.getLoanAmount()));
        tvBorrowOrderCycle.setText(quote.getPeriod() + day);
        tvBorrowOrderDayRate.setText(percent(quote.getDayRate()));
        tvBorrowOrderServiceRate.setText(percent(quote.getServiceRate()));
        tvBorrowOrderAccountAmount.setText(rp + ArithUtils.formatTosepara(quote.getLendingAmount()));
        stvBorrowOrderLoanAmount.setRightString(rp + ArithUtils.formatTosepara(quote.getLoanAmount()));
        stvBorrowOrderCycle.setRightString(quote.getPeriod() + day);
        stvBorrowOrderAccountAmount.setRightString(rp + ArithUtils.formatTosepara(quote.getLendingAmount()));
        // A null bank name shows borrow_order_no_card. Otherwise the row shows the name followed
        // by the account in brackets.
        stvBorrowOrderBank.setRightString(quote.getBankName() == null ? getString(R.string.borrow_order_no_card)
                : quote.getBankName() + "(" + quote.getBankAccount() + ")");
        stvBorrowOrderServiceRate.setRightString(percent(quote.getServiceRate()));
        stvBorrowOrderCharge.setRightString(rp + ArithUtils.formatTosepara(quote.getFeeAmount()));
        stvBorrowOrderDayRate.setRightString(percent(quote.getDayRate()));
        stvBorrowOrderFee.setRightString(rp + ArithUtils.formatTosepara(quote.getInterest()));
        stvBorrowOrderOverdueServiceFee.setRightString(percent(quote.getOverdueRate()));
    }

    @Override
    public void submitOrderSuccess(OrderBean result) {
        T.showShort(getString(R.string.submit_success));
        // The returned order isn't read; success just closes the screen.
        finish();
    }

    @Override
    public void getProductsSuccess(List<ProductBean> result) {
    }

    @Override
    public void getCurrentOrderSuccess(OrderBean result) {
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

    @OnClick({R.id.left_icon, R.id.ll_borrow_order_acount, R.id.ll_borrow_order_cycle,
            R.id.tv_borrow_order_loan_agreement, R.id.btn_borrow_order})
    public void onViewClicked(View view) {
        // The cycle row is bound here but has no case, so a tap on it does nothing.
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            // The account row opens the bank card screen. Coming back reloads the quote through
            // onRestart.
            case R.id.ll_borrow_order_acount:
                BankCardActivity.createActivity(this);
                break;
            case R.id.tv_borrow_order_loan_agreement:
                H5Activity.createActivity(this, "http://contract.lender.example/contract.html", getString(R.string.load_agreement));
                break;
            case R.id.btn_borrow_order:
                // The agreement box guards the permission request itself, so no permission is
                // asked for until the box is checked.
                if (!cbBorrowAgreement.isChecked()) {
                    T.showShort(getString(R.string.borrow_order_agree));
                } else {
                    BorrowOrderActivityPermissionsDispatcher.submitOrderWithPermissionCheck(this);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
    }
}
