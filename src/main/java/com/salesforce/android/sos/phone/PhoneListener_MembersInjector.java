/*
 * Fills the injected fields of a PhoneListener. It first runs the PhoneStateListener injector on
 * the same instance, then assigns mBus and mContext from their providers. The static create method
 * builds the injector from these three collaborators. Each injectMembers call asks both providers
 * again, so the providers' own scoping decides whether instances share values.
 */
package com.salesforce.android.sos.phone;

import android.content.Context;
import android.telephony.PhoneStateListener;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PhoneListener_MembersInjector implements MembersInjector<PhoneListener> {
  private final MembersInjector<PhoneStateListener> supertypeInjector;
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;

  public PhoneListener_MembersInjector(
      MembersInjector<PhoneStateListener> supertypeInjector,
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(PhoneListener instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are injected first, so the subclass assignments below follow whatever the
    // supertype injector sets.
    supertypeInjector.injectMembers(instance);
    instance.mBus = mBusProvider.get();  
    instance.mContext = mContextProvider.get();  
  }

  public static MembersInjector<PhoneListener> create(
      MembersInjector<PhoneStateListener> supertypeInjector,
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider) {  
    return new PhoneListener_MembersInjector(supertypeInjector, mBusProvider, mContextProvider);
  }
}
