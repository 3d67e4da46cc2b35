/*
 * Dagger MembersInjector for WebActivity: it fills the package-private mPresenter from a held
 * Provider of EmptyPresenter, which the shared package makes writable.
 */
package com.yc.jlhxin.beans.activity;

import com.yc.jlhxin.beans.present.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<EmptyPresenter> mPresenterProvider;

  public WebActivity_MembersInjector(Provider<EmptyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebActivity> create(Provider<EmptyPresenter> mPresenterProvider) {
    return new WebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // Null targets fail at once with a NullPointerException that says why.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked anew on each injection.
    instance.mPresenter = mPresenterProvider.get();
  }
}
