/*
 * Produces a Typeface by fetching a Context and a SosConfiguration from their providers and
 * passing both to ServiceModule.provideTypeface. Each get call queries both providers again, so
 * the module can base the font on the configuration current at that time.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.graphics.Typeface;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideTypefaceFactory implements Factory<Typeface> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;
  private final Provider<SosConfiguration> configurationProvider;

  public ServiceModule_ProvideTypefaceFactory(ServiceModule module, Provider<Context> contextProvider, Provider<SosConfiguration> configurationProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Typeface get() {
    // Java evaluates arguments left to right, so the context is obtained before the configuration,
    // and a failing context provider stops the configuration from being requested.
    Typeface provided = module.provideTypeface(contextProvider.get(), configurationProvider.get());
    // A null Typeface throws here rather than being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Typeface> create(ServiceModule module, Provider<Context> contextProvider, Provider<SosConfiguration> configurationProvider) {  
      return new ServiceModule_ProvideTypefaceFactory(module, contextProvider, configurationProvider);
  }

}
