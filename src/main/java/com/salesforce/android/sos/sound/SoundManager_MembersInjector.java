/*
 * Gives a SoundManager its EventBus, SoundPlayer and SosConfiguration. The three providers are
 * fixed when the injector is built and are read in that order on each injectMembers call. Because
 * of this, the injector can be reused across instances.
 */
package com.salesforce.android.sos.sound;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SoundManager_MembersInjector implements MembersInjector<SoundManager> {
  private final Provider<EventBus> mBusProvider;

  /**
   * Supplies the SoundPlayer stored in mSoundPlayer.
   */
  private final Provider<SoundPlayer> mSoundPlayerProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  public SoundManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<SoundPlayer> mSoundPlayerProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    this.mBusProvider = mBusProvider;
    this.mSoundPlayerProvider = mSoundPlayerProvider;
    this.mConfigurationProvider = mConfigurationProvider;
  }

  @Override
  public void injectMembers(SoundManager instance) {
    // Null targets fail fast, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider that throws stops injection part-way: if the SoundPlayer provider fails, mBus is
    // set and mConfiguration is not.
    instance.mBus = mBusProvider.get();
    instance.mSoundPlayer = mSoundPlayerProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
  }

  /**
   * Static wrapper around the constructor.
   */
  public static MembersInjector<SoundManager> create(
      Provider<EventBus> mBusProvider,
      Provider<SoundPlayer> mSoundPlayerProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    return new SoundManager_MembersInjector(
        mBusProvider, mSoundPlayerProvider, mConfigurationProvider);
  }
}
