/*
 * Shows the user's withdrawal requests page by page. initData asks the presenter for the first
 * page. The answer comes back through getWithdrawalsSuccess, noData or getError, and getPageIndex
 * reports which page was asked for. The adapter is built on the first non-empty result, and only
 * then are the pull-to-refresh and load-more listeners attached. Refreshing resets to page 1 and
 * showing the footer moves to the next page. Page 1 replaces the rows and later pages append.
 */
package com.ps.godana.activity.coupon;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beginning.duit.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.WithdrawBean;
import com.ps.godana.contract.coupon.WithdrawProgressContract;
import com.ps.godana.presenter.coupon.WithdrawProgressPresenter;
import com.ps.godana.util.ArithUtils;

import java.util.List;

/**
 * The user's withdrawals, page by page, with pull-to-refresh and load-more. pageIndex is the page
 * requested next.
 */
public class WithdrawProgressActivity extends BaseActivity implements WithdrawProgressContract.View {

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.rv_withdraw_progress)
    EasyRecyclerView rvWithProgress;
    /**
     * Null until the first non-empty result reaches setAdapter, so any use before then must allow
     * for null.
     */
    RecyclerArrayAdapter<WithdrawBean> adapter;
    WithdrawProgressPresenter mPresenter;
    /**
     * Counts from 1. It is set before each getWithdrawals call so that getPageIndex reports the
     * page being asked for.
     */
    int pageIndex = 1;

    public static void createActivity(Context context) {
        context.startActivity(new Intent(context, WithdrawProgressActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_withdraw_progress;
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
        mPresenter = new WithdrawProgressPresenter(this, this);
    }

    @Override
    protected final void initData() {
        title.setText(getString(R.string.withdraw_progress));
        rvWithProgress.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.getWithdrawals();
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    private void setAdapter(List<WithdrawBean> list) {
        // Built once, so setListener also runs once; later calls only append.
        if (adapter == null) {
            adapter = new RecyclerArrayAdapter<WithdrawBean>(this) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    // Every row gets a WithdrawViewHolder, whatever the viewType.
                    return new WithdrawViewHolder(parent);
                }
            };
            rvWithProgress.setAdapterWithProgress(adapter);
            setListener();
        }
        adapter.setNoMore(R.layout.view_nomore);
        // Appends the new rows. For page 1, getWithdrawalsSuccess has already cleared the old
        // rows, so a refresh does not duplicate them.
        adapter.addAll(list);
    }

    private void setListener() {
        rvWithProgress.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to the first page, so the answer clears the old rows instead of appending.
                pageIndex = 1;
                mPresenter.getWithdrawals();
            }
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Increments before the request so getPageIndex gives the next page; for example,
                // after page 1 loads, showing the footer asks for page 2.
                pageIndex++;
                mPresenter.getWithdrawals();
            }

            @Override
            public void onMoreClick() {
            }
        });
    }

    @Override
    public void getWithdrawalsSuccess(List<WithdrawBean> list, Header header) {
        // Ends the refresh spinner whichever page answered.
        rvWithProgress.setRefreshing(false);
        // Page 1 replaces the rows; an empty one shows the empty view.
        if (pageIndex == 1 && adapter != null) {
            adapter.clear();
        }
        // Returns before setAdapter, so an empty first page leaves a null adapter null and
        // attaches no listeners.
        if (pageIndex == 1 && list.isEmpty()) {
            rvWithProgress.setEmptyView(R.layout.view_empty);
            return;
        }
        setAdapter(list);
        // The last page stops load-more.
        if (header.getPage().getIndex() == header.getPage().getCount()) {
            // Compares the page reported in the header with its page count; for example, index 3
            // of 3 stops load-more, while index 2 of 3 leaves the footer to ask for page 3.
            adapter.stopMore();
        }
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void getError(Throwable e) {
        // A failed later page shows the error view in place of load-more.
        if (pageIndex != 1) {
            // pageIndex only goes above 1 through onMoreShow, which exists only once the adapter
            // is built, so adapter is set here. A failure on page 1 changes nothing.
            adapter.pauseMore();
            rvWithProgress.setErrorView(R.layout.view_error);
        }
    }

    @Override
    public void noData() {
        // An empty first page shows the empty view; an empty later page ends load-more.
        if (pageIndex == 1) {
            rvWithProgress.setEmptyView(R.layout.view_empty);
        } else {
            // As in getError, the adapter is set whenever pageIndex is above 1.
            adapter.stopMore();
        }
    }

    @Override
    public void submitError(String errorMsg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if the screen is destroyed before initPresenter ran.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
    }

    @OnClick(R.id.left_icon)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * One withdrawal: its amount, time and status.
     */
    class WithdrawViewHolder extends BaseViewHolder<WithdrawBean> {

        WithdrawViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_withdraw_progress);
        }

        @Override
        public void setData(WithdrawBean withdrawBean) {
            // The amount is the borrow_money string followed by the formatted amount; the time and
            // status are shown as the bean gives them.
            super.setData(withdrawBean);
            ((TextView) itemView.findViewById(R.id.tv_withdraw_amount)).setText(getString(R.string.borrow_money)
                    + ArithUtils.formatTosepara(withdrawBean.getAmount()));
            ((TextView) itemView.findViewById(R.id.tv_withdraw_time)).setText(withdrawBean.getApplyTime());
            ((TextView) itemView.findViewById(R.id.tv_withdraw_status)).setText(withdrawBean.getStatus());
        }
    }
}
