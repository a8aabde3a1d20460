package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for EasyRecyclerView (com.jude.easyrecyclerview), which no registry here serves: a
 * RecyclerView inside a SwipeRefreshLayout, with a progress, an empty and an error view shown in
 * its place. Whichever is shown, the list comes back as soon as the adapter has rows.
 */
public class EasyRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final ProgressBar progressView;
    private final FrameLayout emptyView;
    private final FrameLayout errorView;
    private RecyclerView.Adapter<?> adapter;

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        refreshLayout = new SwipeRefreshLayout(context);
        // No pull to refresh until someone listens for it.
        refreshLayout.setEnabled(false);
        refreshLayout.addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        progressView = new ProgressBar(context);
        emptyView = new FrameLayout(context);
        errorView = new FrameLayout(context);
        addView(refreshLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(progressView, new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(emptyView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(errorView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        show(refreshLayout);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Shows a progress view until the adapter first has rows.
     */
    public void setAdapterWithProgress(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showListIfRows();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                showListIfRows();
            }
        });
        show(adapter.getItemCount() > 0 ? refreshLayout : progressView);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
        refreshLayout.setEnabled(true);
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    /**
     * Shows the layout in place of the list.
     */
    public void setEmptyView(int layoutRes) {
        fill(emptyView, layoutRes);
        show(emptyView);
    }

    /**
     * Shows the layout in place of the list if the list has no rows; rows already loaded stay,
     * and the adapter's error footer (pauseMore) tells of the error.
     */
    public void setErrorView(int layoutRes) {
        fill(errorView, layoutRes);
        if (adapter == null || adapter.getItemCount() == 0) {
            show(errorView);
        }
    }

    private void showListIfRows() {
        if (adapter.getItemCount() > 0) {
            show(refreshLayout);
        }
    }

    private void fill(FrameLayout frame, int layoutRes) {
        frame.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, frame, true);
    }

    private void show(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == view ? VISIBLE : GONE);
        }
    }
}
