/*
 * Injects a PauseSessionHaloButton: the HaloButton supertype injector runs first, then the
 * button's mUxBus field gets the EventBus resolved from its Provider.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PauseSessionHaloButton_MembersInjector implements MembersInjector<PauseSessionHaloButton> {
  private final MembersInjector<HaloButton> supertypeInjector;
  private final Provider<EventBus> mUxBusProvider;

  public PauseSessionHaloButton_MembersInjector(MembersInjector<HaloButton> supertypeInjector,
      Provider<EventBus> mUxBusProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mUxBusProvider = mUxBusProvider;
  }

  @Override
  public void injectMembers(PauseSessionHaloButton instance) {
    // Null input throws NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // One get() per injection; the button keeps the resolved bus, not the Provider.
    instance.mUxBus = mUxBusProvider.get();
  }

  public static MembersInjector<PauseSessionHaloButton> create(MembersInjector<HaloButton> supertypeInjector,
      Provider<EventBus> mUxBusProvider) {  
    return new PauseSessionHaloButton_MembersInjector(supertypeInjector, mUxBusProvider);
  }
}
