/*
 * Dagger MembersInjector for HomeFragment: it keeps a Provider of EmptyPresenter and sets the
 * fragment's mPresenter field from it.
 */
package com.yc.jlhxin.beans.fragment;

import com.yc.jlhxin.beans.present.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<EmptyPresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Null input fails fast with a NullPointerException that gives the reason.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new call to the provider happens on every injection.
    instance.mPresenter = mPresenterProvider.get();
  }
}
