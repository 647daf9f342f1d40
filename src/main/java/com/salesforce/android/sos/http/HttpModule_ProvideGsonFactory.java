/*
 * Hands the injection framework the Gson instance from HttpModule. Each get calls provideGson
 * again, because nothing is cached here.
 */
package com.salesforce.android.sos.http;

import com.google.gson.Gson;

import dagger2.internal.Factory;

public final class HttpModule_ProvideGsonFactory implements Factory<Gson> {
  private final HttpModule module;

  public HttpModule_ProvideGsonFactory(HttpModule module) {  
    this.module = module;
  }

  @Override
  public Gson get() {    
    Gson provided = module.provideGson();
    // A null result throws at once, so no dependent ever receives a missing Gson.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Gson> create(HttpModule module) {    
    return new HttpModule_ProvideGsonFactory(module);
  }
}
