/*
 * Fills a SoundPlayer's Context, SosConfiguration and MediaPlayer fields from three providers
 * fixed at construction. Each injectMembers call reads every provider once, in that order.
 */
package com.salesforce.android.sos.sound;

import android.content.Context;
import android.media.MediaPlayer;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class SoundPlayer_MembersInjector implements MembersInjector<SoundPlayer> {
  private final Provider<Context> mContextProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  /**
   * Source of mMediaPlayer; a null returned by this provider is stored as null, since this class
   * does no null check of its own.
   */
  private final Provider<MediaPlayer> mMediaPlayerProvider;

  public SoundPlayer_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<MediaPlayer> mMediaPlayerProvider) {
    this.mContextProvider = mContextProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mMediaPlayerProvider = mMediaPlayerProvider;
  }

  @Override
  public void injectMembers(SoundPlayer instance) {
    // Rejects a null target before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Context is read first, then the configuration, then the MediaPlayer; a throw from a later
    // provider leaves the earlier fields already assigned.
    instance.mContext = mContextProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mMediaPlayer = mMediaPlayerProvider.get();
  }

  /**
   * Forwards its arguments to the constructor.
   */
  public static MembersInjector<SoundPlayer> create(
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<MediaPlayer> mMediaPlayerProvider) {
    return new SoundPlayer_MembersInjector(
        mContextProvider, mConfigurationProvider, mMediaPlayerProvider);
  }
}
