/*
 * Supplies the Integer permission request code directly from the module, with no dependencies of
 * its own; SosPermissionsDialog takes such a code as mPermissionRequestCode.
 */
package com.salesforce.android.sos.onboarding;

import dagger2.internal.Factory;

public final class OnboardingModule_ProvidePermissionRequestCodeFactory
    implements Factory<Integer> {

  private final OnboardingModule module;

  public OnboardingModule_ProvidePermissionRequestCodeFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The module is asked again on each get(), and a null Integer is rejected so that callers can
    // safely unbox the value.
    Integer result = module.providePermissionRequestCode();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Integer> create(OnboardingModule module) {
    return new OnboardingModule_ProvidePermissionRequestCodeFactory(module);
  }
}
