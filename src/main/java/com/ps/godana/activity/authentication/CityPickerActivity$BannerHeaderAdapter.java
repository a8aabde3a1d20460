package com.ps.godana.activity.authentication;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.beginning.duit.R;
import com.ps.godana.adapter.CYBChangeCityGridViewAdapter;
import com.ps.godana.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;

/**
 * Header for the indexed city list. It shows a grid of fixed cities and the located-city label,
 * and both finish the activity with a result.
 */
class CityPickerActivity$BannerHeaderAdapter extends IndexableHeaderAdapter {

        private static final int TYPE = 1;

        public CityPickerActivity$BannerHeaderAdapter(CityPickerActivity activity, String index, String indexTitle, List datas) {
            super(index, indexTitle, datas);
            this.activity = activity;
        }

        final CityPickerActivity activity;

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            // Inflated with the activity's context.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_city_header, parent, false);
            return new CityPickerActivity$BannerHeaderAdapter$VH(this, view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            final CityPickerActivity$BannerHeaderAdapter$VH vh = (CityPickerActivity$BannerHeaderAdapter$VH) holder;
            // Rebuilt on every bind from the fixed city array, replacing the activity's list and
            // grid adapter.
            activity.list = new ArrayList<>();
            for (int i = 0; i < activity.city.length; i++) {
                activity.list.add(activity.city[i]);
            }

            activity.cybChangeCityGridViewAdapter = new CYBChangeCityGridViewAdapter(activity, activity.list);
            vh.gridView.setAdapter(activity.cybChangeCityGridViewAdapter);
            vh.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Position indexes city directly, which matches the grid because the list was
                    // copied from that array.
                    activity.intent.putExtra("city", new CityBean(-1, activity.city[position], null));
                    activity.setResult(AppCompatActivity.RESULT_OK, activity.intent);
                    activity.finish();

                }
            });

            vh.cityDwView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                        // Returns the label's trimmed text as it stands.
                        activity.intent.putExtra("city", new CityBean(-1, vh.cityDwView.getText().toString().trim(), null));


                    activity.setResult(AppCompatActivity.RESULT_OK, activity.intent);
                    activity.finish();

                }
            });


        }

    }
