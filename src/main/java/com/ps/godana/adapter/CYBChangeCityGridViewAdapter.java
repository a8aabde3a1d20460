/*
 * Supplies a list of strings to a grid. Each cell is the item_city_grid layout, whose root must be
 * a TextView, and it shows the string at its position.
 */
package com.ps.godana.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beginning.duit.R;

import java.util.List;

/**
 * The city names of the picker's header grid.
 */
public class CYBChangeCityGridViewAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held as given, not copied, so changes to the caller's list show here after a data-set
     * change.
     */
    private List<String> list;

    public CYBChangeCityGridViewAdapter(Context context, List<String> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the string in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused; only a null convertView is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_city_grid, parent, false);
        }
        ((TextView) convertView).setText(list.get(position));
        return convertView;
    }
}
