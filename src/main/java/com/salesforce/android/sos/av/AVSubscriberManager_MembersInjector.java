/*
 * Populates seven fields of an AVSubscriberManager (the bus, configuration, context, lifecycle and
 * three listener objects) from providers captured by the constructor or create. injectMembers
 * checks for null, then calls get on each provider in declaration order and assigns the result.
 * One call leaves the instance fully wired unless a provider throws.
 */
package com.salesforce.android.sos.av;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.lifecycle.Lifecycle;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AVSubscriberManager_MembersInjector implements MembersInjector<AVSubscriberManager> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Lifecycle> mLifecycleProvider;
  /**
   * Each listener provider is typed to its own listener class, so passing them to the constructor
   * in the wrong order fails to compile.
   */
  private final Provider<AVAudioLevelListener> mAudioLevelListenerProvider;
  private final Provider<AVSubscriberListener> mSubscriberListenerProvider;
  private final Provider<AVVideoListener> mVideoListenerProvider;

  public AVSubscriberManager_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<Context> mContextProvider, Provider<Lifecycle> mLifecycleProvider, Provider<AVAudioLevelListener> mAudioLevelListenerProvider, Provider<AVSubscriberListener> mSubscriberListenerProvider, Provider<AVVideoListener> mVideoListenerProvider) {
    this.mBusProvider = mBusProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mContextProvider = mContextProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mAudioLevelListenerProvider = mAudioLevelListenerProvider;
    this.mSubscriberListenerProvider = mSubscriberListenerProvider;
    this.mVideoListenerProvider = mVideoListenerProvider;
  }

  @Override
  public void injectMembers(AVSubscriberManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows field declaration order, so a throwing provider leaves the later fields,
    // such as the listeners, unassigned.
    instance.mBus = mBusProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    instance.mAudioLevelListener = mAudioLevelListenerProvider.get();
    instance.mSubscriberListener = mSubscriberListenerProvider.get();
    instance.mVideoListener = mVideoListenerProvider.get();
  }

  public static MembersInjector<AVSubscriberManager> create(
      Provider<EventBus> mBusProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<Context> mContextProvider, Provider<Lifecycle> mLifecycleProvider, Provider<AVAudioLevelListener> mAudioLevelListenerProvider, Provider<AVSubscriberListener> mSubscriberListenerProvider, Provider<AVVideoListener> mVideoListenerProvider) {
    // The seven providers pass through unchanged and the factory adds no checks. A null provider
    // only fails when injectMembers calls get on it.
    return new AVSubscriberManager_MembersInjector(mBusProvider, mConfigurationProvider, mContextProvider, mLifecycleProvider, mAudioLevelListenerProvider, mSubscriberListenerProvider, mVideoListenerProvider);
  }
}
