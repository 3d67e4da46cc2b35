/*
 * Dagger module that keeps the activity given at construction and provides it, scoped, to its
 * activity component.
 */
package com.yc.jlhxin.di.module;

import android.app.Activity;

import com.yc.jlhxin.di.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityMainModule {
    private final Activity activity;

    public ActivityMainModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return activity;
    }
}
