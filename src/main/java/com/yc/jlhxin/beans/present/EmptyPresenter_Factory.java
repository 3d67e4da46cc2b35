/*
 * Dagger factory that builds an EmptyPresenter each time get is called. It takes a HomeApiModule
 * from the provider, passes it to the presenter's constructor, and then runs the members injector
 * over the new object. Nothing is cached, so each call makes a new presenter and a new provider
 * lookup.
 */
package com.yc.jlhxin.beans.present;

import com.yc.jlhxin.beans.module.HomeApiModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmptyPresenter_Factory implements Factory<EmptyPresenter> {
    private final MembersInjector<EmptyPresenter> emptyPresenterMembersInjector;
    private final Provider<HomeApiModule> apiModuleProvider;


    public EmptyPresenter_Factory(MembersInjector<EmptyPresenter> emptyPresenterMembersInjector, Provider<HomeApiModule> apiModuleProvider) {
        this.emptyPresenterMembersInjector = emptyPresenterMembersInjector;
        this.apiModuleProvider = apiModuleProvider;
    }

    @Override
    public EmptyPresenter get() {
        // Construction comes before member injection, so fields filled by the injector are not yet
        // set while the constructor runs.
        return MembersInjectors.injectMembers(emptyPresenterMembersInjector, new EmptyPresenter(apiModuleProvider.get()));
    }

    public static Factory<EmptyPresenter> create(MembersInjector<EmptyPresenter> emptyPresenterMembersInjector, Provider<HomeApiModule> apiModuleProvider) {
        return new EmptyPresenter_Factory(emptyPresenterMembersInjector, apiModuleProvider);
    }
}
