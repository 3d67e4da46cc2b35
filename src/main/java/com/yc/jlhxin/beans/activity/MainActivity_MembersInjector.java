/*
 * Dagger MembersInjector for MainActivity: it keeps a Provider of EmptyPresenter and writes the
 * package-private mPresenter directly, which works because it shares MainActivity's package.
 */
package com.yc.jlhxin.beans.activity;

import com.yc.jlhxin.beans.present.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<EmptyPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target fails at once with a NullPointerException that names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection.
    instance.mPresenter = mPresenterProvider.get();
  }
}
