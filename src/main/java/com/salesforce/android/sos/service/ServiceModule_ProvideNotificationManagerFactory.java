/*
 * Builds the service-common NotificationManager wrapper (not Android's own class). On each get it
 * fetches a Context from its provider and passes it to ServiceModule.provideNotificationManager.
 */
package com.salesforce.android.sos.service;

import android.content.Context;

import com.salesforce.android.service.common.utilities.internal.android.notification.NotificationManager;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideNotificationManagerFactory(ServiceModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // The Context is requested on each call, so the module receives whatever the context provider
    // currently returns.
    NotificationManager provided = module.provideNotificationManager(contextProvider.get());
    // A null manager throws here instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NotificationManager> create(ServiceModule module, Provider<Context> contextProvider) {  
      return new ServiceModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

}
