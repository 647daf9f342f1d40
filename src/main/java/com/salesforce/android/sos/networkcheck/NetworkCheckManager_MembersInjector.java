/*
 * Fills the injectable fields of a NetworkCheckManager after it has been built. The event bus is
 * resolved once, at injection time. The network check is handed over as a Provider, so the manager
 * can obtain one later by calling get().
 */
package com.salesforce.android.sos.networkcheck;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class NetworkCheckManager_MembersInjector implements MembersInjector<NetworkCheckManager> {

  private final Provider<EventBus> mBusProvider;

  private final Provider<NetworkCheck> mTestProvider;

  public NetworkCheckManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<NetworkCheck> mTestProvider) {
    
    this.mBusProvider = mBusProvider;
    
    this.mTestProvider = mTestProvider;
  }

  @Override
  public void injectMembers(NetworkCheckManager instance) {
    // A null target throws before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    
    // The provider itself is stored, not a resolved value, so building a NetworkCheck is put off
    // until the manager asks for one.
    instance.mTestProvider = mTestProvider;
  }

  public static MembersInjector<NetworkCheckManager> create(
      Provider<EventBus> mBusProvider, 
      Provider<NetworkCheck> mTestProvider) {
    
    return new NetworkCheckManager_MembersInjector(
        
        mBusProvider,
      
        mTestProvider);
    
  }
}
