/*
 * Supplies the Integer[] of carousel cards by resolving the SosConfiguration and passing it to the
 * module's provideCarouselCards method on every get().
 */
package com.salesforce.android.sos.onboarding;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class OnboardingModule_ProvideCarouselCardsFactory
    implements Factory<Integer[]> {

  private final OnboardingModule module;
  private final Provider<SosConfiguration> configurationProvider;

  public OnboardingModule_ProvideCarouselCardsFactory(
      OnboardingModule module, Provider<SosConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Integer[] get() {
    // The configuration is fetched fresh for each call, and the array the module returns is passed
    // on without being copied here.
    Integer[] result = module.provideCarouselCards(configurationProvider.get());
    // Only null is turned into a NullPointerException; an empty array passes through unchanged.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Integer[]> create(
      OnboardingModule module, Provider<SosConfiguration> configurationProvider) {
    return new OnboardingModule_ProvideCarouselCardsFactory(module, configurationProvider);
  }
}
