/*
 * Fills a BaseCamera's service, configuration, event bus and window manager fields from four
 * providers. Every injectMembers call asks each provider again, so whether cameras share these
 * objects is decided by the providers. The fields are written directly after a null check on the
 * target, which requires BaseCamera to keep them visible within the package.
 */
package com.salesforce.android.sos.camera;

import android.view.WindowManager;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.service.SosService;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class BaseCamera_MembersInjector implements MembersInjector<BaseCamera> {
  private final Provider<SosService> mSosServiceProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  private final Provider<EventBus> mBusProvider;

  private final Provider<WindowManager> mWindowManagerProvider;

  public BaseCamera_MembersInjector(
      Provider<SosService> mSosServiceProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<EventBus> mBusProvider,
      Provider<WindowManager> mWindowManagerProvider) {
    this.mSosServiceProvider = mSosServiceProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mBusProvider = mBusProvider;
    this.mWindowManagerProvider = mWindowManagerProvider;
  }

  @Override
  public void injectMembers(BaseCamera instance) {
    // Rejecting a null target first means no provider is called when injection cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set one after another with no rollback. If a later provider throws, the
    // fields assigned before it stay set.
    instance.mSosService = mSosServiceProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mWindowManager = mWindowManagerProvider.get();
  }

  public static MembersInjector<BaseCamera> create(
      Provider<SosService> mSosServiceProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<EventBus> mBusProvider,
      Provider<WindowManager> mWindowManagerProvider) {
    return new BaseCamera_MembersInjector(
        mSosServiceProvider, mConfigurationProvider, mBusProvider, mWindowManagerProvider);
  }
}
