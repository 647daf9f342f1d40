/*
 * Injects an OnboardingPagerAdapter in two steps. First the PagerAdapter supertype injector fills
 * any inherited fields. Then the carousel card array is resolved and stored; it has the Integer[]
 * type that the carousel-cards factory of OnboardingModule supplies.
 */
package com.salesforce.android.sos.onboarding;

import androidx.viewpager.widget.PagerAdapter;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class OnboardingPagerAdapter_MembersInjector implements MembersInjector<OnboardingPagerAdapter> {

  private final MembersInjector<PagerAdapter> supertypeInjector;

  private final Provider<Integer[]> mCarouselCardsProvider;

  public OnboardingPagerAdapter_MembersInjector(MembersInjector<PagerAdapter> supertypeInjector,
      Provider<Integer[]> mCarouselCardsProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mCarouselCardsProvider = mCarouselCardsProvider;
  }

  @Override
  public void injectMembers(OnboardingPagerAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first, so the subclass field is set on top of a base that is
    // already fully injected.
    supertypeInjector.injectMembers(instance);
    instance.mCarouselCards = mCarouselCardsProvider.get();
  }

  public static MembersInjector<OnboardingPagerAdapter> create(
      MembersInjector<PagerAdapter> supertypeInjector,
      Provider<Integer[]> mCarouselCardsProvider) {
    return new OnboardingPagerAdapter_MembersInjector(supertypeInjector, mCarouselCardsProvider);
  }
}
