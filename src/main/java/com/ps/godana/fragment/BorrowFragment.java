/*
 * Lets the user pick one of two amounts and one of two cycles, then shows the product that matches
 * both. Products arrive through getProductsSuccess, which gathers the distinct amounts and periods
 * in arrival order. chosen finds the product for the checked pair, and showChoice prints the money
 * received and the due date. BorrowPresenter also fetches the current order on each resume while a
 * session id is stored, and NewsPresenter fetches the first page of messages. Both presenters are
 * made once in initPresenter and detached in releaseData.
 */
package com.ps.godana.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beginning.duit.R;
import com.ps.godana.activity.H5Activity;
import com.ps.godana.activity.borrow.BorrowOrderActivity;
import com.ps.godana.activity.borrow.MsgActivity;
import com.ps.godana.activity.login.LoginActivity;
import com.ps.godana.activity.order.OrderRepaymentActivity;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.NewsBean;
import com.ps.godana.bean.OrderBean;
import com.ps.godana.bean.ProductBean;
import com.ps.godana.bean.QuoteBean;
import com.ps.godana.contract.borrow.BorrowContract;
import com.ps.godana.contract.borrow.NewsContract;
import com.ps.godana.presenter.borrow.BorrowPresenter;
import com.ps.godana.presenter.borrow.NewsPresenter;
import com.ps.godana.util.ArithUtils;
import com.ps.godana.util.SPutils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 借款: the two amounts and two cycles of the loan products, what the user would receive and when
 * to repay, the newest message, and the user's current order.
 */
public class BorrowFragment extends BaseFragment implements BorrowContract.View, NewsContract.View {

