/*
 * Screen for choosing a city, which hands the choice back to its caller by putting a "city" extra
 * on the intent that started it and finishing with RESULT_OK. initData sets up the indexed list
 * and asks the presenter for the current location and the city list. The presenter answers through
 * the view callbacks, each of which posts its UI work with runOnUiThread. getMapSuccess fills
 * tvCityDw and makes it tappable, and getCitySuccess builds the list adapter and a header row. A
 * city can be returned from a list row, from the header's grid of fixed names, from the header's
 * location text, or from tapping tvCityDw, which makes the presenter call getCityByMapSuccess.
 */
package com.ps.godana.activity.authentication;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beginning.duit.R;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.adapter.CYBChangeCityGridViewAdapter;
import com.ps.godana.adapter.ContactAdapter;
import com.ps.godana.bean.CityBean;
import com.ps.godana.bean.MapBean;
import com.ps.godana.contract.authentication.CityPickerContract;
import com.ps.godana.presenter.authentication.CityPickerPresenter;
import com.ps.godana.util.T;
import com.ps.godana.view.QGridView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class CityPickerActivity extends BaseActivity implements CityPickerContract.View {


    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.status_bar)
    RelativeLayout statusBar;

    private CityPickerPresenter mPresenter;

    @BindView(R.id.tv_city_dw)
    TextView tvCityDw;
    /**
     * Only written by getMapCity, which caches the trimmed location text here.
     */
    private String cityName;

    private IndexableLayout indexableLayout;
    private ContactAdapter mAdapter;
    private BannerHeaderAdapter mBannerHeaderAdapter;
    /**
     * Replaced wholesale by getCitySuccess before initAdapter hands it to the list adapter.
     */
    private List<CityBean> cityBeanList = new ArrayList<>();
    CYBChangeCityGridViewAdapter cybChangeCityGridViewAdapter;
    ArrayList<String> list;
    /**
     * Fixed names shown in the header grid; a grid click indexes this array by position.
     */
    String[] city = {"YAJIADA"};
    /**
     * Placeholder text loaded in initListener; getMapSuccess compares tvCityDw against it to tell
     * if no city was ever shown.
     */
    String cityDw;
    /**
     * The launching intent, reused as the result intent; set in initview and read by every
     * selection path.
     */
    Intent intent;

    @Override
    protected final void initListener() {

        // Needs to be set before a location result arrives, because getMapSuccess calls equals on
        // it.
        cityDw = getString(R.string.city_dw);

    }


    @Override
    protected final void initPresenter() {
        mPresenter = new CityPickerPresenter(this, this);
    }

    @Override
    protected final void initData() {

        initview();

        // Stays untappable until getMapSuccess finds a city, so tapping before that does nothing.
        tvCityDw.setClickable(false);
        title.setText(getString(R.string.city_pick));
        // Both requests finish through the callbacks below, not through return values.
        mPresenter.getMap();
        mPresenter.getCity();
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    @Override
    public String getAddress() {
        return null;
    }

    @Override
    public void getCityByMapSuccess(final CityBean bean) {
        // A non-null bean is returned to the caller and ends the screen; a null bean only shows a
        // short failure message and keeps the screen open.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (bean!=null){

                    intent.putExtra("city", bean);
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    T.showShort(getString(R.string.map_fail1));
                }



            }
        });
    }

    @Override
    public void getCitySuccess(List<CityBean> cities) {
        // Assigned before posting, so initAdapter on the UI thread reads the new list.
        cityBeanList = cities;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                initAdapter();

                onlisten();
            }
        });

    }

    @Override
    public void getError(Throwable throwable) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_city_picker;
    }

    @Override
    public String getMapCity() {
        // Returns the trimmed text currently in tvCityDw, which may still be the placeholder or a
        // failure message.
        cityName = tvCityDw.getText().toString().trim();
        return cityName;
    }

    @Override
    public void getMapFail() {

        // Both failure callbacks do the same thing: disable tapping and show the map_fail text.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvCityDw.setClickable(false);
                tvCityDw.setText(getString(R.string.map_fail));
            }
        });

    }

    @Override
    public void getMapFailByNoGps() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvCityDw.setClickable(false);
                tvCityDw.setText(getString(R.string.map_fail));
            }
        });
    }

    @Override
    public void getMapSuccess(final MapBean bean) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Scans the first result's address components and takes the first whose types
                // include administrative_area_level_2; for components [route, locality,
                // administrative_area_level_2], the third one's short name is shown and the method
                // returns.
                for (int i = 0; i < bean.getResults().get(0).getAddress_components().size(); i++) {
                    if (bean.getResults().get(0).getAddress_components().get(i).getTypes().contains("administrative_area_level_2")) {
                        tvCityDw.setText(bean.getResults().get(0).getAddress_components().get(i).getShort_name());
                        tvCityDw.setClickable(true);
                        return;
                    }
                }
                // With no match, the failure text replaces only the untouched placeholder; a city
                // shown by an earlier success is left as it is.
                if (cityDw.equals(tvCityDw.getText().toString().trim())) {
                    tvCityDw.setClickable(false);
                    tvCityDw.setText(getString(R.string.map_fail));

                }

            }
        });


    }


    @Override
    public void noData() {

    }

    @Override
    public void submitError(String errorMsg) {

    }

    @Override
    public boolean isUseButterKnife() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check covers a destroy before initPresenter ran.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
    }


    @OnClick({R.id.left_icon, R.id.tv_city_dw})
    public void onViewClicked(View view) {
        // The back icon finishes with no result set, while the location text asks the presenter to
        // resolve a CityBean for getCityByMapSuccess.
        switch (view.getId()) {
            case R.id.left_icon:
                finish();
                break;
            case R.id.tv_city_dw:
                mPresenter.getCityByMap();

                break;
        }
    }

    /**
     * Builds a new list adapter on each city result, then adds one header adapter above the list
     * under the index label "↑".
     */
    public void initAdapter() {
        mAdapter = new ContactAdapter(this);
        indexableLayout.setAdapter(mAdapter);
        indexableLayout.setOverlayStyle_Center();

        mAdapter.setDatas(cityBeanList);

        // add headerView
        List<String> list = new ArrayList<>();
        // One placeholder entry makes the header show exactly one row; its value is never read
        // when binding.
        list.add("");
        mBannerHeaderAdapter = new BannerHeaderAdapter(this, "↑", null, list);
        indexableLayout.addHeaderAdapter(mBannerHeaderAdapter);
    }


    /**
     * Must run before any callback, since intent and indexableLayout are read later without null
     * checks.
     */
    public void initview() {
        intent = getIntent();
        indexableLayout = findViewById(R.id.indexableLayout);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));

    }

    public void onlisten() {
        // A tap on a list row returns that row's CityBean as the result.
        mAdapter.setOnItemContentClickListener(new ContactAdapter.OnItemContentClickListener<CityBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityBean entity) {
                intent.putExtra("city", entity);
                setResult(RESULT_OK, intent);
                finish();

            }
        });


    }

    /**
     * Static, so it holds the activity only through the explicit field and reaches its list, city
     * and intent through it.
     */
    static class BannerHeaderAdapter extends IndexableHeaderAdapter {

        /**
         * View type reported for the single header row.
         */
        private static final int TYPE = 1;

        public BannerHeaderAdapter(CityPickerActivity activity, String index, String indexTitle, List datas) {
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
            View view = LayoutInflater.from(activity).inflate(R.layout.item_city_header, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            final VH vh = (VH) holder;
            // Rebuilds activity.list from city and a new grid adapter on every bind, so rebinding
            // never adds duplicate names.
            activity.list = new ArrayList<>();
            for (int i = 0; i < activity.city.length; i++) {
                activity.list.add(activity.city[i]);
            }

            activity.cybChangeCityGridViewAdapter = new CYBChangeCityGridViewAdapter(activity, activity.list);
            vh.gridView.setAdapter(activity.cybChangeCityGridViewAdapter);
            vh.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Grid and location picks build a CityBean with -1 as its first argument,
                    // unlike list rows, which pass an existing bean.
                    activity.intent.putExtra("city", new CityBean(-1, activity.city[position], null));
                    activity.setResult(RESULT_OK, activity.intent);
                    activity.finish();

                }
            });

            vh.cityDwView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                        // Returns whatever the header's location text shows, trimmed, with no
                        // check that it holds a real city.
                        activity.intent.putExtra("city", new CityBean(-1, vh.cityDwView.getText().toString().trim(), null));


                    activity.setResult(RESULT_OK, activity.intent);
                    activity.finish();

                }
            });


        }

        /**
         * Holder for the city header row. Both views must exist in the item_city_header layout.
         */
        class VH extends RecyclerView.ViewHolder {
            GridView gridView;
            TextView cityDwView;

            public VH(View itemView) {
                super(itemView);
                // The grid id must resolve to a QGridView or this cast throws.
                gridView = (QGridView) itemView.findViewById(R.id.item_header_city_gridview);
                cityDwView = itemView.findViewById(R.id.item_header_city_dw);

            }
        }
    }
}
