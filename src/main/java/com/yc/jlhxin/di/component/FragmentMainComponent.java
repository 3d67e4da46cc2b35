/*
 * Per-fragment component that depends on AppComponent: it exposes the host Activity from
 * FragmentMainModule and has one inject overload per fragment type, chosen by the static type at
 * the call site.
 */
package com.yc.jlhxin.di.component;

import android.app.Activity;

import com.yc.jlhxin.beans.fragment.HomeFragment;
import com.yc.jlhxin.beans.fragment.MoreFragment;
import com.yc.jlhxin.beans.fragment.SongFragment;
import com.yc.jlhxin.di.FragmentScope;
import com.yc.jlhxin.di.module.FragmentMainModule;

import dagger.Component;

@FragmentScope
@Component(modules = FragmentMainModule.class, dependencies = AppComponent.class)
public interface FragmentMainComponent {
    Activity getActivity();

    void inject(HomeFragment fragment);
    void inject(MoreFragment fragment);
    void inject(SongFragment fragment);
}
