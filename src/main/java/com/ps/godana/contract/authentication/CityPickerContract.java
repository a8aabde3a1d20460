package com.ps.godana.contract.authentication;

import com.ps.godana.bean.CityBean;
import com.ps.godana.bean.MapBean;
import com.ps.godana.contract.ImpBaseView;
import com.ps.godana.contract.ImpBasePresenter;

import java.util.List;

/**
 * The city picker.
 */
public interface CityPickerContract {

    interface View extends ImpBaseView {
        String getAddress();

        void getCitySuccess(List<CityBean> cityBeanList);

        /**
         * The device's address; called off the main thread.
         */
        void getMapSuccess(MapBean bean);

        void getMapFail();

        void getMapFailByNoGps();

        /**
         * The name of the located city to look up.
         */
        String getMapCity();

        /**
         * The located city as the server knows it, null when unknown.
         */
        void getCityByMapSuccess(CityBean bean);
    }

    interface Presenter extends ImpBasePresenter {
        void getCity();

        void getMap();

        void getCityByMap();
    }
}
