/*
 * Supplies the availability code with a Gson by calling AvailabilityModule.provideGson on every
 * get, with no caching here. A null result is turned into an immediate NullPointerException.
 */
package com.salesforce.android.sos.availability;

import com.google.gson.Gson;

import dagger2.internal.Factory;

public final class AvailabilityModule_ProvideGsonFactory implements Factory<Gson> {
  private final AvailabilityModule module;

  public AvailabilityModule_ProvideGsonFactory(AvailabilityModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson provided = module.provideGson();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Gson> create(AvailabilityModule module) {
    return new AvailabilityModule_ProvideGsonFactory(module);
  }
}
