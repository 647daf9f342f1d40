/*
 * Sets the keyboard bitmap field of a KeyboardOverlay from one Bitmap provider; the bitmap is
 * fetched once each time injectMembers runs.
 */
package com.salesforce.android.sos.capturer;

import android.graphics.Bitmap;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class KeyboardOverlay_MembersInjector implements MembersInjector<KeyboardOverlay> {
  private final Provider<Bitmap> mKeyboardBitmapProvider;

  public KeyboardOverlay_MembersInjector(Provider<Bitmap> mKeyboardBitmapProvider) {  
    this.mKeyboardBitmapProvider = mKeyboardBitmapProvider;
  }

  @Override
  public void injectMembers(KeyboardOverlay instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the provider throws, the field keeps whatever value it held before, since the assignment
    // never happens.
    instance.mKeyboardBitmap = mKeyboardBitmapProvider.get();
  }

  public static MembersInjector<KeyboardOverlay> create(Provider<Bitmap> mKeyboardBitmapProvider) {  
      return new KeyboardOverlay_MembersInjector(mKeyboardBitmapProvider);
  }
}
