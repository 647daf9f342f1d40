/*
 * Fills the event bus field of an already constructed DisplaySizeTracker through dependency
 * injection. Each injectMembers call takes a value from the supplied Provider.
 */
package com.salesforce.android.sos.screen;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DisplaySizeTracker_MembersInjector implements MembersInjector<DisplaySizeTracker> {
  private final Provider<EventBus> mBusProvider;

  public DisplaySizeTracker_MembersInjector(Provider<EventBus> mBusProvider) {  
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<DisplaySizeTracker> create(Provider<EventBus> mBusProvider) {  
      return new DisplaySizeTracker_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(DisplaySizeTracker instance) {  
    // A null target throws immediately instead of failing on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

}
