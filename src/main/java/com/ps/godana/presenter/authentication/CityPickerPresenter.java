/*
 * Feeds the city picker by three paths: the server's city list, a place looked up from the
 * device's last known location through a maps web service, and the server's city matching a name
 * the view supplies. The server calls go through ApiService with MyObserver3 on the main thread.
 * The maps call uses a new OkHttpClient and answers on OkHttp's thread. onDetach nulls the view,
 * and the callbacks check for that before use.
 */
package com.ps.godana.presenter.authentication;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.beginning.duit.R;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.CityBean;
import com.ps.godana.bean.MapBean;
import com.ps.godana.contract.authentication.CityPickerContract;
import com.ps.godana.contract.authentication.CityPickerContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.BaseRequest;
import com.ps.godana.net.headerRequset.CityRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;

public class CityPickerPresenter implements CityPickerContract.Presenter {

    View mView;
    private Context mContext;
    private ApiService mApiService;

    public CityPickerPresenter(Context context, View view) {
        mContext = context;
        mView = view;

        mApiService = NetClient.getInstance().net().create(ApiService.class);
    }

    @Override
    public void getCity() {
        // The city list is requested with a bare header and no session id.
        String json = JSON.toJSONString(new BaseRequest());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.getCity(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<List<CityBean>>(mContext, mView) {
                    @Override
                    public void onSuccess(List<CityBean> data, Header header) {
                        if (mView != null) {
                            mView.getCitySuccess(data);
                        }
                    }
                });
    }

    /**
     * The last known location of the GPS, else of the network, turned into an address by the maps
     * service. Its answer comes on OkHttp's thread.
     */
    @Override
    public void getMap() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // With both providers off there is no fix to read, so the view gets the separate
        // getMapFailByNoGps callback instead of getMapFail.
        if (!gps && !network) {
            mView.getMapFailByNoGps();
            return;
        }
        // GPS is tried first. The network provider is used only when GPS is off or has no cached
        // fix; for example, GPS on but never fixed falls back to the network provider if that is
        // enabled.
        Location location = gps ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        if (location == null && network) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            mView.getMapFail();
            return;
        }
        // The coordinates are appended to the maps_url string resource as the query
        // latlng=latitude,longitude.
        String url = mContext.getString(R.string.maps_url) + "?latlng=" + location.getLatitude() + "," + location.getLongitude();
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // mView is copied to a local before the check, because onDetach may null the field
                // on the main thread while this runs on OkHttp's thread.
                View view = mView;
                if (view != null) {
                    view.getMapFail();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed before the view check, and any status other than OK counts as
                // failure.
                MapBean bean = JSON.parseObject(response.body().string(), MapBean.class, Feature.SupportNonPublicField);
                View view = mView;
                if (view == null) {
                    return;
                }
                if ("OK".equals(bean.getStatus())) {
                    view.getMapSuccess(bean);
                } else {
                    view.getMapFail();
                }
            }
        });
    }

    @Override
    public void getCityByMap() {
        CityRequest request = new CityRequest();
        // The name is whatever the view's getMapCity returns, and the request carries no session
        // id.
        request.setName(mView.getMapCity());
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.getCityByName(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<CityBean>(mContext, mView) {
                    @Override
                    public void onSuccess(CityBean data, Header header) {
                        if (mView != null) {
                            mView.getCityByMapSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        // After this, server answers skip the view in onSuccess, and the maps callbacks find a
        // null view and do nothing.
        mView = null;
        mContext = null;
    }
}
