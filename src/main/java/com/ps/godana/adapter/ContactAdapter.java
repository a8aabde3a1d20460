/*
 * Feeds an IndexableAdapter with CityBean rows. Letter headers inflate item_city_index and cities
 * inflate item_city. Each row is a single TextView held by TextVH, and binding sets either the
 * header's index title or the city's name.
 */
package com.ps.godana.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beginning.duit.R;
import com.ps.godana.bean.CityBean;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * The cities of the picker under a row per letter.
 */
public class ContactAdapter extends IndexableAdapter<CityBean> {

    private LayoutInflater mInflater;

    public ContactAdapter(Context context) {
        // Built once from the context and reused for every row.
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Both header and city rows use TextVH; only the layout differs.
        return new TextVH(mInflater.inflate(R.layout.item_city_index, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new TextVH(mInflater.inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextVH) holder).tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityBean entity) {
        ((TextVH) holder).tv.setText(entity.getName());
    }

    /**
     * Both rows are a single TextView.
     */
    private static class TextVH extends RecyclerView.ViewHolder {
        TextView tv;

        TextVH(View itemView) {
            super(itemView);
            // The cast requires each layout's root to be a TextView, or it throws
            // ClassCastException.
            tv = (TextView) itemView;
        }
    }
}
