/*
 * Fills an AgentController's four dependency fields: an EventBus for UX events, the Agent view, an
 * ActivitySource and a ScaleManager. The providers are stored when the injector is created and are
 * each queried once per injectMembers call, so the objects injected depend on how those providers
 * are scoped. The target must already exist, because this class only sets its fields and never
 * builds one.
 */
package com.salesforce.android.sos.ui.nonblocking;

import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.ui.nonblocking.views.Agent;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AgentController_MembersInjector implements MembersInjector<AgentController> {
  private final Provider<EventBus> mUxBusProvider;

  private final Provider<Agent> mAgentProvider;

  private final Provider<ActivitySource> mActivitySourceProvider;

  private final Provider<ScaleManager> mScaleManagerProvider;

  public AgentController_MembersInjector(
      Provider<EventBus> mUxBusProvider,
      Provider<Agent> mAgentProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<ScaleManager> mScaleManagerProvider) {
    this.mUxBusProvider = mUxBusProvider;
    this.mAgentProvider = mAgentProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
  }

  @Override
  public void injectMembers(AgentController instance) {
    // Rejects a null target before calling any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if a provider throws partway through, the fields
    // assigned before it remain set.
    instance.mUxBus = mUxBusProvider.get();
    instance.mAgent = mAgentProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
  }

  /**
   * Static factory equal to the constructor; the providers must be given in the order UX bus,
   * agent, activity source, scale manager.
   */
  public static MembersInjector<AgentController> create(
      Provider<EventBus> mUxBusProvider,
      Provider<Agent> mAgentProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<ScaleManager> mScaleManagerProvider) {
    return new AgentController_MembersInjector(mUxBusProvider, mAgentProvider, mActivitySourceProvider, mScaleManagerProvider);
  }
}
