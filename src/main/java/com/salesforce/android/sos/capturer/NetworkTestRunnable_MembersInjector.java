/*
 * Sets the AVProvider field of a NetworkTestRunnable from a provider held since construction,
 * fetching it once per injectMembers call.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.provider.AVProvider;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class NetworkTestRunnable_MembersInjector implements MembersInjector<NetworkTestRunnable> {
  /**
   * Holds a Provider<AVProvider>; injectMembers calls get() on it to obtain the AVProvider value
   * stored in the target.
   */
  private final Provider<AVProvider> mAVProvider;

  public NetworkTestRunnable_MembersInjector(Provider<AVProvider> mAVProvider) {  
    this.mAVProvider = mAVProvider;
  }

  @Override
  public void injectMembers(NetworkTestRunnable instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAVProvider = mAVProvider.get();
  }

  public static MembersInjector<NetworkTestRunnable> create(Provider<AVProvider> mAVProvider) {  
      return new NetworkTestRunnable_MembersInjector(mAVProvider);
  }
}
