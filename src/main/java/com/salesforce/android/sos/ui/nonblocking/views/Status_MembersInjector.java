/*
 * Injects a Status view. The FrameLayout supertype injector runs first. The event bus and a
 * Handler are then each resolved once through get() and stored on the instance. The constructor
 * and create only hold the providers.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.os.Handler;
import android.widget.FrameLayout;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class Status_MembersInjector implements MembersInjector<Status> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<EventBus> mUxBusProvider;
  private final Provider<Handler> mHandlerProvider;

  public Status_MembersInjector(
      MembersInjector<FrameLayout> supertypeInjector, 
      Provider<EventBus> mUxBusProvider, 
      Provider<Handler> mHandlerProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mUxBusProvider = mUxBusProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(Status instance) {
    // Fails before any injection when given null, so no field is partly set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection precedes the subclass fields.
    supertypeInjector.injectMembers(instance);
    // The bus is resolved before the handler. If the handler provider throws, mUxBus is already
    // assigned.
    instance.mUxBus = mUxBusProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  public static MembersInjector<Status> create(
      MembersInjector<FrameLayout> supertypeInjector, 
      Provider<EventBus> mUxBusProvider, 
      Provider<Handler> mHandlerProvider) {  
    return new Status_MembersInjector(supertypeInjector, mUxBusProvider, mHandlerProvider);
  }
}
