/*
 * Factory that calls provideHomeApiModule, which makes a new HomeApiModule each time;
 * DaggerAppComponent's DoubleCheck makes it one per component, and a null return fails.
 */
package com.yc.jlhxin.di.module;

import com.yc.jlhxin.beans.module.HomeApiModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHomeApiModuleFactory implements Factory<HomeApiModule> {
  private final AppModule module;

  public AppModule_ProvideHomeApiModuleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HomeApiModule get() {
    return Preconditions.checkNotNull(
        module.provideHomeApiModule(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeApiModule> create(AppModule module) {
    return new AppModule_ProvideHomeApiModuleFactory(module);
  }
}
