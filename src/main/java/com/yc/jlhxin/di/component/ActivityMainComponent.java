/*
 * Dagger component for activities, scoped with ActivityScope. It takes its bindings from
 * ActivityMainModule and from the methods AppComponent exposes. Callers build it and then call the
 * matching inject overload for each activity. getActivity returns the Activity that the module
 * provides.
 */
package com.yc.jlhxin.di.component;

import android.app.Activity;

import com.yc.jlhxin.beans.activity.ComplaintActivity;
import com.yc.jlhxin.beans.activity.MainActivity;
import com.yc.jlhxin.beans.activity.MoreActivity;
import com.yc.jlhxin.beans.activity.TestActivity2;
import com.yc.jlhxin.beans.activity.WebActivity;
import com.yc.jlhxin.di.ActivityScope;
import com.yc.jlhxin.di.module.ActivityMainModule;

import dagger.Component;

@ActivityScope
@Component(modules = ActivityMainModule.class,dependencies = AppComponent.class)
public interface ActivityMainComponent {
    Activity getActivity();

    void inject(MainActivity activity);
    void inject(MoreActivity activity);
    void inject(ComplaintActivity activity);
    void inject(WebActivity activity);
    void inject(TestActivity2 activity);
}
