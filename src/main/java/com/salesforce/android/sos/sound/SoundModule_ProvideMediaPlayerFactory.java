/*
 * Adapts SoundModule.provideMediaPlayer into a Factory: each get call asks the module again and
 * refuses a null result.
 */
package com.salesforce.android.sos.sound;

import android.media.MediaPlayer;

import dagger2.internal.Factory;

public final class SoundModule_ProvideMediaPlayerFactory implements Factory<MediaPlayer> {
  private final SoundModule module;

  public SoundModule_ProvideMediaPlayerFactory(SoundModule module) {
    this.module = module;
  }

  @Override
  public MediaPlayer get() {
    // Nothing is cached here, so two get calls mean two provideMediaPlayer calls.
    MediaPlayer provided = module.provideMediaPlayer();
    // A null from the module becomes a NullPointerException instead of reaching whoever receives
    // the MediaPlayer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MediaPlayer> create(SoundModule module) {
    return new SoundModule_ProvideMediaPlayerFactory(module);
  }
}
