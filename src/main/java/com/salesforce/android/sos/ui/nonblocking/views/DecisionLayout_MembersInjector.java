/*
 * Completes a DecisionLayout after construction: the HaloButtonLayout supertype injector runs
 * first, then the layout receives the Providers for its Yes and No buttons, which buildLayout
 * later calls to create them.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class DecisionLayout_MembersInjector implements MembersInjector<DecisionLayout> {
  private final MembersInjector<HaloButtonLayout> supertypeInjector;
  private final Provider<UserResponseYesHaloButton> mResponseYesHaloButtonProvider;
  private final Provider<UserResponseNoHaloButton> mResponseNoHaloButtonProvider;

  public DecisionLayout_MembersInjector(MembersInjector<HaloButtonLayout> supertypeInjector,
      Provider<UserResponseYesHaloButton> mResponseYesHaloButtonProvider,
      Provider<UserResponseNoHaloButton> mResponseNoHaloButtonProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mResponseYesHaloButtonProvider = mResponseYesHaloButtonProvider;
    this.mResponseNoHaloButtonProvider = mResponseNoHaloButtonProvider;
  }

  @Override
  public void injectMembers(DecisionLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Providers are stored rather than buttons, so buttons exist only once buildLayout calls
    // get(); both fields must be set before buildLayout, which uses each one.
    instance.mResponseYesHaloButton = mResponseYesHaloButtonProvider;
    instance.mResponseNoHaloButton = mResponseNoHaloButtonProvider;
  }

  public static MembersInjector<DecisionLayout> create(MembersInjector<HaloButtonLayout> supertypeInjector,
      Provider<UserResponseYesHaloButton> mResponseYesHaloButtonProvider,
      Provider<UserResponseNoHaloButton> mResponseNoHaloButtonProvider) {  
    // Arguments go Yes before No here, the reverse of the index order buildLayout gives them.
    return new DecisionLayout_MembersInjector(supertypeInjector, mResponseYesHaloButtonProvider, mResponseNoHaloButtonProvider);
  }
}
