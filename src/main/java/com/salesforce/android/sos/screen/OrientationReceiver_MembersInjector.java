/*
 * Injects the event bus and context fields of an OrientationReceiver. It first delegates to the
 * BroadcastReceiver supertype injector, so inherited members are set before this class's own. Each
 * call asks the providers again, so whether instances are shared depends on how those providers
 * are scoped.
 */
package com.salesforce.android.sos.screen;

import android.content.BroadcastReceiver;
import android.content.Context;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class OrientationReceiver_MembersInjector implements MembersInjector<OrientationReceiver> {
  private final MembersInjector<BroadcastReceiver> supertypeInjector;
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;

  public OrientationReceiver_MembersInjector(MembersInjector<BroadcastReceiver> supertypeInjector, Provider<EventBus> mBusProvider, Provider<Context> mContextProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<OrientationReceiver> create(MembersInjector<BroadcastReceiver> supertypeInjector, Provider<EventBus> mBusProvider, Provider<Context> mContextProvider) {  
      return new OrientationReceiver_MembersInjector(supertypeInjector, mBusProvider, mContextProvider);
  }

  @Override
  public void injectMembers(OrientationReceiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first, which keeps base-class-then-subclass order, and the same
    // instance is passed to it.
    supertypeInjector.injectMembers(instance);
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
  }

}
