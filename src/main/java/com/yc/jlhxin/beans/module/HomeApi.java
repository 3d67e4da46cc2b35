/*
 * Retrofit service with one form-encoded POST that sends an agent_id field and returns the
 * server's HttpResult wrapping an UpDataVersion as an RxJava Flowable.
 */
package com.yc.jlhxin.beans.module;

import com.lq.lianjibusiness.base_libary.http.HttpResult;
import com.yc.jlhxin.utils.UpDataVersion;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {
    /**
     * 升级版本
     * @param agent_id 经纪人id
     */
    @POST("v1.version/appskip")
    @FormUrlEncoded
    Flowable<HttpResult<UpDataVersion>> upVersion(@Field("agent_id") String agent_id);
}
