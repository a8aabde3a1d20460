package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for IndexableRecyclerView's IndexableAdapter (me.yokeyword.indexablerv), which no
 * registry here serves: the entities of an IndexableLayout, sorted by getFieldIndexBy() and
 * grouped by its first letter in upper case ("#" for anything else, last). A subclass makes and
 * binds the rows: a title row before each group and a content row per entity.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    final List<T> datas = new ArrayList<>();
    /** Indexes into datas, in the order shown. */
    final List<Integer> order = new ArrayList<>();
    IndexableLayout layout;
    private OnItemContentClickListener<T> listener;

    /** Makes the view holder of a group's title row. */
    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    /** Makes the view holder of an entity's row. */
    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    /** Shows a title row: the group's letter, or a header adapter's indexTitle. */
    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    /** Shows an entity's row. */
    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        order.clear();
        for (int i = 0; i < datas.size(); i++) {
            order.add(i);
        }
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                String indexA = indexOf(a);
                String indexB = indexOf(b);
                if (!indexA.equals(indexB)) {
                    return indexA.equals("#") ? 1 : indexB.equals("#") ? -1 : indexA.compareTo(indexB);
                }
                return text(a).compareToIgnoreCase(text(b));
            }
        });
        if (layout != null) {
            layout.refresh();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.listener = listener;
    }

    /** The group letter of datas' item at originalPosition. */
    String indexOf(int originalPosition) {
        String text = text(originalPosition);
        char first = text.isEmpty() ? '#' : Character.toUpperCase(text.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    void bindContent(RecyclerView.ViewHolder holder, int originalPosition) {
        onBindContentViewHolder(holder, datas.get(originalPosition));
    }

    void click(View v, int originalPosition, int currentPosition) {
        if (listener != null) {
            listener.onItemClick(v, originalPosition, currentPosition, datas.get(originalPosition));
        }
    }

    private String text(int originalPosition) {
        return datas.get(originalPosition).getFieldIndexBy();
    }

    public interface OnItemContentClickListener<T> {
        /**
         * originalPosition is the entity's index in the list given to setDatas, currentPosition
         * its row in the whole list (header rows and titles included).
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
