/*
 * Gives a QosMonitor its two broadcasters, the log one first and then the app one, taking one
 * value from each provider on every injection.
 */
package com.salesforce.android.sos.monitor;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class QosMonitor_MembersInjector implements MembersInjector<QosMonitor> {
  private final Provider<LogQosBroadcaster> mQosLogMonitorProvider;

  private final Provider<AppQosBroadcaster> mAppQosBroadcasterProvider;

  public QosMonitor_MembersInjector(
      Provider<LogQosBroadcaster> mQosLogMonitorProvider,
      Provider<AppQosBroadcaster> mAppQosBroadcasterProvider) {
    this.mQosLogMonitorProvider = mQosLogMonitorProvider;
    this.mAppQosBroadcasterProvider = mAppQosBroadcasterProvider;
  }

  @Override
  public void injectMembers(QosMonitor instance) {
    // The null check runs before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mQosLogMonitor = mQosLogMonitorProvider.get();
    // If the log provider throws, this field is never assigned.
    instance.mAppQosBroadcaster = mAppQosBroadcasterProvider.get();
  }

  public static MembersInjector<QosMonitor> create(
      Provider<LogQosBroadcaster> mQosLogMonitorProvider,
      Provider<AppQosBroadcaster> mAppQosBroadcasterProvider) {
    return new QosMonitor_MembersInjector(mQosLogMonitorProvider, mAppQosBroadcasterProvider);
  }
}
