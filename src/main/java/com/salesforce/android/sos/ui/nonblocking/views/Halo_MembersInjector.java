/*
 * Injects the base Halo view: after the FrameLayout supertype injector, it resolves the EventBus
 * Provider and stores the bus itself in mUxBus.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.widget.FrameLayout;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class Halo_MembersInjector implements MembersInjector<Halo> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<EventBus> mUxBusProvider;

  public Halo_MembersInjector(MembersInjector<FrameLayout> supertypeInjector,
      Provider<EventBus> mUxBusProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mUxBusProvider = mUxBusProvider;
  }

  @Override
  public void injectMembers(Halo instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() runs on every injectMembers call, and the Halo keeps that one bus reference, unlike
    // the halo subclasses' layout fields, which hold Providers.
    instance.mUxBus = mUxBusProvider.get();
  }

  public static MembersInjector<Halo> create(MembersInjector<FrameLayout> supertypeInjector,
      Provider<EventBus> mUxBusProvider) {  
    return new Halo_MembersInjector(supertypeInjector, mUxBusProvider);
  }
}
