/*
 * Fills the five dependency fields of an existing RenderManager: an EventBus, a ShareType, a
 * GLRenderer, an AgentVideoSurface and a Handler. The providers are stored by the constructor or
 * by create and are only queried when injectMembers runs, once per provider per call. Injecting
 * the same RenderManager twice therefore replaces every field with whatever the providers return
 * the second time.
 */
package com.salesforce.android.sos.ui;

import android.os.Handler;

import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.ui.agent.GLRenderer;
import com.salesforce.android.sos.video.views.AgentVideoSurface;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class RenderManager_MembersInjector implements MembersInjector<RenderManager> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<ShareType> mShareTypeProvider;

  private final Provider<GLRenderer> mGLRendererProvider;

  private final Provider<AgentVideoSurface> mAgentVideoSurfaceProvider;

  private final Provider<Handler> mHandlerProvider;

  public RenderManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<GLRenderer> mGLRendererProvider,
      Provider<AgentVideoSurface> mAgentVideoSurfaceProvider,
      Provider<Handler> mHandlerProvider) {
    this.mBusProvider = mBusProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mGLRendererProvider = mGLRendererProvider;
    this.mAgentVideoSurfaceProvider = mAgentVideoSurfaceProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(RenderManager instance) {
    // A null target fails fast, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows declaration order, so if a later provider such as the Handler one throws,
    // the earlier fields are already set and the later ones are left unchanged.
    instance.mBus = mBusProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mGLRenderer = mGLRendererProvider.get();
    instance.mAgentVideoSurface = mAgentVideoSurfaceProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  /**
   * Convenience factory equal to the constructor; the argument order must match the field order.
   */
  public static MembersInjector<RenderManager> create(
      Provider<EventBus> mBusProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<GLRenderer> mGLRendererProvider,
      Provider<AgentVideoSurface> mAgentVideoSurfaceProvider,
      Provider<Handler> mHandlerProvider) {
    return new RenderManager_MembersInjector(mBusProvider, mShareTypeProvider, mGLRendererProvider, mAgentVideoSurfaceProvider, mHandlerProvider);
  }
}
