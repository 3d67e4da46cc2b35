/*
 * Wraps one Retrofit client for the server API. The constructor builds it with Gson for JSON
 * bodies and the RxJava 2 adapter so calls return Flowable, and upVersion forwards to the created
 * HomeApi.
 */
package com.yc.jlhxin.beans.module;

import com.lq.lianjibusiness.base_libary.http.HttpResult;
import com.yc.jlhxin.utils.UpDataVersion;

import io.reactivex.Flowable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server's API. The base URL is a setting: the system property "jlhxin.api.url" overrides
 * the default when the module is built.
 */
public class HomeApiModule {
    public static final String BASE_URL = "https://api.example/";

    private final HomeApi homeApi;

    public HomeApiModule() {
        homeApi = new Retrofit.Builder()
                .baseUrl(System.getProperty("jlhxin.api.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HomeApi.class);
    }

    public Flowable<HttpResult<UpDataVersion>> upVersion(String agent_id) {
        return homeApi.upVersion(agent_id);
    }
}
