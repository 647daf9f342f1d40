/*
 * Supplies a SessionClient by taking the current LiveAgentSosSession from its provider and passing
 * it to the module's provideClient method. Each call to get() asks the provider again, and this
 * class keeps no result of its own.
 */
package com.salesforce.android.sos.client;

import com.salesforce.android.sos.liveagent.LiveAgentSosSession;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ClientModule_ProvideClientFactory implements Factory<SessionClient> {
  private final ClientModule module;
  private final Provider<LiveAgentSosSession> clientProvider;

  public ClientModule_ProvideClientFactory(ClientModule module, Provider<LiveAgentSosSession> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SessionClient get() {
    SessionClient provided = module.provideClient(clientProvider.get());
    // A null from the module stops here with an exception instead of reaching whoever asked for
    // the client.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SessionClient> create(ClientModule module, Provider<LiveAgentSosSession> clientProvider) {
    return new ClientModule_ProvideClientFactory(module, clientProvider);
  }
}
