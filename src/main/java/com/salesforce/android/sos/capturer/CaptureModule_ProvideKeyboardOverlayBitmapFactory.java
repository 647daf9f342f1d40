/*
 * Supplies the keyboard overlay Bitmap by passing the Context from its provider to the module's
 * provideKeyboardOverlayBitmap method. The Context is fetched anew and the module is called again
 * on each get().
 */
package com.salesforce.android.sos.capturer;

import android.content.Context;
import android.graphics.Bitmap;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class CaptureModule_ProvideKeyboardOverlayBitmapFactory implements Factory<Bitmap> {
  private final CaptureModule module;
  private final Provider<Context> contextProvider;

  public CaptureModule_ProvideKeyboardOverlayBitmapFactory(CaptureModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Bitmap get() {    Bitmap result = module.provideKeyboardOverlayBitmap(contextProvider.get());
    // A null bitmap throws immediately instead of being injected.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Bitmap> create(CaptureModule module, Provider<Context> contextProvider) {  
      return new CaptureModule_ProvideKeyboardOverlayBitmapFactory(module, contextProvider);
  }
}
