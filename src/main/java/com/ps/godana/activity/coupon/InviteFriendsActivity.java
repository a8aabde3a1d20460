/*
 * Lists the people the user invited. initData binds a RecyclerView to an adapter over
 * inviteRecordBeanList and asks the presenter for the records. getInviteRecordSuccess then swaps
 * the list's contents and tells the adapter to redraw. Clicking the back icon closes the screen,
 * and onDestroy detaches the presenter.
 */
package com.ps.godana.activity.coupon;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beginning.duit.R;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.adapter.InviteRecordAdapter;
import com.ps.godana.bean.InviteRecordBean;
import com.ps.godana.contract.coupon.InviteContract;
import com.ps.godana.presenter.coupon.InvitePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The people the user invited.
 */
public class InviteFriendsActivity extends BaseActivity implements InviteContract.View, View.OnClickListener {

    /**
     * Passed to the adapter in initData. getInviteRecordSuccess refills it in place rather than
     * reassigning it.
     */
    List<InviteRecordBean> inviteRecordBeanList = new ArrayList<>();
    InviteRecordAdapter adapter;
    private InvitePresenter mPresenter;

    public static void createActivity(Context context) {
        context.startActivity(new Intent(context, InviteFriendsActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public boolean isUseButterKnife() {
        return false;
    }

    @Override
    protected final void initListener() {
        findViewById(R.id.left_icon).setOnClickListener(this);
    }

    @Override
    protected final void initPresenter() {
        // initData calls into mPresenter, so this must run before initData.
        mPresenter = new InvitePresenter(this, this);
    }

    @Override
    protected final void initData() {
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.my_invite_friends));
        RecyclerView rvInviteFriends = findViewById(R.id.rv_invite_friends);
        rvInviteFriends.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InviteRecordAdapter(inviteRecordBeanList);
        rvInviteFriends.setAdapter(adapter);
        // The records come back through getInviteRecordSuccess; nothing is shown until then.
        mPresenter.getInviteRecord();
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    @Override
    public void getInviteRecordSuccess(List<InviteRecordBean> list) {
        // Clear then addAll replaces every row with the new result; an empty list leaves the
        // screen with no rows.
        inviteRecordBeanList.clear();
        inviteRecordBeanList.addAll(list);
        // Without this the RecyclerView keeps drawing the rows it had before the list changed.
        adapter.notifyDataSetChanged();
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
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the screen being destroyed before initPresenter ran.
        if (mPresenter != null) mPresenter.onDetach();
    }

    @Override
    public void onClick(View view) {
        // Only left_icon is given this listener, so any click here means back.
        finish();
    }
}
