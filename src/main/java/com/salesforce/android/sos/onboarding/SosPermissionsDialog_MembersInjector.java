/*
 * Injects an SosPermissionsDialog with five values: the Permissions object, a typeface, the
 * listener, the request code and the initial permission set. The AppCompatActivity supertype
 * injector runs first, then the dialog's own fields are resolved and stored in declaration order.
 * OnboardingModule builds both Permissions and the listener from a PermissionsManager, and it
 * supplies the request code with no inputs. The initial set has the same Set<String> type that the
 * PermissionsManager injector receives.
 */
package com.salesforce.android.sos.onboarding;

import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatActivity;

import dagger2.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class SosPermissionsDialog_MembersInjector implements MembersInjector<SosPermissionsDialog> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<Permissions> mPermissionsProvider;
  private final Provider<Typeface> mTypefaceProvider;
  private final Provider<SosPermissionsDialog.Listener> mListenerProvider;
  private final Provider<Integer> mPermissionRequestCodeProvider;
  private final Provider<Set<String>> mInitialPermissionsProvider;

  /**
   * Takes the supertype injector plus one provider per field; the constructor stores them without
   * resolving any, so creating the injector is cheap.
   */
  public SosPermissionsDialog_MembersInjector(MembersInjector<AppCompatActivity> supertypeInjector,
                                              Provider<Permissions> mPermissionsProvider,
                                              Provider<Typeface> mTypefaceProvider,
                                              Provider<SosPermissionsDialog.Listener> mListenerProvider,
                                              Provider<Integer> mPermissionRequestCodeProvider,
                                              Provider<Set<String>> mInitialPermissionsProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPermissionsProvider = mPermissionsProvider;
    this.mTypefaceProvider = mTypefaceProvider;
    this.mListenerProvider = mListenerProvider;
    this.mPermissionRequestCodeProvider = mPermissionRequestCodeProvider;
    this.mInitialPermissionsProvider = mInitialPermissionsProvider;
  }

  @Override
  public void injectMembers(SosPermissionsDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection must come first so the dialog's own fields are set on an
    // AppCompatActivity that is already injected.
    supertypeInjector.injectMembers(instance);
    instance.mPermissions = mPermissionsProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
    instance.mListener = mListenerProvider.get();
    // When this provider is the module's request-code factory, a null code has already been
    // rejected there, so the field receives a non-null Integer.
    instance.mPermissionRequestCode = mPermissionRequestCodeProvider.get();
    instance.mInitialPermissions = mInitialPermissionsProvider.get();
  }

  public static MembersInjector<SosPermissionsDialog> create(MembersInjector<AppCompatActivity> supertypeInjector,
                                                             Provider<Permissions> mPermissionsProvider,
                                                             Provider<Typeface> mTypefaceProvider,
                                                             Provider<SosPermissionsDialog.Listener> mListenerProvider,
                                                             Provider<Integer> mPermissionRequestCodeProvider,
                                                             Provider<Set<String>> mInitialPermissionsProvider) {
    return new SosPermissionsDialog_MembersInjector(supertypeInjector, mPermissionsProvider, mTypefaceProvider, mListenerProvider, mPermissionRequestCodeProvider, mInitialPermissionsProvider);
  }
}
