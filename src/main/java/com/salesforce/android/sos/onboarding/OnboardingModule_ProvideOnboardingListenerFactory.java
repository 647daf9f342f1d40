/*
 * Supplies the SosOnboardingDialog.Listener by resolving an OnboardingManager and letting the
 * module's provideOnboardingListener turn it into a listener. The SosOnboardingDialog injector
 * takes a listener of this type as its mListener field.
 */
package com.salesforce.android.sos.onboarding;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class OnboardingModule_ProvideOnboardingListenerFactory
    implements Factory<SosOnboardingDialog.Listener> {

  private final OnboardingModule module;
  private final Provider<OnboardingManager> managerProvider;

  public OnboardingModule_ProvideOnboardingListenerFactory(
      OnboardingModule module, Provider<OnboardingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public SosOnboardingDialog.Listener get() {
    // A manager is fetched from its provider on every get(); whether it is the same instance each
    // time depends on how that provider was built.
    SosOnboardingDialog.Listener result =
        module.provideOnboardingListener(managerProvider.get());
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<SosOnboardingDialog.Listener> create(
      OnboardingModule module, Provider<OnboardingManager> managerProvider) {
    return new OnboardingModule_ProvideOnboardingListenerFactory(module, managerProvider);
  }
}
