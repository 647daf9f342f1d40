/*
 * Injects a MuteAudioHaloButton by running the HaloButton supertype injector and then setting
 * mUxBus to the EventBus returned by its Provider.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MuteAudioHaloButton_MembersInjector implements MembersInjector<MuteAudioHaloButton> {
  private final MembersInjector<HaloButton> supertypeInjector;
  private final Provider<EventBus> mUxBusProvider;

  public MuteAudioHaloButton_MembersInjector(MembersInjector<HaloButton> supertypeInjector,
      Provider<EventBus> mUxBusProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mUxBusProvider = mUxBusProvider;
  }

  @Override
  public void injectMembers(MuteAudioHaloButton instance) {
    // A null button is rejected before the supertype injector or the Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The bus is resolved at injection time, so the button holds whatever instance the Provider
    // returned then.
    instance.mUxBus = mUxBusProvider.get();
  }

  public static MembersInjector<MuteAudioHaloButton> create(MembersInjector<HaloButton> supertypeInjector,
      Provider<EventBus> mUxBusProvider) {  
    return new MuteAudioHaloButton_MembersInjector(supertypeInjector, mUxBusProvider);
  }
}
