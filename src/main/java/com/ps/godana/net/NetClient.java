package com.ps.godana.net;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.beginning.duit.R;
import com.ps.godana.App;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The one Retrofit of the app. Its base URL is the setting base_url. The beans have getters
 * alone: fastjson fills their fields.
 */
public class NetClient {

    private static NetClient instance;
    private final Retrofit retrofit;

    private NetClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(App.getAppContext().getString(R.string.base_url))
                .addConverterFactory(Retrofit2ConverterFactory.create()
                        .setParserFeatures(new Feature[]{Feature.SupportNonPublicField}))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized NetClient getInstance() {
        if (instance == null) {
            instance = new NetClient();
        }
        return instance;
    }

    public Retrofit net() {
        return retrofit;
    }
}
