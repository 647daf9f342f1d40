/*
 * Sets a BatteryLevelTracker's Context and EventBus fields from two providers kept since
 * construction. injectMembers reads each provider once per call, Context first.
 */
package com.salesforce.android.sos.state;

import android.content.Context;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class BatteryLevelTracker_MembersInjector
    implements MembersInjector<BatteryLevelTracker> {
  /**
   * Supplies mContext; it is read before the bus, so a failure here leaves mBus untouched.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<EventBus> mBusProvider;

  public BatteryLevelTracker_MembersInjector(
      Provider<Context> mContextProvider, Provider<EventBus> mBusProvider) {
    this.mContextProvider = mContextProvider;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(BatteryLevelTracker instance) {
    // Null is refused before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mBus = mBusProvider.get();
  }

  /**
   * Wraps the constructor.
   */
  public static MembersInjector<BatteryLevelTracker> create(
      Provider<Context> mContextProvider, Provider<EventBus> mBusProvider) {
    return new BatteryLevelTracker_MembersInjector(mContextProvider, mBusProvider);
  }
}
