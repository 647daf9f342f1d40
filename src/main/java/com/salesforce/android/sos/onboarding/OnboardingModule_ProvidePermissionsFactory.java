/*
 * Supplies the Permissions binding by resolving a PermissionsManager and passing it to the
 * module's providePermissions method. SosPermissionsDialog takes a value of this type as its
 * mPermissions field.
 */
package com.salesforce.android.sos.onboarding;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class OnboardingModule_ProvidePermissionsFactory
    implements Factory<Permissions> {

  private final OnboardingModule module;
  private final Provider<PermissionsManager> permissionsManagerProvider;

  public OnboardingModule_ProvidePermissionsFactory(
      OnboardingModule module, Provider<PermissionsManager> permissionsManagerProvider) {
    this.module = module;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public Permissions get() {
    // Each get() resolves the manager and calls the module again; this factory caches no
    // Permissions value.
    Permissions result = module.providePermissions(permissionsManagerProvider.get());
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Permissions> create(
      OnboardingModule module, Provider<PermissionsManager> permissionsManagerProvider) {
    return new OnboardingModule_ProvidePermissionsFactory(module, permissionsManagerProvider);
  }
}