    /**
     * ButterKnife binds these in BaseFragment.onCreateView, so they are null before that and again
     * after the unbind in onDestroy.
     */
    @BindView(R.id.tv_borrow_status)
    TextView tvBorrowStatus;
    @BindView(R.id.tv_borrow_time)
    TextView tvBorrowTime;
    @BindView(R.id.rb_borrow_amount1)
    RadioButton rbBorrowAmount1;
    @BindView(R.id.rb_borrow_amount2)
    RadioButton rbBorrowAmount2;
    @BindView(R.id.rg_borrow_amount)
    RadioGroup rgBorrowAmount;
    @BindView(R.id.rb_borrow_cycle1)
    RadioButton rbBorrowCycle1;
    @BindView(R.id.rb_borrow_cycle2)
    RadioButton rbBorrowCycle2;
    @BindView(R.id.rg_borrow_cycle)
    RadioGroup rgBorrowCycle;
    @BindView(R.id.btn_borrow)
    TextView btnBorrow;
    @BindView(R.id.tv_borrow_notify)
    TextView tvBorrowNotify;
    @BindView(R.id.fl_borrow_news)
    FrameLayout flBorrowNews;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_borrow_accout_money)
    TextView tvBorrowAccoutMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.iv_borrow_ads)
    ImageView ivBorrowAds;
    @BindView(R.id.iv_borrew_ads_cancel)
    ImageView ivBorrewAdsCancel;
    @BindView(R.id.fl_ads_float)
    FrameLayout flAdsFloat;

    /**
     * Created in initPresenter, which BaseFragment runs before initData, so initData, onRefresh
     * and onResume can all rely on them.
     */
    private BorrowPresenter mPresenter;
    private NewsPresenter newsPresenter;
    /**
     * Replaced whole by getProductsSuccess; chosen searches it for an exact amount and period
     * pair.
     */
    private List<ProductBean> products = new ArrayList<>();
    /**
     * The first two amounts and cycles of the products, shown on the two buttons of each group.
     */
    private final List<Double> amounts = new ArrayList<>();
    private final List<Integer> periods = new ArrayList<>();
    /**
     * Set on each getCurrentOrderSuccess and null when the user has no order; the status label's
     * click reads it.
     */
    private OrderBean currentOrder;

    public static BorrowFragment newInstance() {
        return new BorrowFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_borrow;
    }

    @Override
    public boolean isUseBuffer() {
        return true;
    }

    @Override
    protected final void initView() {
        // One listener serves both groups, so changing either the amount or the cycle recomputes
        // the shown product.
        RadioGroup.OnCheckedChangeListener choice = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showChoice();
            }
        };
        rgBorrowAmount.setOnCheckedChangeListener(choice);
        rgBorrowCycle.setOnCheckedChangeListener(choice);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads products and news, and the current order only with a session. The
                // spinner stops in getNewsSuccess or in an error callback.
                initData();
                if (isLoggedIn()) {
                    mPresenter.getCurrentOrder();
                }
            }
        });
    }

    @Override
    protected final void initPresenter() {
        mPresenter = new BorrowPresenter(getActivity(), this);
        newsPresenter = new NewsPresenter(getActivity(), this);
    }

    @Override
    protected final void initData() {
        // Also called from onRefresh, so it must stay repeatable; each call simply requests the
        // products and news again.
        mPresenter.getProducts();
        newsPresenter.getNews();
    }

    @Override
    protected final void releaseData() {
        // Runs from BaseFragment.onDestroy, after the views may already be unbound.
        mPresenter.onDetach();
        newsPresenter.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs at every resume, so the order status picks up any change made while another screen
        // was in front.
        if (isLoggedIn()) {
            mPresenter.getCurrentOrder();
        }
    }

    private boolean isLoggedIn() {
        // Logged in means a non-empty session id is stored; the borrow button and onRefresh use
        // the same test.
        return !TextUtils.isEmpty((String) SPutils.get(getActivity(), "sessionid", ""));
    }

    /**
     * The product of the chosen amount and cycle, null before the products are in.
     */
    private ProductBean chosen() {
        // The buttons show only the first two values of each list, so with fewer than two there is
        // nothing to choose.
        if (amounts.size() < 2 || periods.size() < 2) {
            return null;
        }
        // The second button selects index 1 and anything else index 0, so with neither button
        // checked the first value is used.
        double amount = amounts.get(rbBorrowAmount2.isChecked() ? 1 : 0);
        int period = periods.get(rbBorrowCycle2.isChecked() ? 1 : 0);
        for (ProductBean product : products) {
            // The exact double compare holds because the amounts were copied from these same
            // products. A pair with no product returns null: with amounts [1000, 2000], periods
            // [7, 14] and no (2000, 14) product, choosing both second buttons gives null.
            if (product.getAmount() == amount && product.getPeriod() == period) {
                return product;
            }
        }
        return null;
    }

    private void showChoice() {
        ProductBean product = chosen();
        // When nothing matches, the previous amount and date stay on screen.
        if (product == null) {
            return;
        }
        // Shows the amount less its service rate: amount 1000000 with serviceRate 0.1 gives about
        // 900000, then formatted by ArithUtils.formatTosepara.
        tvBorrowAccoutMoney.setText(getString(R.string.borrow_money)
                + ArithUtils.formatTosepara(product.getAmount() * (1 - product.getServiceRate())));
        Calendar due = Calendar.getInstance();
        // The due date is today on the device clock plus the period in days; period 14 gives the
        // date two weeks ahead.
        due.add(Calendar.DAY_OF_YEAR, product.getPeriod());
        // A SimpleDateFormat built without a Locale uses the device's default locale.
        tvBorrowTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(due.getTime()));
    }

    @Override
    public void getProductsSuccess(List<ProductBean> result) {
        // Keeps the list as given. Amounts and periods are rebuilt in arrival order with
        // duplicates skipped, so products (1000,7), (1000,14), (2000,7) give amounts [1000, 2000]
        // and periods [7, 14].
        products = result;
        amounts.clear();
        periods.clear();
        for (ProductBean product : result) {
            if (!amounts.contains(product.getAmount())) {
                amounts.add(product.getAmount());
            }
            if (!periods.contains(product.getPeriod())) {
                periods.add(product.getPeriod());
            }
        }
        // With under two distinct values in either group, the buttons keep their old labels and
        // chosen returns null.
        if (amounts.size() < 2 || periods.size() < 2) {
            return;
        }
        String rp = getString(R.string.borrow_money);
        rbBorrowAmount1.setText(rp + ArithUtils.formatTosepara(amounts.get(0)));
        rbBorrowAmount2.setText(rp + ArithUtils.formatTosepara(amounts.get(1)));
        rbBorrowCycle1.setText(periods.get(0) + getString(R.string.borrow_day));
        rbBorrowCycle2.setText(periods.get(1) + getString(R.string.borrow_day));
        // Refreshes the received amount and due date for whichever buttons are checked, since the
        // lists behind them may have changed.
        showChoice();
    }

    @Override
    public void getCurrentOrderSuccess(OrderBean result) {
        currentOrder = result;
        // A null order hides the label, and a hidden label takes no clicks; otherwise the label
        // shows the order's description.
        tvBorrowStatus.setVisibility(result == null ? View.GONE : View.VISIBLE);
        if (result != null) {
            tvBorrowStatus.setText(result.getStatusDescription());
        }
    }

    /**
     * The newest message only: the first page.
     */
    @Override
    public int getPageIndex() {
        return 1;
    }

    @Override
    public void getNewsSuccess(List<NewsBean> result, Header header) {
        // Stops the pull spinner when the news answers, even if the products answer is still
        // pending.
        swipeRefresh.setRefreshing(false);
        // An empty list keeps the previous title; otherwise only the first item's title is shown.
        if (!result.isEmpty()) {
            tvBorrowNotify.setText(result.get(0).getTitle());
        }
    }

    @Override
    public int getProductId() {
        // The fragment never calls getQuote or submitOrder; the borrow button passes the chosen
        // product's id to BorrowOrderActivity instead.
        return 0;
    }

    @Override
    public void getQuoteSuccess(QuoteBean result) {
    }

    @Override
    public void submitOrderSuccess(OrderBean result) {
    }

    @Override
    public void getError(Throwable e) {
        // Errors here only stop the spinner; no message is shown.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void noData() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void submitError(String errorMsg) {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMyProgressDialog(String text) {
    }

    @Override
    public void hiddenProgressDialog() {
    }

    @OnClick({R.id.tv_borrow_status, R.id.btn_borrow, R.id.fl_borrow_news, R.id.iv_borrow_ads, R.id.iv_borrew_ads_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_borrow_status:
                // Status 1: the order is unpaid.
                if (currentOrder != null && currentOrder.getStatus() == 1) {
                    OrderRepaymentActivity.createActivity(getActivity(), currentOrder.getOrderNo());
                }
                break;
            case R.id.btn_borrow:
                // Login is checked first; with a session but no matching product, the click does
                // nothing.
                ProductBean product = chosen();
                if (!isLoggedIn()) {
                    LoginActivity.createActivity(getActivity());
                } else if (product != null) {
                    BorrowOrderActivity.createActivity(getActivity(), product.getId());
                }
                break;
            case R.id.fl_borrow_news:
                MsgActivity.createActivity(getActivity());
                break;
            case R.id.iv_borrow_ads:
                // Opens the promotion page through H5Activity, titled with the ads string.
                H5Activity.createActivity(getActivity(), "http://www.lender.example/activity.html", getString(R.string.borrow_ads));
                break;
            case R.id.iv_borrew_ads_cancel:
                // Hides the floating ad for as long as this view lives; since the view is reused,
                // the ad stays hidden when the tab is shown again.
                flAdsFloat.setVisibility(View.GONE);
                break;
        }
    }
}
