/*
 * Supplies the set of initial permission strings, built by the module's provideInitialPermissions
 * from the current SosConfiguration and a CameraValidator. Both inputs are resolved from their
 * providers on every get(), configuration first, and the module's set is returned unchanged. A
 * Set<String> of this kind is what the PermissionsManager and SosPermissionsDialog injectors in
 * this package take as mInitialPermissions.
 */
package com.salesforce.android.sos.onboarding;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;

import dagger2.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class OnboardingModule_ProvideInitialPermissionsFactory
    implements Factory<Set<String>> {

  private final OnboardingModule module;
  private final Provider<SosConfiguration> configurationProvider;
  private final Provider<CameraValidator> cameraValidatorProvider;

  public OnboardingModule_ProvideInitialPermissionsFactory(
      OnboardingModule module, Provider<SosConfiguration> configurationProvider,
      Provider<CameraValidator> cameraValidatorProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.cameraValidatorProvider = cameraValidatorProvider;
  }

  @Override
  public Set<String> get() {
    Set<String> result =
        module.provideInitialPermissions(
            configurationProvider.get(), cameraValidatorProvider.get());
    // An empty set counts as a valid result and is returned; only null is rejected.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Set<String>> create(
      OnboardingModule module, Provider<SosConfiguration> configurationProvider,
      Provider<CameraValidator> cameraValidatorProvider) {
    return new OnboardingModule_ProvideInitialPermissionsFactory(
        module, configurationProvider, cameraValidatorProvider);
  }
}
