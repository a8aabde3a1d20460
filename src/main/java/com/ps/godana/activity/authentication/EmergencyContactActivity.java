/*
 * Collects one emergency contact's name and phone, and refuses either when it is blank after
 * trimming. Submission goes to the presenter, which reads the values back through getName and
 * getPhone and answers with submitSuccess. A result of 1 closes this screen before starting the
 * next one. Any other number only shows the failure toast and keeps the form.
 */
package com.ps.godana.activity.authentication;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beginning.duit.R;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.contract.authentication.EmergencyContactContract;
import com.ps.godana.presenter.authentication.EmergencyContactPresenter;
import com.ps.godana.util.SPutils;
import com.ps.godana.util.T;

/**
 * The emergency contact step: a contact's name and phone. Success opens the bank card step and,
 * when the personal information is done ("status" 3), stores "status" 4.
 */
public class EmergencyContactActivity extends BaseActivity implements EmergencyContactContract.View, View.OnClickListener {

    private EditText etContactName;
    private EditText etContactPhone;
    private EmergencyContactPresenter mPresenter;

    public static void createActivity(Context mContext) {
        Intent intent = new Intent(mContext, EmergencyContactActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_emergency_contact;
    }

    @Override
    public boolean isUseButterKnife() {
        return false;
    }

    @Override
    protected final void initListener() {
        // The fields are looked up in the first hook because this screen doesn't use ButterKnife.
        // Both getters depend on them being set.
        etContactName = findViewById(R.id.et_contact_name);
        etContactPhone = findViewById(R.id.et_contact_phone);
        findViewById(R.id.left_icon).setOnClickListener(this);
        findViewById(R.id.btn_contact_submit).setOnClickListener(this);
    }

    @Override
    protected final void initPresenter() {
        mPresenter = new EmergencyContactPresenter(this, this);
    }

    @Override
    protected final void initData() {
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.contact_title));
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    @Override
    public String getName() {
        return etContactName.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return etContactPhone.getText().toString().trim();
    }

    @Override
    public void submitSuccess(int data) {
        if (data == 1) {
            T.showShort(getString(R.string.submit_success));
            // finish() only marks this screen to close, so starting the next screen from it on the
            // following line still works. Back from the bank card screen then skips this one.
            finish();
            BankCardActivity.createActivity(this);
            // The stored step moves only from 3 to 4, so a user resubmitting at a later step keeps
            // the higher status.
            if ((Integer) SPutils.get(this, "status", 0) == 3) {
                SPutils.put(this, "status", 4);
            }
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.btn_contact_submit:
                // Only emptiness after trimming is checked. For example, "  " is refused, but any
                // non-blank text passes as a phone.
                if (TextUtils.isEmpty(getName())) {
                    T.showShort(getString(R.string.contact_toast_name));
                } else if (TextUtils.isEmpty(getPhone())) {
                    T.showShort(getString(R.string.contact_toast_phone));
                } else {
                    mPresenter.submit();
                }
                break;
        }
    }
}
