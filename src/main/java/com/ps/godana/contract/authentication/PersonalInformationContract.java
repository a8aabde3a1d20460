/*
 * On this step the presenter first fills the screen's five choice groups through getOptionSuccess.
 * On submit it reads back each choice, along with the residence's coordinates as strings, the
 * province, city and region ids, the address, the WhatsApp number and the birthday.
 */
package com.ps.godana.contract.authentication;

import com.ps.godana.bean.option.Option;
import com.ps.godana.contract.ImpBaseView;
import com.ps.godana.contract.ImpBasePresenter;

import java.util.List;

/**
 * The personal information step.
 */
public interface PersonalInformationContract {

    interface View extends ImpBaseView {
        /**
         * The option groups sex, education, marital status, children and time at residence.
         */
        void getOptionSuccess(List<Option> sexOptions, List<Option> degreeOptions, List<Option> marriageOptions,
                              List<Option> bearOptions, List<Option> liveOptions);

        /**
         * Each of these five returns the choice made in one group, matching the group order that
         * getOptionSuccess receives.
         */
        int getSex();

        int getDegree();

        int getMarriage();

        int getBear();

        int getLiveTime();

        String getLiveLongitude();

        String getLiveLatitude();

        String getWhatsAPP();

        String getLiveAddress();

        int getLiveProvinceId();

        int getLiveCityId();

        int getLiveRegionId();

        String getBirthDay();

        void submitSuccess(int data);
    }

    interface Presenter extends ImpBasePresenter {
        void getOption();

        void submit();
    }
}
