/*
 * Loads the five option lists a personal-information form chooses from, then sends the filled form
 * with the stored session id. getOption sends one request per group name in GROUPS. Each reply
 * goes into the slot matching its group's index and is counted in loaded. The view receives all
 * five lists together, in GROUPS order, once the count reaches five. submit copies thirteen values
 * from the view into a PersonalInfoRequest and posts it. Both flows serialize with fastjson, run
 * on the io scheduler and deliver on the main thread.
 */
package com.ps.godana.presenter.authentication;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.beginning.duit.R;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.option.Option;
import com.ps.godana.contract.authentication.PersonalInformationContract;
import com.ps.godana.contract.authentication.PersonalInformationContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.OptionGroupRequest;
import com.ps.godana.net.headerRequset.PersonalInfoRequest;
import com.ps.godana.util.SPutils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

public class PersonalInformationPresenter implements PersonalInformationContract.Presenter {

    /**
     * In the order getOptionSuccess hands them on.
     */
    private static final String[] GROUPS = {"sex", "education", "marital_status", "children", "residence_time"};

    View mView;
    private Context mContext;
    private ApiService mApiService;
    /**
     * There is one slot per group, indexed like GROUPS, so replies arriving in any order still
     * land in the right place. The array is created raw because Java cannot create an array of
     * List<Option> directly.
     */
    private List<Option>[] options = new List[GROUPS.length];
    /**
     * Counts the groups answered in the current round. getOption() resets it, and each reply
     * compares it with GROUPS.length.
     */
    private int loaded;

    public PersonalInformationPresenter(Context context, View view) {
        mContext = context;
        mView = view;

        mApiService = NetClient.getInstance().net().create(ApiService.class);
    }

    /**
     * Asks for the five groups at once; the view gets them when the last one has come.
     */
    @Override
    public void getOption() {
        // Resetting before sending lets a new round count up to five again. Slots from an earlier
        // round are overwritten, not cleared.
        loaded = 0;
        for (int i = 0; i < GROUPS.length; i++) {
            getOption(i);
        }
    }

    /**
     * Posts one group's name, with no session id, and stores the reply at index i.
     */
    private void getOption(final int i) {
        OptionGroupRequest request = new OptionGroupRequest();
        request.setOptionGroup(GROUPS[i]);
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.getOption(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<List<Option>>(mContext, mView) {
                    @Override
                    public void onSuccess(List<Option> data, Header header) {
                        // Example: if education (index 1) answers first, it goes into options[1]
                        // and loaded becomes 1. The view waits until the fifth reply makes loaded
                        // 5.
                        options[i] = data;
                        // The pre-increment counts this reply before the comparison. A group whose
                        // request never reaches onSuccess keeps the count below five, so the view
                        // gets no lists from that round.
                        if (++loaded == GROUPS.length && mView != null) {
                            mView.getOptionSuccess(options[0], options[1], options[2], options[3], options[4]);
                        }
                    }
                });
    }

    @Override
    public void submit() {
        PersonalInfoRequest request = new PersonalInfoRequest();
        request.getHeader().setSessionId((String) SPutils.get(mContext, "sessionid", ""));
        // Every value is taken from the view as given. Nothing is checked here, so any validation
        // happens in the view or on the server.
        request.setSex(mView.getSex());
        request.setDegree(mView.getDegree());
        request.setMarriage(mView.getMarriage());
        request.setBear(mView.getBear());
        request.setLiveTime(mView.getLiveTime());
        request.setBirthDay(mView.getBirthDay());
        request.setWhatsApp(mView.getWhatsAPP());
        request.setLiveAddress(mView.getLiveAddress());
        request.setLiveProvinceId(mView.getLiveProvinceId());
        request.setLiveCityId(mView.getLiveCityId());
        request.setLiveRegionId(mView.getLiveRegionId());
        request.setLiveLongitude(mView.getLiveLongitude());
        request.setLiveLatitude(mView.getLiveLatitude());
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.submitPersonalInfo(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<Integer>(mContext, mView, mContext.getString(R.string.loading)) {
                    @Override
                    public void onSuccess(Integer data, Header header) {
                        if (mView != null) {
                            mView.submitSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        mView = null;
        mContext = null;
    }
}
