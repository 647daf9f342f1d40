/*
 * Hands out the EventBus returned by ServiceModule.provideBus on each get; whether every caller
 * sees the same bus depends on the module.
 */
package com.salesforce.android.sos.service;

import dagger2.internal.Factory;

import de.greenrobot.event.EventBus;

public final class ServiceModule_ProvideBusFactory implements Factory<EventBus> {
  private final ServiceModule module;

  public ServiceModule_ProvideBusFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public EventBus get() {
    EventBus provided = module.provideBus();
    // Null is not allowed and raises a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventBus> create(ServiceModule module) {  
      return new ServiceModule_ProvideBusFactory(module);
  }

}
