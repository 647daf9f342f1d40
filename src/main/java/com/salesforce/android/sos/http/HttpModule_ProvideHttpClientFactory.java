/*
 * Supplies HttpModule's HttpClient to the injection framework. Every get goes back to
 * provideHttpClient, since this class keeps no instance of its own.
 */
package com.salesforce.android.sos.http;

import com.salesforce.android.service.common.http.HttpClient;

import dagger2.internal.Factory;

public final class HttpModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final HttpModule module;

  public HttpModule_ProvideHttpClientFactory(HttpModule module) {  
    this.module = module;
  }

  @Override
  public HttpClient get() {    
    HttpClient provided = module.provideHttpClient();
    // A null client ends with a NullPointerException here instead of failing later inside the code
    // that uses it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HttpClient> create(HttpModule module) {    
    return new HttpModule_ProvideHttpClientFactory(module);
  }
}
