/*
 * Dagger module for app-wide objects: it hands back the App it was built with and creates a new
 * HomeApiModule on each call, which the @Singleton scope in the component reduces to one.
 */
package com.yc.jlhxin.di.module;

import com.lq.lianjibusiness.base_libary.App.App;
import com.yc.jlhxin.beans.module.HomeApiModule;
import com.yc.jlhxin.di.ContextLife;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @ContextLife("Application")
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HomeApiModule provideHomeApiModule() {
        return new HomeApiModule();
    }
}
