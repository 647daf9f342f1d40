/*
 * Supplies a SessionInfoSource built from the current LiveAgentSosSession. get() first fetches the
 * session from its provider and then passes it to the module's provideSessionInfoSource method.
 */
package com.salesforce.android.sos.client;

import com.salesforce.android.sos.liveagent.LiveAgentSosSession;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ClientModule_ProvideSessionInfoSourceFactory implements Factory<SessionInfoSource> {
  private final ClientModule module;
  private final Provider<LiveAgentSosSession> clientProvider;

  public ClientModule_ProvideSessionInfoSourceFactory(ClientModule module,
      Provider<LiveAgentSosSession> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SessionInfoSource get() {
    // The session is fetched before the module is called, so a provider failure surfaces before
    // any module code runs.
    SessionInfoSource provided = module.provideSessionInfoSource(clientProvider.get());
    // A null source is rejected here, so callers can rely on a non-null value.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SessionInfoSource> create(ClientModule module,
      Provider<LiveAgentSosSession> clientProvider) {
    return new ClientModule_ProvideSessionInfoSourceFactory(module, clientProvider);
  }
}
