package com.ps.godana.activity.authentication;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.beginning.duit.R;
import com.ps.godana.view.QGridView;

/**
 * Holder for the city header row. Both views must exist in item_header_city layout.
 */
class CityPickerActivity$BannerHeaderAdapter$VH extends RecyclerView.ViewHolder {
            GridView gridView;
            TextView cityDwView;

            public CityPickerActivity$BannerHeaderAdapter$VH(CityPickerActivity$BannerHeaderAdapter headerAdapter, View itemView) {
                super(itemView);
                // Cast fails if the grid in the layout is not a QGridView.
                gridView = (QGridView) itemView.findViewById(R.id.item_header_city_gridview);
                cityDwView = (TextView) itemView.findViewById(R.id.item_header_city_dw);

            }
        }
