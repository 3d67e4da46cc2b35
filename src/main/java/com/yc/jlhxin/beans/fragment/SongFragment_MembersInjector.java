/*
 * Dagger MembersInjector for SongFragment: it stores a Provider of EmptyPresenter and writes the
 * fragment's mPresenter field from it.
 */
package com.yc.jlhxin.beans.fragment;

import com.yc.jlhxin.beans.present.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongFragment_MembersInjector implements MembersInjector<SongFragment> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public SongFragment_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SongFragment> create(Provider<EmptyPresenter> mPresenterProvider) {
    return new SongFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SongFragment instance) {
    // Guards against a null target with a NullPointerException carrying a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted afresh each time.
    instance.mPresenter = mPresenterProvider.get();
  }
}
