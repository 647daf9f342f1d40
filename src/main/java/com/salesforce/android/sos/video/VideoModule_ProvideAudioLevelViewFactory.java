/*
 * Adapts VideoModule.provideAudioLevelView to a Factory. Each get() resolves a Context from the
 * provider, passes it to the module and returns the view. A null result becomes a
 * NullPointerException.
 */
package com.salesforce.android.sos.video;

import android.content.Context;

import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class VideoModule_ProvideAudioLevelViewFactory implements Factory<AudioLevelView> {
  private final VideoModule module;
  private final Provider<Context> contextProvider;

  public VideoModule_ProvideAudioLevelViewFactory(VideoModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioLevelView get() {    
    // The context is fetched on every call, so each get() asks the module again instead of caching
    // a view.
    AudioLevelView result = module.provideAudioLevelView(contextProvider.get());
    // Enforces that this provider never yields null. A module method returning null fails here,
    // instead of handing null to an injected field.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<AudioLevelView> create(VideoModule module, Provider<Context> contextProvider) {  
    return new VideoModule_ProvideAudioLevelViewFactory(module, contextProvider);
  }
}
