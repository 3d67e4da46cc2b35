/*
 * Holds the process-wide application and its one AppComponent. onCreate stores itself in a static
 * field and builds the component from an AppModule that wraps itself, and helpers and base screens
 * read both through the getters.
 */
package com.lq.lianjibusiness.base_libary.App;

import android.app.Application;

import com.yc.jlhxin.di.component.AppComponent;
import com.yc.jlhxin.di.component.DaggerAppComponent;
import com.yc.jlhxin.di.module.AppModule;

/**
 * The application. It builds the AppComponent once, when the process starts, and every activity
 * and fragment component depends on that one instance.
 */
public class App extends Application {
    /**
     * Null until onCreate runs, which on Android comes before any activity starts, so screens and
     * helpers can rely on it.
     */
    private static App instance;
    private AppComponent appComponent;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
