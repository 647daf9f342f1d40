/*
 * Supplies an Android WindowManager by passing a Context from its provider to
 * ServiceModule.provideWindowManager each time get runs.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.view.WindowManager;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideWindowManagerFactory implements Factory<WindowManager> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideWindowManagerFactory(ServiceModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WindowManager get() {
    // The Context is fetched again on each call and passed straight to the module.
    WindowManager provided = module.provideWindowManager(contextProvider.get());
    // A null manager throws here, so consumers never receive a null WindowManager from this
    // factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WindowManager> create(ServiceModule module, Provider<Context> contextProvider) {  
      return new ServiceModule_ProvideWindowManagerFactory(module, contextProvider);
  }

}
