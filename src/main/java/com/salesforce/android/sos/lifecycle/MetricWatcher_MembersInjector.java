/*
 * Sets the event bus and Handler fields on an existing MetricWatcher from two providers stored at
 * construction. Each injectMembers call resolves both providers anew and assigns them in order:
 * bus first, then handler.
 */
package com.salesforce.android.sos.lifecycle;

import android.os.Handler;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MetricWatcher_MembersInjector implements MembersInjector<MetricWatcher> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<Handler> mHandlerProvider;

  public MetricWatcher_MembersInjector(Provider<EventBus> mBusProvider, Provider<Handler> mHandlerProvider) {  
    this.mBusProvider = mBusProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(MetricWatcher instance) {    
    // Throws before resolving anything when the target is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the bus provider throws, mHandler stays unassigned because it is set second.
    instance.mBus = mBusProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  public static MembersInjector<MetricWatcher> create(Provider<EventBus> mBusProvider, Provider<Handler> mHandlerProvider) {    
    return new MetricWatcher_MembersInjector(mBusProvider, mHandlerProvider);
  }
}
