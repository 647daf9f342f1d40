/*
 * Sets the Handler field of an Extras instance from one provider, fetching a value once per
 * injectMembers call.
 */
package com.salesforce.android.sos.capturer;

import android.os.Handler;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class Extras_MembersInjector implements MembersInjector<Extras> {
  private final Provider<Handler> mHandlerProvider;

  public Extras_MembersInjector(Provider<Handler> mHandlerProvider) {  
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(Extras instance) {
    // Null targets are rejected before the provider is called, so no Handler is fetched for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHandler = mHandlerProvider.get();
  }

  public static MembersInjector<Extras> create(Provider<Handler> mHandlerProvider) {  
      return new Extras_MembersInjector(mHandlerProvider);
  }
}
