/*
 * Supplies the NetworkCheck binding by resolving an OTNetworkCheck and passing it through the
 * module's provideNetworkCheck method. Consumers then depend only on the NetworkCheck type, while
 * the module decides what to return.
 */
package com.salesforce.android.sos.networkcheck;

import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class NetworkCheckModule_ProvideNetworkCheckFactory
    implements Factory<NetworkCheck> {

  private final NetworkCheckModule module;
  private final Provider<OTNetworkCheck> otCheckProvider;

  public NetworkCheckModule_ProvideNetworkCheckFactory(
      NetworkCheckModule module, Provider<OTNetworkCheck> otCheckProvider) {
    this.module = module;
    this.otCheckProvider = otCheckProvider;
  }

  @Override
  public NetworkCheck get() {
    // The OTNetworkCheck is fetched from its provider on every get(), and the module's result is
    // returned as is.
    NetworkCheck result = module.provideNetworkCheck(otCheckProvider.get());
    // A null from the module is rejected here, at the point of provision, instead of surfacing
    // later in whatever holds the NetworkCheck.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<NetworkCheck> create(
      NetworkCheckModule module, Provider<OTNetworkCheck> otCheckProvider) {
    return new NetworkCheckModule_ProvideNetworkCheckFactory(module, otCheckProvider);
  }
}
