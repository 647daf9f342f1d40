/*
 * Supplies a ConnectionStrength by taking a ConnectionMonitor from its provider and handing it to
 * the module's provideConnectionStrength, rejecting a null result.
 */
package com.salesforce.android.sos.monitor;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class MonitorModule_ProvideConnectionStrengthFactory implements Factory<ConnectionStrength> {
  private final MonitorModule module;

  private final Provider<ConnectionMonitor> monitorProvider;

  public MonitorModule_ProvideConnectionStrengthFactory(
      MonitorModule module, Provider<ConnectionMonitor> monitorProvider) {
    this.module = module;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public ConnectionStrength get() {
    // The monitor is fetched anew on each get; sharing depends on the provider's scope.
    ConnectionStrength provided = module.provideConnectionStrength(monitorProvider.get());
    // A null from the module fails here with a NullPointerException instead of reaching
    // dependents.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConnectionStrength> create(
      MonitorModule module, Provider<ConnectionMonitor> monitorProvider) {
    return new MonitorModule_ProvideConnectionStrengthFactory(module, monitorProvider);
  }
}
