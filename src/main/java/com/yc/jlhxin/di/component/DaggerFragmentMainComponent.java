/*
 * Dagger-generated implementation of FragmentMainComponent, built the same way as the activity
 * component but with a FragmentMainModule. initialize creates a memoised Activity provider, an
 * unscoped EmptyPresenter provider backed by AppComponent's HomeApiModule, and one members
 * injector for each of HomeFragment, MoreFragment and SongFragment. inject simply delegates to the
 * matching injector, so the component must be fully built before any fragment is injected.
 */
package com.yc.jlhxin.di.component;

import android.app.Activity;

import com.yc.jlhxin.beans.fragment.HomeFragment;
import com.yc.jlhxin.beans.fragment.HomeFragment_MembersInjector;
import com.yc.jlhxin.beans.fragment.MoreFragment;
import com.yc.jlhxin.beans.fragment.MoreFragment_MembersInjector;
import com.yc.jlhxin.beans.fragment.SongFragment;
import com.yc.jlhxin.beans.fragment.SongFragment_MembersInjector;
import com.yc.jlhxin.beans.module.HomeApiModule;
import com.yc.jlhxin.beans.present.EmptyPresenter;
import com.yc.jlhxin.beans.present.EmptyPresenter_Factory;
import com.yc.jlhxin.di.module.FragmentMainModule;
import com.yc.jlhxin.di.module.FragmentMainModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentMainComponent implements FragmentMainComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<HomeApiModule> getHomeApisProvider;

  private Provider<EmptyPresenter> emptyPresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<MoreFragment> moreFragmentMembersInjector;

  private MembersInjector<SongFragment> songFragmentMembersInjector;

  private DaggerFragmentMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Memoised per component: every getActivity call on this instance returns the Activity first
    // produced by FragmentMainModule.
    this.provideActivityProvider =
        DoubleCheck.provider(
            FragmentMainModule_ProvideActivityFactory.create(builder.fragmentMainModule));
    // Each presenter creation calls AppComponent.getHomeApis again, so any scoping of
    // HomeApiModule is decided by AppComponent, not here.
    this.getHomeApisProvider = new com_yc_jlhxin_di_component_AppComponent_getHomeApis(builder.appComponent);
    // The presenter factory is not scoped, so two fragments injected by this component hold
    // different EmptyPresenter objects.
    this.emptyPresenterProvider = EmptyPresenter_Factory.create(MembersInjectors.<EmptyPresenter>noOp(), getHomeApisProvider);
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(emptyPresenterProvider);
    this.moreFragmentMembersInjector =
        MoreFragment_MembersInjector.create(emptyPresenterProvider);
    this.songFragmentMembersInjector =
        SongFragment_MembersInjector.create(emptyPresenterProvider);
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Fragments must be passed here before they use their presenter field, because this call is what
   * sets it.
   */
  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MoreFragment fragment) {
    moreFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SongFragment fragment) {
    songFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FragmentMainModule fragmentMainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException naming whichever of the two required dependencies was
     * never supplied.
     */
    public FragmentMainComponent build() {
      if (fragmentMainModule == null) {
        throw new IllegalStateException(FragmentMainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentMainComponent(this);
    }

    public Builder fragmentMainModule(FragmentMainModule fragmentMainModule) {
      // Passing null throws immediately from checkNotNull, so a stored value is never null.
      this.fragmentMainModule = Preconditions.checkNotNull(fragmentMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_yc_jlhxin_di_component_AppComponent_getHomeApis implements Provider<HomeApiModule> {
    private final AppComponent appComponent;

    com_yc_jlhxin_di_component_AppComponent_getHomeApis(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HomeApiModule get() {
      // Turns a null HomeApiModule from AppComponent into an immediate NullPointerException with
      // this message.
      return Preconditions.checkNotNull(appComponent.getHomeApis(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
