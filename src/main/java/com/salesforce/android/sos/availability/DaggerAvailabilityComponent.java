/*
 * Wires an AvailabilityPoller to its dependencies from an AvailabilityModule and an HttpModule.
 * Builder gathers the modules and fills in default instances for any left unset. The constructor
 * then runs initialize once to chain the providers: module factories feed a members injector, and
 * the injector feeds the poller factory. getPoller asks that factory on each call. The HTTP client
 * and job queue are wrapped in ScopedProvider, so the component reuses one of each, while Gson and
 * Handler come from the module on each injection.
 */
package com.salesforce.android.sos.availability;

import android.os.Handler;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.utilities.threading.JobQueue;
import com.salesforce.android.sos.http.HttpModule;
import com.salesforce.android.sos.http.HttpModule_ProvideHttpClientFactory;
import com.salesforce.android.sos.http.HttpModule_ProvideJobQueueFactory;

import dagger2.MembersInjector;
import dagger2.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAvailabilityComponent implements AvailabilityComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<HttpClient> provideHttpClientProvider;

  private Provider<Handler> provideHandlerProvider;

  private Provider<JobQueue> provideJobQueueProvider;

  private Provider<AvailabilityPoller> availabilityPollerProvider;

  private MembersInjector<AvailabilityPoller> availabilityPollerMembersInjector;

  private DaggerAvailabilityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AvailabilityComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideGsonProvider =
        AvailabilityModule_ProvideGsonFactory.create(builder.availabilityModule);

    // ScopedProvider keeps the first HttpClient it gets, so every poller from this component
    // shares it.
    this.provideHttpClientProvider =
        ScopedProvider.create(HttpModule_ProvideHttpClientFactory.create(builder.httpModule));

    this.provideHandlerProvider =
        AvailabilityModule_ProvideHandlerFactory.create(builder.availabilityModule);

    this.provideJobQueueProvider =
        ScopedProvider.create(HttpModule_ProvideJobQueueFactory.create(builder.httpModule));

    // This must run after all four provider fields are set, because create captures their current
    // values. Moving it earlier would hand the injector nulls.
    this.availabilityPollerMembersInjector =
        AvailabilityPoller_MembersInjector.create(
            provideGsonProvider,
            provideHttpClientProvider,
            provideHandlerProvider,
            provideJobQueueProvider);

    // Built last because it depends on the injector assigned just above.
    this.availabilityPollerProvider =
        AvailabilityPoller_Factory.create(availabilityPollerMembersInjector);
  }

  @Override
  public AvailabilityPoller getPoller() {
    // Each call delegates to the poller provider; this component holds no poller of its own.
    return availabilityPollerProvider.get();
  }

  public static final class Builder {
    private AvailabilityModule availabilityModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * Modules left unset default to fresh instances, so create() and builder().build() produce the
     * same wiring.
     */
    public AvailabilityComponent build() {
      if (availabilityModule == null) {
        this.availabilityModule = new AvailabilityModule();
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAvailabilityComponent(this);
    }

    public Builder availabilityModule(AvailabilityModule availabilityModule) {
      // Passing null explicitly is an error here rather than a silent fallback to the default
      // module.
      if (availabilityModule == null) {
        throw new NullPointerException("availabilityModule");
      }
      this.availabilityModule = availabilityModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
