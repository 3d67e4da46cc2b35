/*
 * Dagger-generated implementation of ActivityMainComponent. Its Builder requires both an
 * ActivityMainModule and an AppComponent. build wires all providers once in initialize, and each
 * inject call then fills an activity's fields from them. The Activity provider is wrapped in
 * DoubleCheck, so it is created once per component. EmptyPresenter has no such wrapper, so each
 * injected activity gets its own instance. HomeApiModule is read from AppComponent every time a
 * presenter is created.
 */
package com.yc.jlhxin.di.component;

import android.app.Activity;

import com.yc.jlhxin.beans.activity.ComplaintActivity;
import com.yc.jlhxin.beans.activity.MainActivity;
import com.yc.jlhxin.beans.activity.MainActivity_MembersInjector;
import com.yc.jlhxin.beans.activity.MoreActivity;
import com.yc.jlhxin.beans.activity.MoreActivity_MembersInjector;
import com.yc.jlhxin.beans.activity.TestActivity2;
import com.yc.jlhxin.beans.activity.WebActivity;
import com.yc.jlhxin.beans.activity.WebActivity_MembersInjector;
import com.yc.jlhxin.beans.module.HomeApiModule;
import com.yc.jlhxin.beans.present.EmptyPresenter;
import com.yc.jlhxin.beans.present.EmptyPresenter_Factory;
import com.yc.jlhxin.di.module.ActivityMainModule;
import com.yc.jlhxin.di.module.ActivityMainModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityMainComponent implements ActivityMainComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<HomeApiModule> getHomeApisProvider;

  private Provider<EmptyPresenter> emptyPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<MoreActivity> moreActivityMembersInjector;

  private MembersInjector<WebActivity> webActivityMembersInjector;

  private DaggerActivityMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck memoises the module factory, so repeated getActivity calls on one component
    // return the same Activity.
    this.provideActivityProvider =
        DoubleCheck.provider(
            ActivityMainModule_ProvideActivityFactory.create(builder.activityMainModule));
    // Adapts AppComponent.getHomeApis into a Provider so the presenter factory can take it as an
    // ordinary dependency.
    this.getHomeApisProvider = new com_yc_jlhxin_di_component_AppComponent_getHomeApis(builder.appComponent);
    // With the no-op injector, only the constructor argument reaches EmptyPresenter, and no fields
    // are set after construction.
    this.emptyPresenterProvider = EmptyPresenter_Factory.create(MembersInjectors.<EmptyPresenter>noOp(), getHomeApisProvider);
    // Three injectors share this one presenter provider. Because the provider is unscoped,
    // MainActivity, MoreActivity and WebActivity each still get a separate EmptyPresenter.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(emptyPresenterProvider);
    this.moreActivityMembersInjector =
        MoreActivity_MembersInjector.create(emptyPresenterProvider);
    this.webActivityMembersInjector =
        WebActivity_MembersInjector.create(emptyPresenterProvider);
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(ComplaintActivity activity) {
    // ComplaintActivity and TestActivity2 receive no-op injection, so none of their fields are set
    // by this component.
    MembersInjectors.<ComplaintActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MoreActivity activity) {
    moreActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TestActivity2 activity) {
    MembersInjectors.<TestActivity2>noOp().injectMembers(activity);
  }

  @Override
  public void inject(WebActivity activity) {
    webActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityMainModule activityMainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required. If one is missing, build fails here with an
     * IllegalStateException instead of failing later during injection.
     */
    public ActivityMainComponent build() {
      if (activityMainModule == null) {
        throw new IllegalStateException(ActivityMainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityMainComponent(this);
    }

    public Builder activityMainModule(ActivityMainModule activityMainModule) {
      // checkNotNull rejects null at the setter, so the null checks in build only catch a setter
      // that was never called.
      this.activityMainModule = Preconditions.checkNotNull(activityMainModule);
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
      // If AppComponent returns null, this throws a NullPointerException with this message at
      // once, because getHomeApis is not marked Nullable.
      return Preconditions.checkNotNull(appComponent.getHomeApis(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
