/*
 * Injects an SosOnboardingDialog. The AppCompatActivity supertype injector runs first; then the
 * typeface, the listener and the pager adapter are resolved and stored in that order. The listener
 * has the type that OnboardingModule builds from an OnboardingManager.
 */
package com.salesforce.android.sos.onboarding;

import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatActivity;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class SosOnboardingDialog_MembersInjector
    implements MembersInjector<SosOnboardingDialog> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;

  private final Provider<Typeface> mTypefaceProvider;

  private final Provider<SosOnboardingDialog.Listener> mListenerProvider;

  private final Provider<OnboardingPagerAdapter> mOnboardingPagerAdapterProvider;

  public SosOnboardingDialog_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Typeface> mTypefaceProvider,
      Provider<SosOnboardingDialog.Listener> mListenerProvider,
      Provider<OnboardingPagerAdapter> mOnboardingPagerAdapterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mTypefaceProvider = mTypefaceProvider;
    this.mListenerProvider = mListenerProvider;
    this.mOnboardingPagerAdapterProvider = mOnboardingPagerAdapterProvider;
  }

  @Override
  public void injectMembers(SosOnboardingDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the dialog's own, so the dialog's fields are written onto
    // a base that is already injected.
    supertypeInjector.injectMembers(instance);
    instance.mTypeface = mTypefaceProvider.get();
    instance.mListener = mListenerProvider.get();
    // Each field holds the value resolved at this moment; later changes behind a provider do not
    // reach the dialog unless it is injected again.
    instance.mOnboardingPagerAdapter = mOnboardingPagerAdapterProvider.get();
  }

  public static MembersInjector<SosOnboardingDialog> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<Typeface> mTypefaceProvider,
      Provider<SosOnboardingDialog.Listener> mListenerProvider,
      Provider<OnboardingPagerAdapter> mOnboardingPagerAdapterProvider) {
    return new SosOnboardingDialog_MembersInjector(
        supertypeInjector, mTypefaceProvider, mListenerProvider, mOnboardingPagerAdapterProvider);
  }
}
