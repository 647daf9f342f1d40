/*
 * Fills the dependency fields of a ContainerManager through Dagger's MembersInjector contract. A
 * caller builds the injector once, via create or the constructor, from eight Provider objects. It
 * then calls injectMembers on each ContainerManager, which asks every provider for a value and
 * writes it straight into the matching field. The injector keeps only the providers; the resolved
 * values live on the target instance.
 */
package com.salesforce.android.sos.container;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.screen.ScaleManager;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ContainerManager_MembersInjector implements MembersInjector<ContainerManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<EventBus> mBusProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  private final Provider<Container> mContainerProvider;

  private final Provider<ShareType> mShareTypeProvider;

  private final Provider<ScaleManager> mScaleManagerProvider;

  private final Provider<SessionInfoSource> mSessionInfoSourceProvider;

  private final Provider<Lifecycle> mLifecycleProvider;

  /**
   * Stores each provider as given without calling it, so no dependency is resolved until
   * injectMembers runs. A null provider is not caught here and only fails with
   * NullPointerException when injectMembers calls get() on it.
   */
  public ContainerManager_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Container> mContainerProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<SessionInfoSource> mSessionInfoSourceProvider,
      Provider<Lifecycle> mLifecycleProvider) {
    this.mContextProvider = mContextProvider;
    this.mBusProvider = mBusProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mContainerProvider = mContainerProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mSessionInfoSourceProvider = mSessionInfoSourceProvider;
    this.mLifecycleProvider = mLifecycleProvider;
  }

  @Override
  public void injectMembers(ContainerManager instance) {
    // A null target is rejected before any provider is queried, so a failed call resolves no
    // dependency at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written one by one in this fixed order. If a provider throws partway, the fields
    // set before it keep their new values and the later ones keep whatever they held before.
    instance.mContext = mContextProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mContainer = mContainerProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mSessionInfoSource = mSessionInfoSourceProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
  }

  /**
   * Static factory equal to calling the constructor, returned as the MembersInjector interface so
   * callers need not name this concrete class.
   */
  public static MembersInjector<ContainerManager> create(
      Provider<Context> mContextProvider,
      Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Container> mContainerProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<SessionInfoSource> mSessionInfoSourceProvider,
      Provider<Lifecycle> mLifecycleProvider) {
    return new ContainerManager_MembersInjector(
        mContextProvider,
        mBusProvider,
        mConfigurationProvider,
        mContainerProvider,
        mShareTypeProvider,
        mScaleManagerProvider,
        mSessionInfoSourceProvider,
        mLifecycleProvider);
  }
}
