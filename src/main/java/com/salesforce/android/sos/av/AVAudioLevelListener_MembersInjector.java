/*
 * Fills the mBus field of an AVAudioLevelListener from an EventBus provider. create wraps the
 * provider, and injectMembers must run on an existing instance before that instance uses the bus.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AVAudioLevelListener_MembersInjector
    implements MembersInjector<AVAudioLevelListener> {
  private final Provider<EventBus> mBusProvider;

  public AVAudioLevelListener_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AVAudioLevelListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus is read from the provider on every injectMembers call, not once at construction.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AVAudioLevelListener> create(Provider<EventBus> mBusProvider) {
    return new AVAudioLevelListener_MembersInjector(mBusProvider);
  }
}
