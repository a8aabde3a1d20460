/*
 * Shows the user's loan orders as a paged, pull-to-refresh list and opens a detail screen for a
 * tapped row. The presenter fetches a page, reads which one through getPageIndex, and answers
 * through getOrderSuccess, noData or getError. pageIndex, count and orderBeanList are the paging
 * state these callbacks and the list listeners share. Every onResume resets to page 1 and requests
 * again, so coming back from the detail screen reloads the list. The adapter is made on the first
 * non-empty page, and the refresh, load-more and item-click listeners are attached only then.
 */
package com.ps.godana.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beginning.duit.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.OrderBean;
import com.ps.godana.contract.order.OrderContract;
import com.ps.godana.presenter.order.OrderPresenter;
import com.ps.godana.util.ArithUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity implements OrderContract.View {

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_order)
    EasyRecyclerView rvOrder;
    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    /**
     * Holds every row loaded so far. It is cleared whenever page 1 is requested or arrives, and is
     * used to tell an empty first result from a filled list.
     */
    List<OrderBean> orderBeanList = new ArrayList<>();
    RecyclerArrayAdapter<OrderBean> adapter;
    OrderPresenter mPresenter;
    /**
     * Page the presenter asks for next. A value of 1 means a fresh load, and load-more raises it
     * by one.
     */
    int pageIndex = 1;
    /**
     * Total page count from the last response header. It starts at 1 so that, with pageIndex also
     * 1, load-more treats the list as a single page.
     */
    int count = 1;

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    public static void createActivity(Context context) {
        context.startActivity(new Intent(context, OrderActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order;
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
        mPresenter = new OrderPresenter(this, this);
    }

    @Override
    protected final void initData() {
        title.setText(getString(R.string.my_order));
        initRecycler();

    }

    /**
     * Sets a vertical layout and a 1-pixel divider between rows, with none drawn after the last.
     * No adapter is attached until data arrives.
     */
    public void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOrder.setLayoutManager(linearLayoutManager);
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#ECEDF0"), 1, 0, 0);
        divider.setDrawLastItem(false);
        rvOrder.addItemDecoration(divider);

    }

    /**
     * The first call creates the adapter and attaches it with a progress view, and later calls
     * reuse it. Either way the given page is appended, not swapped in, so callers clear the
     * adapter before reloading page 1. Listeners are set again on every call.
     */
    private void setAdapter(List<OrderBean> models) {
        if (adapter == null) {
            adapter = new RecyclerArrayAdapter<OrderBean>(OrderActivity.this) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new OrderViewHolder(parent, viewType);
                }

            };
            rvOrder.setAdapterWithProgress(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        adapter.setNoMore(R.layout.view_nomore);
        adapter.addAll(models);
        setListener();
    }

    private void setListener() {
        rvOrder.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (orderBeanList != null) {
                    orderBeanList.clear();
                }
                pageIndex = 1;
                adapter.clear();
                mPresenter.getOrder();
            }
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // With pageIndex and count both 1, the only page is already shown, so load-more is
                // stopped. Otherwise the page advances: with count 3 and pageIndex 1 the next
                // request asks for page 2.
                if (pageIndex == 1 && count == 1) {
                    adapter.setNoMore(R.layout.view_nomore);
                    adapter.stopMore();
                } else {
                    pageIndex++;
                }
                mPresenter.getOrder();
            }

            @Override
            public void onMoreClick() {

            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the adapter's current items, so the row is read from the
                // adapter rather than from orderBeanList.
                OrderBean orderBean = adapter.getItem(position);
                OrderDetailsActivity.createActivity(OrderActivity.this, orderBean.getOrderNo());
            }
        });
    }

    /**
     * Binds one order row from item_vp_order. ButterKnife injects the view fields against itemView
     * in the constructor.
     */
    class OrderViewHolder extends BaseViewHolder<OrderBean> {
        @BindView(R.id.order_status)
        TextView orderStatus;
        @BindView(R.id.payable)
        TextView payable;
        @BindView(R.id.loan_date)
        TextView loanDate;
        @BindView(R.id.loan_amount)
        TextView loanAmount;
        @BindView(R.id.tv_loan_time)
        TextView tvLoanTime;
        @BindView(R.id.should_repayment_date)
        TextView shouldRepaymentDate;

        OrderViewHolder(ViewGroup parent, int viewType) {
            super(parent, R.layout.item_vp_order);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(OrderBean orderBean) {
            super.setData(orderBean);
            // A null refund amount leaves the payable field blank instead of being formatted.
            if (orderBean.getRefundAmount() == null) {
                payable.setText("");
            } else
                payable.setText(ArithUtils.formatToMoney(orderBean.getRefundAmount()));
            // A status equal to the no_pass string is shown as the audit_no_pass text instead. An
            // empty status leaves the view's current text untouched.
            if (!TextUtils.isEmpty(orderBean.getStatusDescription())) {
                if (orderBean.getStatusDescription().equals
                        (getString(R.string.no_pass))) {
                    orderStatus.setText(getString(R.string.audit_no_pass));
                } else
                    orderStatus.setText(orderBean.getStatusDescription());
            }
            // Shows the first 10 characters, or none for an order not yet lent. A non-empty value
            // shorter than 10 throws StringIndexOutOfBoundsException.
            if (TextUtils.isEmpty(orderBean.getPromiseDate())) {
                loanDate.setText("");
            } else
                loanDate.setText(orderBean.getPromiseDate().substring(0, 10));
            // The loan amount is always formatted and prefixed with "Rp ", with no null check,
            // unlike the refund amount.
            loanAmount.setText("Rp " + ArithUtils.formatToMoney(orderBean.getLoanAmount()));
            // Unlike promiseDate, applyDate is not checked, so it must be non-null and at least 10
            // characters long. An order not yet lent has no lastRefundTime and leaves it blank.
            tvLoanTime.setText(orderBean.getApplyDate().substring(0, 10));
            if (TextUtils.isEmpty(orderBean.getLastRefundTime())) {
                shouldRepaymentDate.setText("");
            } else
                shouldRepaymentDate.setText(orderBean.getLastRefundTime().substring(0, 10));


        }
    }

    @Override
    public void getError(Throwable e) {
        // The refresh indicator stops. Later pages pause load-more and show the error view; a
        // failed first page leaves the list unchanged.
        rvOrder.setRefreshing(false);
        if (pageIndex != 1) {
            // Exceptions from the adapter and view calls are printed and dropped, so an error
            // callback cannot end the screen.
            try {
                adapter.pauseMore();
                rvOrder.setErrorView(R.layout.view_error);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void showMyProgressDialog(String text) {

    }

    @Override
    public void submitError(String s) {

    }

    @Override
    public void getOrderSuccess(List<OrderBean> list, Header header) {
        // The total is stored before anything else, so load-more sees it even if a later step
        // throws.
        count = header.getPage().getCount();
        try {
            rvOrder.setRefreshing(false);
            // A page-1 response replaces everything, so the local list and any existing adapter
            // are cleared first.
            if (pageIndex == 1) {
                orderBeanList.clear();
                if (adapter != null) {
                    adapter.clear();
                }
            }
            orderBeanList.addAll(list);
            // Emptiness is judged on the accumulated list. An empty later page therefore appends
            // nothing and keeps the rows already shown.
            if (orderBeanList.size() == 0) {
                rvOrder.setEmptyView(R.layout.view_empty);
            } else {
                setAdapter(list);
                // When the header index equals its count, for example page 3 of 3, load-more is
                // stopped and the no-more footer stays.
                if (header.getPage().getIndex() == header.getPage().getCount()) {
                    adapter.setNoMore(R.layout.view_nomore);
                    adapter.stopMore();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Read by the presenter to decide which page to fetch.
     */
    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void noData() {
        try {
            if (pageIndex == 1) {
                rvOrder.setEmptyView(R.layout.view_empty);
            } else {
                adapter.stopMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hiddenProgressDialog() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.clear();
        }
        if (orderBeanList == null) {
            orderBeanList = new ArrayList<>();
        }
        orderBeanList.clear();
        pageIndex = 1;
        // The presenter is recreated only if it is missing; initPresenter normally creates it first.
        if (mPresenter == null)
            mPresenter = new OrderPresenter(this, this);
        mPresenter.getOrder();
    }

    /**
     * The back icon closes the list.
     */
    @OnClick(R.id.left_icon)
    public void onViewClicked() {
        finish();
    }

}
