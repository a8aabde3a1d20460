/*
 * Builds one flat list of Row objects in refresh(): each header adapter's optional title row and
 * items, then, following the adapter's sorted order, a title row per letter and its entities,
 * recording the first row of each index letter. RowAdapter maps those rows to view types and
 * holders, and touching the index bar scrolls to the letter at the touched height. refresh() runs
 * on setAdapter, addHeaderAdapter and the adapter's setDatas, so rows, letters and letterRows are
 * the state every part shares. No title stays pinned at the top while scrolling, unlike the
 * library's sticky title.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for IndexableRecyclerView's IndexableLayout (me.yokeyword.indexablerv), which no
 * registry here serves: a RecyclerView showing the header adapters' rows, then the adapter's
 * entities under a title row per letter, and an index bar of those letters at the right edge;
 * touching a letter scrolls its group to the top.
 */
public class IndexableLayout extends FrameLayout {

    private static final int TYPE_TITLE = Integer.MIN_VALUE;
    private static final int TYPE_CONTENT = Integer.MIN_VALUE + 1;

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final TextView overlay;
    private boolean overlayShown;
    private IndexableAdapter<?> adapter;
    private final List<IndexableHeaderAdapter> headers = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    /** The index bar's letters and the row each one scrolls to. */
    private final List<String> letters = new ArrayList<>();
    private final List<Integer> letterRows = new ArrayList<>();
    private final RowAdapter rowAdapter = new RowAdapter();

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setAdapter(rowAdapter);
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return touchIndexBar(event);
            }
        });
        addView(indexBar, new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        overlay = new TextView(context);
        overlay.setTextSize(40);
        overlay.setTextColor(Color.WHITE);
        overlay.setBackgroundColor(0x99000000);
        overlay.setGravity(Gravity.CENTER);
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(IndexableAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        refresh();
    }

    /**
     * Shows the touched letter large in the middle while the index bar is touched.
     */
    public void setOverlayStyle_Center() {
        overlayShown = true;
    }

    public void addHeaderAdapter(IndexableHeaderAdapter headerAdapter) {
        headers.add(headerAdapter);
        refresh();
    }

    /** Rebuilds the rows and the index bar from the header adapters and the adapter's data. */
    void refresh() {
        rows.clear();
        letters.clear();
        letterRows.clear();
        for (IndexableHeaderAdapter header : headers) {
            if (header.index != null) {
                letters.add(header.index);
                letterRows.add(rows.size());
            }
            if (header.indexTitle != null) {
                rows.add(new Row(TYPE_TITLE, header.indexTitle, null, null, -1));
            }
            for (Object data : header.datas) {
                rows.add(new Row(header.getItemViewType(), null, header, data, -1));
            }
        }
        if (adapter != null) {
            String last = null;
            for (int original : adapter.order) {
                String letter = adapter.indexOf(original);
                if (!letter.equals(last)) {
                    last = letter;
                    letters.add(letter);
                    letterRows.add(rows.size());
                    rows.add(new Row(TYPE_TITLE, letter, null, null, -1));
                }
                rows.add(new Row(TYPE_CONTENT, null, null, null, original));
            }
        }
        rowAdapter.notifyDataSetChanged();
        indexBar.removeAllViews();
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        for (String letter : letters) {
            TextView view = new TextView(getContext());
            view.setText(letter);
            view.setTextSize(12);
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, 0, padding, 0);
            indexBar.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
        }
    }

    private boolean touchIndexBar(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        int i = (int) (event.getY() * letters.size() / indexBar.getHeight());
        i = Math.max(0, Math.min(letters.size() - 1, i));
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(letterRows.get(i), 0);
        } else {
            recyclerView.scrollToPosition(letterRows.get(i));
        }
        boolean touching = event.getAction() != MotionEvent.ACTION_UP
                && event.getAction() != MotionEvent.ACTION_CANCEL;
        overlay.setText(letters.get(i));
        overlay.setVisibility(overlayShown && touching ? VISIBLE : GONE);
        return true;
    }

    /** One row: a title (text), a header adapter's item (header, data) or an entity (original). */
    private static class Row {
        final int type;
        final String text;
        final IndexableHeaderAdapter header;
        final Object data;
        final int original;

        Row(int type, String text, IndexableHeaderAdapter header, Object data, int original) {
            this.type = type;
            this.text = text;
            this.header = header;
            this.data = data;
            this.original = original;
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            for (IndexableHeaderAdapter header : headers) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalArgumentException("No header adapter of view type " + viewType);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.text);
            } else if (row.type == TYPE_CONTENT) {
                adapter.bindContent(holder, row.original);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.click(v, row.original, holder.getAdapterPosition());
                    }
                });
            } else {
                row.header.onBindContentViewHolder(holder, row.data);
            }
        }
    }
}
