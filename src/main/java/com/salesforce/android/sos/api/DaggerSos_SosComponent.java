/*
 * Builds the session component: the Builder holds a required Sos.SosModule, the constructor wires
 * that module's options and configuration providers into the session factory, and getSession asks
 * the factory for a SosSession on each call. Calling build before sosModule throws.
 */
package com.salesforce.android.sos.api;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSos_SosComponent implements Sos.SosComponent {
  private Provider<SosOptions> provideSosOptionsProvider;

  private Provider<SosConfiguration> provideSosConfigurationProvider;

  private Provider<SosSession> sosSessionProvider;

  private DaggerSos_SosComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The options and configuration providers must be assigned before the session factory is
   * created, because that factory is handed both of them.
   */
  private void initialize(final Builder builder) {

    this.provideSosOptionsProvider = Sos$SosModule_ProvideSosOptionsFactory.create(builder.sosModule);

    this.provideSosConfigurationProvider =
        Sos$SosModule_ProvideSosConfigurationFactory.create(builder.sosModule);

    this.sosSessionProvider =
        SosSession_Factory.create(provideSosOptionsProvider, provideSosConfigurationProvider);
  }

  @Override
  public SosSession getSession() {
    return sosSessionProvider.get();
  }

  public static final class Builder {
    private Sos.SosModule sosModule;

    private Builder() {}

    public Sos.SosComponent build() {
      if (sosModule == null) {
        throw new IllegalStateException("sosModule must be set");
      }
      return new DaggerSos_SosComponent(this);
    }

    /**
     * A null module is rejected at once with NullPointerException, so build's
     * IllegalStateException only appears when sosModule was never called.
     */
    public Builder sosModule(Sos.SosModule sosModule) {
      if (sosModule == null) {
        throw new NullPointerException("sosModule");
      }
      this.sosModule = sosModule;
      return this;
    }
  }
}
