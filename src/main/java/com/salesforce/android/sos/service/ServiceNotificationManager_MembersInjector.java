/*
 * Fills the three injected fields of a ServiceNotificationManager from providers held since
 * construction. The static create method is an equivalent way to call the constructor.
 */
package com.salesforce.android.sos.service;

import com.salesforce.android.service.common.utilities.internal.android.notification.NotificationManager;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ServiceNotificationManager_MembersInjector implements MembersInjector<ServiceNotificationManager> {
  private final Provider<SosService> mSosServiceProvider;

  private final Provider<EventBus> mBusProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  public ServiceNotificationManager_MembersInjector(
      Provider<SosService> mSosServiceProvider,
      Provider<EventBus> mBusProvider,
      Provider<NotificationManager> mNotificationManagerProvider) {
    this.mSosServiceProvider = mSosServiceProvider;
    this.mBusProvider = mBusProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
  }

  @Override
  public void injectMembers(ServiceNotificationManager instance) {
    // A null target is rejected before any provider is asked for a value, so a failed call leaves
    // no provider touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get once per field, in a fixed order: service, then bus, then
    // notification manager.
    instance.mSosService = mSosServiceProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mNotificationManager = mNotificationManagerProvider.get();
  }

  public static MembersInjector<ServiceNotificationManager> create(
      Provider<SosService> mSosServiceProvider,
      Provider<EventBus> mBusProvider,
      Provider<NotificationManager> mNotificationManagerProvider) {
    return new ServiceNotificationManager_MembersInjector(
        mSosServiceProvider, mBusProvider, mNotificationManagerProvider);
  }
}
