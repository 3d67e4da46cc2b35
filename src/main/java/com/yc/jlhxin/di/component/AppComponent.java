/*
 * Application-wide singleton Dagger component built from AppModule. It exposes the App context and
 * HomeApiModule so that dependent components can use them.
 */
package com.yc.jlhxin.di.component;

import com.lq.lianjibusiness.base_libary.App.App;
import com.yc.jlhxin.beans.module.HomeApiModule;
import com.yc.jlhxin.di.ContextLife;
import com.yc.jlhxin.di.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

//是唯一的，内不的函数返回的值是唯一的
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    @ContextLife("Application")
    App getContext(); // 提供App的Context

    HomeApiModule getHomeApis();
}
