/*
 * Template that every screen extends: onCreate runs the subclass hooks in a fixed order.
 * getActivityComponent builds a new activity component on each call, linked to the App's shared
 * component.
 */
package com.yc.jlhxin.base;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.lq.lianjibusiness.base_libary.App.App;
import com.yc.jlhxin.di.component.ActivityMainComponent;
import com.yc.jlhxin.di.component.DaggerActivityMainComponent;
import com.yc.jlhxin.di.module.ActivityMainModule;

/**
 * Injects the activity through its component, sets its layout and binds its views before
 * initEventAndData runs.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first, so injected fields already exist when initEventAndData uses them.
        initInject();
        setContentView(getLayout());
        // Binding needs the content view, so it must follow setContentView, and initEventAndData
        // comes last because it may touch bound views.
        ButterKnife.bind(this);
        initEventAndData();
    }

    protected ActivityMainComponent getActivityComponent() {
        // App.getInstance() must already have run onCreate, or there is no AppComponent to depend
        // on.
        return DaggerActivityMainComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .activityMainModule(new ActivityMainModule(this))
                .build();
    }

    protected abstract int getLayout();

    /**
     * Calls getActivityComponent().inject(this), which each activity type has its own overload
     * for.
     */
    protected abstract void initInject();

    protected abstract void initEventAndData();
}
