/*
 * Fills the injectable fields of an Agent view after construction. The FrameLayout supertype
 * injector runs first, then each of the eight Agent fields is set from its own Provider. Unlike
 * the layout injectors, which store Providers, every field here gets the object that get() returns
 * at injection time, so the Agent keeps those instances until injectMembers runs again. create
 * only forwards its arguments, in the same order, to the constructor.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.widget.FrameLayout;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class Agent_MembersInjector implements MembersInjector<Agent> {
  /**
   * Handles members declared on FrameLayout and above, so inherited injection is done before
   * Agent's own fields are set.
   */
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<SessionControlHalo> mSessionControlHaloProvider;
  private final Provider<DecisionHalo> mDecisionHaloProvider;
  private final Provider<CancelSessionHalo> mCancelSessionHaloProvider;
  private final Provider<PausedSessionHalo> mPausedSessionHaloProvider;
  private final Provider<AgentVideoHolder> mAgentVideoHolderProvider;
  private final Provider<ConnectingAnimatedHaloView> mConnectingHaloProvider;
  private final Provider<Status> mStatusProvider;
  private final Provider<EventBus> mUxBusProvider;

  public Agent_MembersInjector(MembersInjector<FrameLayout> supertypeInjector,
      Provider<SessionControlHalo> mSessionControlHaloProvider,
      Provider<DecisionHalo> mDecisionHaloProvider,
      Provider<CancelSessionHalo> mCancelSessionHaloProvider,
      Provider<PausedSessionHalo> mPausedSessionHaloProvider,
      Provider<AgentVideoHolder> mAgentVideoHolderProvider,
      Provider<ConnectingAnimatedHaloView> mConnectingHaloProvider,
      Provider<Status> mStatusProvider,
      Provider<EventBus> mUxBusProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mSessionControlHaloProvider = mSessionControlHaloProvider;
    this.mDecisionHaloProvider = mDecisionHaloProvider;
    this.mCancelSessionHaloProvider = mCancelSessionHaloProvider;
    this.mPausedSessionHaloProvider = mPausedSessionHaloProvider;
    this.mAgentVideoHolderProvider = mAgentVideoHolderProvider;
    this.mConnectingHaloProvider = mConnectingHaloProvider;
    this.mStatusProvider = mStatusProvider;
    this.mUxBusProvider = mUxBusProvider;
  }

  @Override
  public void injectMembers(Agent instance) {
    // A null target fails fast, before the supertype injector or any Provider is called, so no
    // get() side effects happen for a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get() runs once per injectMembers call; whether a later call returns the same object
    // depends on how that Provider is bound.
    instance.mSessionControlHalo = mSessionControlHaloProvider.get();
    instance.mDecisionHalo = mDecisionHaloProvider.get();
    instance.mCancelSessionHalo = mCancelSessionHaloProvider.get();
    instance.mPausedSessionHalo = mPausedSessionHaloProvider.get();
    instance.mAgentVideoHolder = mAgentVideoHolderProvider.get();
    instance.mConnectingHalo = mConnectingHaloProvider.get();
    instance.mStatus = mStatusProvider.get();
    instance.mUxBus = mUxBusProvider.get();
  }

  public static MembersInjector<Agent> create(MembersInjector<FrameLayout> supertypeInjector,
      Provider<SessionControlHalo> mSessionControlHaloProvider,
      Provider<DecisionHalo> mDecisionHaloProvider,
      Provider<CancelSessionHalo> mCancelSessionHaloProvider,
      Provider<PausedSessionHalo> mPausedSessionHaloProvider,
      Provider<AgentVideoHolder> mAgentVideoHolderProvider,
      Provider<ConnectingAnimatedHaloView> mConnectingHaloProvider,
      Provider<Status> mStatusProvider,
      Provider<EventBus> mUxBusProvider) {  
    // Arguments are positional and must follow the constructor's parameter list exactly, including
    // the supertype injector first.
    return new Agent_MembersInjector(supertypeInjector, mSessionControlHaloProvider, mDecisionHaloProvider, mCancelSessionHaloProvider, mPausedSessionHaloProvider, mAgentVideoHolderProvider, mConnectingHaloProvider, mStatusProvider, mUxBusProvider);
  }
}
