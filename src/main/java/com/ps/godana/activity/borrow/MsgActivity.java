/*
 * Shows the user's messages from NewsPresenter in a paged list that supports pull to refresh and
 * load more. initData sets the title, starts the first fetch and sets up the list. getNewsSuccess
 * and getError are the presenter's replies, and they update pageIndex, count and the adapter.
 * pageIndex is the page being asked for, exposed through getPageIndex, since getNews takes no page
 * argument. Refresh resets it to 1, load more increments it, and a failed later page steps it
 * back.
 */
package com.ps.godana.activity.borrow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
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
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.NewsBean;
import com.ps.godana.contract.borrow.NewsContract;
import com.ps.godana.contract.borrow.NewsMsgContract;
import com.ps.godana.presenter.borrow.NewsMsgPresenter;
import com.ps.godana.presenter.borrow.NewsPresenter;

import java.util.ArrayList;
import java.util.List;

public class MsgActivity extends BaseActivity implements NewsContract.View, NewsMsgContract.View {
    /**
     * Created on the first non-empty result, then reused for every later page.
     */
    RecyclerArrayAdapter<NewsBean> adapter;
    /**
     * Total page count from the last reply's header; it starts at 1, which load more treats as a
     * single page.
     */
    int count = 1;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    NewsMsgPresenter mNewsMsgPresenter;
    NewsPresenter mPresenter;
    List<NewsBean> newsBeanList = new ArrayList<>();
    int newsId;
    int pageIndex = 1;
    @BindView(R.id.rv_news)
    EasyRecyclerView rvNews;
    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.title)
    TextView title;

    public static void createActivity(Context context) {
        context.startActivity(new Intent(context, MsgActivity.class));
    }

    private void setAdapter(List<NewsBean> list) {
        if (this.adapter == null) {
            // Each row is inflated by NewsViewHolder.
            this.adapter = new RecyclerArrayAdapter<NewsBean>(this) {
                public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int i) {
                    return new NewsViewHolder(viewGroup);
                }
            };
            this.rvNews.setAdapterWithProgress(this.adapter);
        } else {
            // On later pages the adapter already exists, so the new items are appended by the
            // addAll below.
            this.adapter.notifyDataSetChanged();
        }
        this.adapter.setNoMore(R.layout.view_nomore);
        this.adapter.addAll(list);
        // Runs on every successful load, so the listeners are registered again each time with the
        // same behaviour.
        setListener();
    }

    private void setListener() {
        this.rvNews.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                MsgActivity.this.pageIndex = 1;
                MsgActivity.this.mPresenter.getNews();
            }
        });
        // onMoreShow fires when the load-more footer scrolls into view.
        this.adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            public void onMoreClick() {
            }

            public void onMoreShow() {
                // Load more stops only while on page 1 with one page in total. Example:
                // pageIndex=1 and count=3 asks for page 2, while pageIndex=1 and count=1 shows the
                // no-more footer.
                if (MsgActivity.this.pageIndex != 1 || MsgActivity.this.count != 1) {
                    MsgActivity.this.pageIndex++;
                    MsgActivity.this.mPresenter.getNews();
                    return;
                }
                MsgActivity.this.adapter.setNoMore(R.layout.view_nomore);
                MsgActivity.this.adapter.stopMore();
            }
        });
        this.adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            public void onItemClick(int i) {
            }
        });
        this.adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            public void onErrorClick() {
                // A click on the error footer resumes load-more.
                MsgActivity.this.adapter.resumeMore();
            }

            public void onErrorShow() {
            }
        });
    }

    protected final void initListener() {
    }

    protected final void initPresenter() {
        this.mPresenter = new NewsPresenter(this, this);
        this.mNewsMsgPresenter = new NewsMsgPresenter(this, this);
    }

    protected final void initData() {
        this.title.setText(getString(R.string.my_news));
        // The fetch starts before initRecycler runs; the adapter is only attached once a reply
        // arrives.
        this.mPresenter.getNews();
        initRecycler();
    }

    protected final boolean useStatusBarPadding() {
        return false;
    }

    public void getError(Throwable th) {
        // A failed first page only stops the refresh indicator. A failed later page steps
        // pageIndex back, so that the next load asks for it again, then pauses load-more and shows
        // the error view.
        this.rvNews.setRefreshing(false);
        if (this.pageIndex != 1) {
            this.pageIndex--;
            this.adapter.pauseMore();
            this.rvNews.setErrorView(R.layout.view_error);
        }
    }

    public int getLayout() {
        return R.layout.activity_news;
    }

    public int getMessageId() {
        return this.newsId;
    }

    public void getNewsSuccess(List<NewsBean> list, Header header) {
        this.rvNews.setRefreshing(false);
        // The header's page count drives both the end-of-list check below and the load-more rule
        // in onMoreShow.
        this.count = header.getPage().getCount();
        // Page 1 means a first load or a refresh, so the old items are dropped before the new ones
        // are added.
        if (this.pageIndex == 1) {
            this.newsBeanList.clear();
            if (this.adapter != null) {
                this.adapter.clear();
            }
        }
        this.newsBeanList.addAll(list);
        // The empty view appears only when the whole list is empty, which can happen only on page
        // 1. An empty later page still goes through setAdapter.
        if (this.newsBeanList.size() == 0) {
            this.rvNews.setEmptyView(R.layout.view_empty_news);
            return;
        }
        setAdapter(list);
        // Reaching the last page ends load more; for example, index 3 of count 3 shows the no-more
        // footer.
        if (header.getPage().getIndex() == header.getPage().getCount()) {
            this.adapter.setNoMore(R.layout.view_nomore);
            this.adapter.stopMore();
        }
    }

    /**
     * Returns the current page index.
     */
    public int getPageIndex() {
        return this.pageIndex;
    }

    public void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.rvNews.setLayoutManager(linearLayoutManager);
        // A one-pixel light grey divider with no left or right padding.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#ECEDF0"), 1, 0, 0);
        // No divider is drawn below the final row.
        dividerDecoration.setDrawLastItem(false);
        this.rvNews.addItemDecoration(dividerDecoration);
    }

    public boolean isUseButterKnife() {
        return true;
    }

    public void noData() {
    }

    public void onDestroy() {
        Log.e("MsgActivity", "onDestroy(MsgActivity.java:229)");
        super.onDestroy();
        if (this.mPresenter != null) {
            // Only mPresenter is detached here.
            this.mPresenter.onDetach();
        }
    }

    /**
     * The back icon closes the screen.
     */
    @OnClick({R.id.left_icon})
    public void onViewClicked() {
        finish();
    }

    public void submitError(String str) {
    }

    /**
     * One message: its title, time and content.
     */
    class NewsViewHolder extends BaseViewHolder<NewsBean> {

        /**
         * Inflates the item_news row layout inside the given parent.
         */
        NewsViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_news);
        }

        @Override
        public void setData(NewsBean newsBean) {
            // The three text views are looked up again each time a row is bound.
            super.setData(newsBean);
            ((TextView) itemView.findViewById(R.id.tv_news_title)).setText(newsBean.getTitle());
            ((TextView) itemView.findViewById(R.id.tv_news_time)).setText(newsBean.getTime());
            ((TextView) itemView.findViewById(R.id.tv_news_content)).setText(newsBean.getContent());
        }
    }
}
