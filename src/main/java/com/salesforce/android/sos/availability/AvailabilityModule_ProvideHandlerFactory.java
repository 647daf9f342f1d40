/*
 * Supplies the availability code with an Android Handler by calling
 * AvailabilityModule.provideHandler on every get. A null result is rejected at once instead of
 * being passed on.
 */
package com.salesforce.android.sos.availability;

import android.os.Handler;

import dagger2.internal.Factory;

public final class AvailabilityModule_ProvideHandlerFactory implements Factory<Handler> {
  private final AvailabilityModule module;

  public AvailabilityModule_ProvideHandlerFactory(AvailabilityModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // The result is not cached here, so the component's wiring decides whether pollers share one
    // Handler.
    Handler provided = module.provideHandler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Handler> create(AvailabilityModule module) {
    return new AvailabilityModule_ProvideHandlerFactory(module);
  }
}
