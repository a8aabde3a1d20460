package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for IndexableRecyclerView's IndexableHeaderAdapter (me.yokeyword.indexablerv), which no
 * registry here serves: rows shown above the indexed entities, one per item of datas, under the
 * index bar letter index and after a title row with indexTitle (none if null). getItemViewType()
 * must differ between the header adapters of one IndexableLayout.
 */
public abstract class IndexableHeaderAdapter {

    final String index;
    final String indexTitle;
    final List<?> datas;

    public IndexableHeaderAdapter(String index, String indexTitle, List<?> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas;
    }

    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity);
}
