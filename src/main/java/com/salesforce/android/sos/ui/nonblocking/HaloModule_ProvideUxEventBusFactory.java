/*
 * Exposes HaloModule.provideUxEventBus() as a Factory; get() calls the module each time and
 * rejects null with a NullPointerException.
 */
package com.salesforce.android.sos.ui.nonblocking;

import dagger2.internal.Factory;

import de.greenrobot.event.EventBus;

public final class HaloModule_ProvideUxEventBusFactory implements Factory<EventBus> {
  private final HaloModule module;

  public HaloModule_ProvideUxEventBusFactory(HaloModule module) {
    this.module = module;
  }

  /**
   * DaggerHaloComponent wraps this in ScopedProvider, so every injector given the bus shares the
   * instance from the first call.
   */
  @Override
  public EventBus get() {  
    EventBus provided = module.provideUxEventBus();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventBus> create(HaloModule module) {  
    return new HaloModule_ProvideUxEventBusFactory(module);
  }
}
