/*
 * Binds a bank account. On start the presenter fetches the bank list for the picker and the card
 * already bound, if any. A bound card hides the form; the bank picture or the update button bring
 * it back. The form needs a bank picked from the list, an account number, and the same number
 * typed a second time. The presenter then reads getBankId and getBankAccount through the view
 * contract and answers through submitSuccess.
 */
package com.ps.godana.activity.authentication;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beginning.duit.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.bean.BankBean;
import com.ps.godana.bean.BankCardBean;
import com.ps.godana.contract.authentication.BankCardContract;
import com.ps.godana.presenter.authentication.BankCardPresenter;
import com.ps.godana.util.SPutils;
import com.ps.godana.util.T;
import com.ps.godana.view.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The bank card step, also the My tab's bank account: a card bound already shows in llBankCard;
 * the form binds a new one and, when the contact step is done ("status" 4), stores "status" 5.
 */
public class BankCardActivity extends BaseActivity implements BankCardContract.View {
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_bank_card_name)
    TextView tvBankCardName;
    @BindView(R.id.et_bank_card_num1)
    EditText etBankCardNum1;
    @BindView(R.id.et_bank_card_num2)
    EditText etBankCardNum2;
    @BindView(R.id.btn_bank_card)
    TextView btnBankCard;
    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.iv_bank_pic)
    RoundAngleImageView ivBank;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.ll_bank_card)
    LinearLayout llBankCard;
    @BindView(R.id.btn_bank_card_update)
    TextView btnBankCardUpdate;

    private BankCardPresenter mPresenter;
    /**
     * Starts empty, so openBanks does nothing until getBankListSuccess replaces it. The picker's
     * row index points straight into this list.
     */
    private List<BankBean> bankList = new ArrayList<>();
    /**
     * 0 until the user picks a bank.
     */
    private int bankId;

    public static void createActivity(Context mContext) {
        Intent intent = new Intent(mContext, BankCardActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bank_card;
    }

    @Override
    public boolean isUseButterKnife() {
        return true;
    }

    @Override
    protected final void initListener() {
    }

    @Override
    protected final void initPresenter() {
        // Created in the hook before initData, so the two requests there have a presenter.
        mPresenter = new BankCardPresenter(this, this);
    }

    @Override
    protected final void initData() {
        title.setText(getString(R.string.bank_card_title));
        mPresenter.getBankList();
        // A bound card, if any, comes back in getBankCardSuccess and switches the screen to its
        // summary.
        mPresenter.getBankCard();
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    @Override
    public int getBankId() {
        return bankId;
    }

    @Override
    public String getBankAccount() {
        // Only the first field is sent; the second exists just for the match check in
        // onViewClicked.
        return etBankCardNum1.getText().toString().trim();
    }

    @Override
    public void getBankListSuccess(List<BankBean> data) {
        // The list is kept as given; openBanks builds the picker from whatever list is held at tap
        // time.
        bankList = data;
    }

    @Override
    public void getBankCardSuccess(BankCardBean bean) {
        // A null bean changes nothing, so the screen stays as the layout shows it.
        if (bean != null) {
            tvBank.setText(bean.getBankName() + "  " + bean.getBankAccount());
            showCard(true);
        }
    }

    @Override
    public void submitSuccess(int data) {
        // Only a result of 1 counts as success. Any other number keeps the screen open and shows
        // the failure toast.
        if (data == 1) {
            T.showShort(getString(R.string.submit_success));
            // The stored step moves only from 4 to 5. A user at another step keeps their status,
            // such as one binding a card again at 5, or one who hasn't reached the contact step.
            if ((Integer) SPutils.get(this, "status", 0) == 4) {
                SPutils.put(this, "status", 5);
            }
            finish();
        } else {
            T.showShort(getString(R.string.submit_fail));
        }
    }

    @Override
    public void getError(Throwable e) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void submitError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
    }

    /**
     * Shows either the bound card or the form.
     */
    private void showCard(boolean card) {
        // With card true, the summary is VISIBLE and the four form views are GONE; with false it
        // is the reverse.
        int form = card ? View.GONE : View.VISIBLE;
        llBankCard.setVisibility(card ? View.VISIBLE : View.GONE);
        tvBankCardName.setVisibility(form);
        etBankCardNum1.setVisibility(form);
        etBankCardNum2.setVisibility(form);
        btnBankCard.setVisibility(form);
    }

    private void openBanks() {
        // Tapping the bank name does nothing while no banks are loaded.
        if (bankList.size() > 0) {
            List<String> names = new ArrayList<>();
            for (BankBean bank : bankList) {
                names.add(bank.getBankName());
            }
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the row index in names, and names was built in bankList's order,
                    // so it picks the matching bank. Its id replaces bankId's 0, which lets the
                    // first submit check pass.
                    bankId = bankList.get(options1).getId();
                    tvBankCardName.setText(bankList.get(options1).getBankName());
                }
            }).build();
            pvOptions.setPicker(names);
            pvOptions.show();
        }
    }

    @OnClick({R.id.left_icon, R.id.tv_bank_card_name, R.id.btn_bank_card, R.id.iv_bank_pic, R.id.btn_bank_card_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.tv_bank_card_name:
                openBanks();
                break;
            case R.id.iv_bank_pic:
            // Both reopen the form. Nothing is sent until the form's button passes its checks.
            case R.id.btn_bank_card_update:
                showCard(false);
                break;
            case R.id.btn_bank_card:
                // The checks run in order: bank picked, number entered, number matching its
                // repeat. Only the first failing one is shown. For example, a bank picked with
                // "123" and "124" gives the mismatch toast.
                if (bankId == 0) {
                    T.showShort(getString(R.string.bank_toast_bank));
                } else if (TextUtils.isEmpty(getBankAccount())) {
                    T.showShort(getString(R.string.bank_toast_num));
                } else if (!getBankAccount().equals(etBankCardNum2.getText().toString().trim())) {
                    T.showShort(getString(R.string.bank_toast_match));
                } else {
                    // The presenter reads the bank id and the number back through getBankId and
                    // getBankAccount.
                    mPresenter.submit();
                }
                break;
        }
    }
}
