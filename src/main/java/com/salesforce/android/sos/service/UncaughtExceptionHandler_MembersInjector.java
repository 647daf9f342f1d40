/*
 * Sets the one injectable field of an UncaughtExceptionHandler, its EventBus, from the provider
 * passed to create or to the constructor.
 */
package com.salesforce.android.sos.service;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class UncaughtExceptionHandler_MembersInjector implements MembersInjector<UncaughtExceptionHandler> {
  private final Provider<EventBus> mBusProvider;

  public UncaughtExceptionHandler_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(UncaughtExceptionHandler instance) {
    // A null target fails here before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Must run before the handler's uncaughtException fires, because that method posts to mBus.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<UncaughtExceptionHandler> create(Provider<EventBus> mBusProvider) {
    return new UncaughtExceptionHandler_MembersInjector(mBusProvider);
  }
}
