/*
 * Shows the three authentication steps as text labels and leads to each step's screen. initView
 * finds the labels through STEP_IDS and listens for their clicks. onResume reads the stored status
 * every time the tab comes back, so a step finished on another screen shows as done on return. Any
 * click goes to login first while no session id is stored.
 */
package com.ps.godana.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.beginning.duit.R;
import com.ps.godana.activity.authentication.BankCardActivity;
import com.ps.godana.activity.authentication.EmergencyContactActivity;
import com.ps.godana.activity.authentication.PersonalInfoActivity;
import com.ps.godana.activity.login.LoginActivity;
import com.ps.godana.util.SPutils;

/**
 * 认证: the authentication steps, each marked done from the stored status (3 once the personal
 * information is in, 4 the emergency contact after it, 5 the bank card after both; a login stores
 * the server's) and opening its screen.
 */
public class AuthenticationFragment extends BaseFragment implements View.OnClickListener {

    /**
     * STEP_IDS and STEP_NAMES are parallel: index i is the same step in both, and the order
     * matters because step i counts as done at status 3 + i.
     */
    private static final int[] STEP_IDS = {R.id.tv_auth_personal, R.id.tv_auth_contact, R.id.tv_auth_bank};
    private static final int[] STEP_NAMES = {R.string.auth_personal, R.string.auth_contact, R.string.auth_bank};
    /**
     * Filled once in initView; because isUseBuffer is true the same view is reused, so these
     * labels stay valid across tab switches.
     */
    private final TextView[] steps = new TextView[STEP_IDS.length];

    public static AuthenticationFragment newInstance() {
        return new AuthenticationFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_authentication;
    }

    @Override
    public boolean isUseBuffer() {
        return true;
    }

    @Override
    protected final void initView() {
        for (int i = 0; i < STEP_IDS.length; i++) {
            steps[i] = rootView.findViewById(STEP_IDS[i]);
            steps[i].setOnClickListener(this);
        }
    }

    @Override
    protected final void initPresenter() {
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void releaseData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the default 0 or any status below 3, every step shows as to do. For example, status
        // 4 marks personal (needs 3) and contact (needs 4) done, while the bank step needs 5 and
        // stays to do.
        int status = (Integer) SPutils.get(getActivity(), "status", 0);
        for (int i = 0; i < steps.length; i++) {
            steps[i].setText(getString(STEP_NAMES[i]) + "  ·  "
                    + getString(status >= 3 + i ? R.string.auth_done : R.string.auth_todo));
        }
    }

    @Override
    public void onClick(View v) {
        // Without a session every label leads to login. Otherwise the final else handles the bank
        // label, since only these three labels have this listener.
        if (TextUtils.isEmpty((String) SPutils.get(getActivity(), "sessionid", ""))) {
            LoginActivity.createActivity(getActivity());
        } else if (v.getId() == R.id.tv_auth_personal) {
            PersonalInfoActivity.createActivity(getActivity());
        } else if (v.getId() == R.id.tv_auth_contact) {
            EmergencyContactActivity.createActivity(getActivity());
        } else {
            BankCardActivity.createActivity(getActivity());
        }
    }
}
