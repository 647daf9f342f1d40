/*
 * Writes four dependencies into a DialogController through Dagger's MembersInjector contract: the
 * presenter provider, the event bus, a Handler and the SOS configuration. The providers are held
 * from construction, and each injectMembers call pulls one value from each of them.
 */
package com.salesforce.android.sos.dialog;

import android.os.Handler;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DialogController_MembersInjector implements MembersInjector<DialogController> {
  private final Provider<SosDialogPresenterProvider> mPresenterProvider;

  private final Provider<EventBus> mBusProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  public DialogController_MembersInjector(
      Provider<SosDialogPresenterProvider> mPresenterProvider,
      Provider<EventBus> mBusProvider,
      Provider<Handler> mHandlerProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBusProvider = mBusProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mConfigurationProvider = mConfigurationProvider;
  }

  @Override
  public void injectMembers(DialogController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target field mPresenterProvider receives the SosDialogPresenterProvider instance
    // returned by get(), not the Provider wrapper itself. Assignments run in a fixed order, so a
    // provider that throws leaves the earlier fields already set.
    instance.mPresenterProvider = mPresenterProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mHandler = mHandlerProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<DialogController> create(
      Provider<SosDialogPresenterProvider> mPresenterProvider,
      Provider<EventBus> mBusProvider,
      Provider<Handler> mHandlerProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    return new DialogController_MembersInjector(
        mPresenterProvider,
        mBusProvider,
        mHandlerProvider,
        mConfigurationProvider);
  }
}
