/*
 * Obtains SharedPreferences by taking a Context from its provider and passing it to
 * ServiceModule.provideSharedPreferences, so the module decides which preferences are opened.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.content.SharedPreferences;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideSharedPreferencesFactory(ServiceModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context provider is queried on every get rather than once at construction.
    SharedPreferences provided = module.provideSharedPreferences(contextProvider.get());
    // A null result from the module throws instead of reaching consumers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(ServiceModule module, Provider<Context> contextProvider) {  
      return new ServiceModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

}
