/*
 * Supplies the SosPermissionsDialog.Listener by resolving a PermissionsManager and passing it to
 * the module's providePermissionListener. The SosPermissionsDialog injector stores a listener of
 * this type as the dialog's mListener.
 */
package com.salesforce.android.sos.onboarding;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class OnboardingModule_ProvidePermissionListenerFactory
    implements Factory<SosPermissionsDialog.Listener> {

  private final OnboardingModule module;
  private final Provider<PermissionsManager> managerProvider;

  public OnboardingModule_ProvidePermissionListenerFactory(
      OnboardingModule module, Provider<PermissionsManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public SosPermissionsDialog.Listener get() {
    SosPermissionsDialog.Listener result =
        module.providePermissionListener(managerProvider.get());
    // A null listener fails here with a NullPointerException rather than being stored in the
    // dialog.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<SosPermissionsDialog.Listener> create(
      OnboardingModule module, Provider<PermissionsManager> managerProvider) {
    return new OnboardingModule_ProvidePermissionListenerFactory(module, managerProvider);
  }
}
