/*
 * Fills the nine injected fields of a ConnectionMonitor: event bus, publisher manager, AV
 * provider, context, stats aggregator, lifecycle, stats listener, QoS monitor and handler. The
 * constructor and create only store the providers. Each injectMembers call asks every provider
 * once, in declaration order, and assigns the results directly, so how long the objects live
 * depends on the providers.
 */
package com.salesforce.android.sos.monitor;

import android.content.Context;
import android.os.Handler;

import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.provider.AVProvider;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ConnectionMonitor_MembersInjector implements MembersInjector<ConnectionMonitor> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<AVPublisherManager> mPublisherManagerProvider;

  private final Provider<AVProvider> mProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<VideoStatsAggregator> mAggregatorProvider;

  private final Provider<Lifecycle> mLifecycleProvider;

  private final Provider<StatsListener> mStatsListenerProvider;

  private final Provider<QosMonitor> mQosMonitorProvider;

  private final Provider<Handler> mHandlerProvider;

  /**
   * Providers are only stored here, not called, so building the injector has no side effects on
   * the dependency graph.
   */
  public ConnectionMonitor_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<AVPublisherManager> mPublisherManagerProvider, Provider<AVProvider> mProvider,
      Provider<Context> mContextProvider, Provider<VideoStatsAggregator> mAggregatorProvider,
      Provider<Lifecycle> mLifecycleProvider, Provider<StatsListener> mStatsListenerProvider,
      Provider<QosMonitor> mQosMonitorProvider, Provider<Handler> mHandlerProvider) {
    this.mBusProvider = mBusProvider;
    this.mPublisherManagerProvider = mPublisherManagerProvider;
    this.mProvider = mProvider;
    this.mContextProvider = mContextProvider;
    this.mAggregatorProvider = mAggregatorProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mStatsListenerProvider = mStatsListenerProvider;
    this.mQosMonitorProvider = mQosMonitorProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(ConnectionMonitor instance) {
    // The null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If any provider throws, the fields already assigned stay set and the rest keep their old
    // values, leaving the monitor partly injected.
    instance.mBus = mBusProvider.get();
    instance.mPublisherManager = mPublisherManagerProvider.get();
    instance.mProvider = mProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mAggregator = mAggregatorProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    instance.mStatsListener = mStatsListenerProvider.get();
    instance.mQosMonitor = mQosMonitorProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  /**
   * Static factory with the same parameter order as the constructor; nothing is resolved until
   * injection.
   */
  public static MembersInjector<ConnectionMonitor> create(Provider<EventBus> mBusProvider,
      Provider<AVPublisherManager> mPublisherManagerProvider, Provider<AVProvider> mProvider,
      Provider<Context> mContextProvider, Provider<VideoStatsAggregator> mAggregatorProvider,
      Provider<Lifecycle> mLifecycleProvider, Provider<StatsListener> mStatsListenerProvider,
      Provider<QosMonitor> mQosMonitorProvider, Provider<Handler> mHandlerProvider) {
    return new ConnectionMonitor_MembersInjector(mBusProvider, mPublisherManagerProvider, mProvider, mContextProvider, mAggregatorProvider, mLifecycleProvider, mStatsListenerProvider, mQosMonitorProvider, mHandlerProvider);
  }
}
