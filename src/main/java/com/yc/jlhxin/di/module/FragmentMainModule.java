/*
 * Dagger module that provides the host Activity of the fragment it wraps, read when the binding is
 * first needed.
 */
package com.yc.jlhxin.di.module;

import android.app.Activity;
import android.app.Fragment;

import com.yc.jlhxin.di.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentMainModule {
    private final Fragment fragment;

    public FragmentMainModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        // The fragment must be attached here, because getActivity() is null otherwise and the
        // factory rejects null.
        return fragment.getActivity();
    }
}
