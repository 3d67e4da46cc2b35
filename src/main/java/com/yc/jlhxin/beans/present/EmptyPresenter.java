/*
 * Dagger builds it through the @Inject constructor, passing in the app-wide HomeApiModule that it
 * keeps.
 */
package com.yc.jlhxin.beans.present;

import com.yc.jlhxin.beans.module.HomeApiModule;

import javax.inject.Inject;

public class EmptyPresenter {
    private final HomeApiModule apiModule;

    @Inject
    public EmptyPresenter(HomeApiModule apiModule) {
        this.apiModule = apiModule;
    }
}
