/*
 * Sets the event bus field on an existing ScaleManager from the supplied Provider; this is the
 * only member this injector fills.
 */
package com.salesforce.android.sos.screen;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ScaleManager_MembersInjector implements MembersInjector<ScaleManager> {
  private final Provider<EventBus> mBusProvider;

  public ScaleManager_MembersInjector(Provider<EventBus> mBusProvider) {  
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<ScaleManager> create(Provider<EventBus> mBusProvider) {  
      return new ScaleManager_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(ScaleManager instance) {  
    // Rejects a null target with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

}
