/*
 * Dagger MembersInjector for MoreFragment that assigns mPresenter from the held Provider of
 * EmptyPresenter.
 */
package com.yc.jlhxin.beans.fragment;

import com.yc.jlhxin.beans.present.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public MoreFragment_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<EmptyPresenter> mPresenterProvider) {
    return new MoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // A null fragment is rejected with an explicit NullPointerException before anything is
    // assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection pulls a value from the provider again.
    instance.mPresenter = mPresenterProvider.get();
  }
}
