/*
 * Supplies a PhoneState by passing a freshly provided PhoneListener to
 * PhoneModule.providePhoneState on each get call, with no caching here. If the module method
 * returns null, this throws NullPointerException instead of returning it.
 */
package com.salesforce.android.sos.phone;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class PhoneModule_ProvidePhoneStateFactory implements Factory<PhoneState> {
  private final PhoneModule module;
  private final Provider<PhoneListener> phoneListenerProvider;

  public PhoneModule_ProvidePhoneStateFactory(
      PhoneModule module, Provider<PhoneListener> phoneListenerProvider) {  
    this.module = module;
    this.phoneListenerProvider = phoneListenerProvider;
  }

  @Override
  public PhoneState get() {  
    // The listener provider is asked on every call, so a new listener may be built each time
    // unless that provider caches.
    PhoneState provided = module.providePhoneState(phoneListenerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PhoneState> create(
      PhoneModule module, Provider<PhoneListener> phoneListenerProvider) {  
    return new PhoneModule_ProvidePhoneStateFactory(module, phoneListenerProvider);
  }
}
