/*
 * Supplies the default Display. On each get call it asks the context provider for a Context and
 * passes it to ScreenModule.provideDefaultDisplay.
 */
package com.salesforce.android.sos.screen;

import android.content.Context;
import android.view.Display;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ScreenModule_ProvideDefaultDisplayFactory implements Factory<Display> {
  private final ScreenModule module;
  private final Provider<Context> contextProvider;

  public ScreenModule_ProvideDefaultDisplayFactory(ScreenModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Display get() {
    Display provided = module.provideDefaultDisplay(contextProvider.get());
    // The module method is treated as non-nullable, so a null result becomes a
    // NullPointerException here rather than reaching the injected consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Display> create(ScreenModule module, Provider<Context> contextProvider) {  
      return new ScreenModule_ProvideDefaultDisplayFactory(module, contextProvider);
  }

}
