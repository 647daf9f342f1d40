/*
 * Sets a Toaster's Context field from a provider, rejecting a null target with
 * NullPointerException before the provider is used.
 */
package com.salesforce.android.sos.toaster;

import android.content.Context;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class Toaster_MembersInjector implements MembersInjector<Toaster> {
  private final Provider<Context> mContextProvider;

  public Toaster_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(Toaster instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Context is fetched at injection time, not when the injector is built, so the provider
    // must be able to supply one by then.
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<Toaster> create(Provider<Context> mContextProvider) {
    return new Toaster_MembersInjector(mContextProvider);
  }
}
