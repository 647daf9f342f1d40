/*
 * Fills the injectable fields of an already constructed SessionControlHalo. The constructor and
 * create only capture the providers, and nothing is resolved until injectMembers runs. That call
 * first runs the Halo supertype injector. It then resolves the event bus and camera validator once
 * and stores the results. The two layout providers are stored as providers, so the halo chooses
 * when to obtain a layout.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import com.salesforce.android.sos.camera.CameraValidator;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Only stores providers at construction, so one instance can inject many halos, and each call
 * resolves its own values.
 */
public final class SessionControlHalo_MembersInjector implements MembersInjector<SessionControlHalo> {
  private final MembersInjector<Halo> supertypeInjector;
  private final Provider<EventBus> mUxBusProvider;
  private final Provider<CameraValidator> mCameraValidatorProvider;
  private final Provider<SessionControlThreeLayout> mSessionThreeButtonLayoutProvider;
  private final Provider<SessionControlFourLayout> mSessionFourButtonLayoutProvider;

  public SessionControlHalo_MembersInjector(
      MembersInjector<Halo> supertypeInjector, 
      Provider<EventBus> mUxBusProvider, 
      Provider<CameraValidator> mCameraValidatorProvider, 
      Provider<SessionControlThreeLayout> mSessionThreeButtonLayoutProvider, 
      Provider<SessionControlFourLayout> mSessionFourButtonLayoutProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mUxBusProvider = mUxBusProvider;
    this.mCameraValidatorProvider = mCameraValidatorProvider;
    this.mSessionThreeButtonLayoutProvider = mSessionThreeButtonLayoutProvider;
    this.mSessionFourButtonLayoutProvider = mSessionFourButtonLayoutProvider;
  }

  @Override
  public void injectMembers(SessionControlHalo instance) {
    // Rejects a null target before any provider is touched, so a bad call has no side effects on
    // provider state.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector must run first, so that fields declared on Halo are set before the
    // subclass fields are filled.
    supertypeInjector.injectMembers(instance);
    // get() is called here, so the halo keeps the resolved bus and not the provider.
    instance.mUxBus = mUxBusProvider.get();
    instance.mCameraValidator = mCameraValidatorProvider.get();
    // Assigns the provider itself rather than calling get(). No layout is created during
    // injection, and the halo decides if and when to ask for one.
    instance.mSessionThreeButtonLayout = mSessionThreeButtonLayoutProvider;
    instance.mSessionFourButtonLayout = mSessionFourButtonLayoutProvider;
  }

  public static MembersInjector<SessionControlHalo> create(
      MembersInjector<Halo> supertypeInjector, 
      Provider<EventBus> mUxBusProvider, 
      Provider<CameraValidator> mCameraValidatorProvider, 
      Provider<SessionControlThreeLayout> mSessionThreeButtonLayoutProvider, 
      Provider<SessionControlFourLayout> mSessionFourButtonLayoutProvider) {  
    return new SessionControlHalo_MembersInjector(supertypeInjector, mUxBusProvider, mCameraValidatorProvider, mSessionThreeButtonLayoutProvider, mSessionFourButtonLayoutProvider);
  }
}
