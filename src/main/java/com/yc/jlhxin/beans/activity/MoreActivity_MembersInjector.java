/*
 * Dagger MembersInjector for MoreActivity that sets its package-private mPresenter from the held
 * provider, reachable because both classes share a package.
 */
package com.yc.jlhxin.beans.activity;

import com.yc.jlhxin.beans.present.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreActivity_MembersInjector implements MembersInjector<MoreActivity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public MoreActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreActivity> create(Provider<EmptyPresenter> mPresenterProvider) {
    return new MoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreActivity instance) {
    // Refuses a null target with an explicit NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from the provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
