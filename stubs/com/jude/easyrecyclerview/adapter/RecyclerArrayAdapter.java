package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EasyRecyclerView's RecyclerArrayAdapter (com.jude.easyrecyclerview), which no
 * registry here serves: a list of items plus, once setMore was called and there are items, one
 * footer row after them. The footer shows the more layout while more can load (onMoreShow fires
 * once each time it is shown: after setMore, addAll and resumeMore), the no-more layout after
 * stopMore, and the error layout after pauseMore.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private static final int MORE = 0;
    private static final int LOADING = 1;
    private static final int NO_MORE = 2;
    private static final int ERROR = 3;

    private final Context context;
    private final List<T> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = MORE;
    private int moreLayout;
    private int noMoreLayout;
    private int errorLayout;
    private OnMoreListener moreListener;
    private OnErrorListener errorListener;
    private OnItemClickListener itemClickListener;

    public RecyclerArrayAdapter(Context context) {
        this.context = context;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Appends the items; if there are any, more may load again.
     */
    public void addAll(List<T> list) {
        // A null list throws here, unlike the library's addAll, which treats null as no items.
        items.addAll(list);
        if (!list.isEmpty()) {
            state = MORE;
        }
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void setMore(int layoutRes, OnMoreListener listener) {
        moreLayout = layoutRes;
        moreListener = listener;
        notifyDataSetChanged();
    }

    public void setNoMore(int layoutRes) {
        noMoreLayout = layoutRes;
        notifyDataSetChanged();
    }

    public void setError(int layoutRes, OnErrorListener listener) {
        errorLayout = layoutRes;
        errorListener = listener;
        notifyDataSetChanged();
    }

    public void stopMore() {
        setState(NO_MORE);
    }

    public void pauseMore() {
        setState(ERROR);
    }

    public void resumeMore() {
        setState(MORE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size() + (items.isEmpty() || footerLayout() == 0 ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position == items.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            FrameLayout footer = new FrameLayout(context);
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (position == items.size()) {
            bindFooter((FrameLayout) holder.itemView);
            return;
        }
        ((BaseViewHolder<T>) holder).setData(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    private void bindFooter(FrameLayout footer) {
        footer.removeAllViews();
        LayoutInflater.from(context).inflate(footerLayout(), footer, true);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == MORE || state == LOADING) {
                    moreListener.onMoreClick();
                } else if (state == ERROR && errorListener != null) {
                    errorListener.onErrorClick();
                }
            }
        });
        // The listeners run after the binding layout pass, since they may change this adapter.
        if (state == MORE) {
            state = LOADING;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (state == LOADING) {
                        moreListener.onMoreShow();
                    }
                }
            });
        } else if (state == ERROR && errorListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (state == ERROR) {
                        errorListener.onErrorShow();
                    }
                }
            });
        }
    }

    /**
     * The footer's layout for the current state; 0 (no footer) before setMore.
     */
    private int footerLayout() {
        if (moreListener == null) {
            return 0;
        }
        if (state == NO_MORE) {
            return noMoreLayout;
        }
        return state == ERROR ? errorLayout : moreLayout;
    }

    private void setState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
