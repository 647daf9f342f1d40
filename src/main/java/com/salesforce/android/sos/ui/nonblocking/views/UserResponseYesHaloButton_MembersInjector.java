/*
 * Injects a UserResponseYesHaloButton. The HaloButton supertype injector runs first, then the
 * event bus is resolved through get() and stored in mUxBus. The constructor and create only keep
 * the two arguments.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class UserResponseYesHaloButton_MembersInjector implements MembersInjector<UserResponseYesHaloButton> {
  private final MembersInjector<HaloButton> supertypeInjector;
  private final Provider<EventBus> mUxBusProvider;

  public UserResponseYesHaloButton_MembersInjector(
      MembersInjector<HaloButton> supertypeInjector, 
      Provider<EventBus> mUxBusProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mUxBusProvider = mUxBusProvider;
  }

  @Override
  public void injectMembers(UserResponseYesHaloButton instance) {
    // Null targets are rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base HaloButton fields must be injected before this subclass's bus field.
    supertypeInjector.injectMembers(instance);
    instance.mUxBus = mUxBusProvider.get();
  }

  public static MembersInjector<UserResponseYesHaloButton> create(
      MembersInjector<HaloButton> supertypeInjector, 
      Provider<EventBus> mUxBusProvider) {  
    return new UserResponseYesHaloButton_MembersInjector(supertypeInjector, mUxBusProvider);
  }
}
