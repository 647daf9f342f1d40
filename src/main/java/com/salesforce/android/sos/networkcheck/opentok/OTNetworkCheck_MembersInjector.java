/*
 * Sets the Handler and ConnectionStrength fields of an OTNetworkCheck that has already been
 * constructed. Each value is resolved from its provider at the moment injectMembers runs, handler
 * first. Both values are stored directly on the instance, so those fields must be reachable from
 * this package.
 */
package com.salesforce.android.sos.networkcheck.opentok;

import android.os.Handler;

import com.salesforce.android.sos.monitor.ConnectionStrength;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class OTNetworkCheck_MembersInjector implements MembersInjector<OTNetworkCheck> {

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ConnectionStrength> mConnectionStrengthProvider;

  public OTNetworkCheck_MembersInjector(
      Provider<Handler> mHandlerProvider,
      Provider<ConnectionStrength> mConnectionStrengthProvider) {
    
    this.mHandlerProvider = mHandlerProvider;
    
    this.mConnectionStrengthProvider = mConnectionStrengthProvider;
  }

  @Override
  public void injectMembers(OTNetworkCheck instance) {
    // Null is refused up front, so neither provider is called when there is nothing to fill.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHandler = mHandlerProvider.get();
    
    instance.mConnectionStrength = mConnectionStrengthProvider.get();
  }

  public static MembersInjector<OTNetworkCheck> create(
      Provider<Handler> mHandlerProvider, 
      Provider<ConnectionStrength> mConnectionStrengthProvider) {
    
    return new OTNetworkCheck_MembersInjector(
        
        mHandlerProvider,
      
        mConnectionStrengthProvider);
    
  }
}
