/*
 * Dagger's implementation of AppComponent: the Builder takes the AppModule, initialize wraps each
 * of its factories in DoubleCheck, and the getters hand the cached values to dependent activity
 * and fragment components.
 */
package com.yc.jlhxin.di.component;

import com.lq.lianjibusiness.base_libary.App.App;
import com.yc.jlhxin.beans.module.HomeApiModule;
import com.yc.jlhxin.di.module.AppModule;
import com.yc.jlhxin.di.module.AppModule_ProvideApplicationContextFactory;
import com.yc.jlhxin.di.module.AppModule_ProvideHomeApiModuleFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Both bindings are @Singleton, so DoubleCheck keeps the App and the one HomeApiModule for the
 * life of this component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private Provider<HomeApiModule> provideHomeApiModuleProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck calls the factory on the first get only and returns that same value afterwards,
    // locking so two threads cannot both create it.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    // The HomeApiModule, and with it the Retrofit client, is made on the first getHomeApis call,
    // not when the component is built.
    this.provideHomeApiModuleProvider =
        DoubleCheck.provider(AppModule_ProvideHomeApiModuleFactory.create(builder.appModule));
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public HomeApiModule getHomeApis() {
    return provideHomeApiModuleProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      // A build without a module fails here, with the module's canonical class name in the
      // message.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Null is refused at once with a NullPointerException.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
