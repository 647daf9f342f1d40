/*
 * Supplies the ShareType by taking the ShareTypeManager from its provider and passing it to the
 * module's provideShareType method. The share type is therefore derived from the manager each time
 * get() runs.
 */
package com.salesforce.android.sos.capturer;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class CaptureModule_ProvideShareTypeFactory implements Factory<ShareType> {
  private final CaptureModule module;
  private final Provider<ShareTypeManager> shareTypeManagerProvider;

  public CaptureModule_ProvideShareTypeFactory(CaptureModule module, Provider<ShareTypeManager> shareTypeManagerProvider) {  
    this.module = module;
    this.shareTypeManagerProvider = shareTypeManagerProvider;
  }

  @Override
  public ShareType get() {    ShareType result = module.provideShareType(shareTypeManagerProvider.get());
    // A null share type from the module throws here rather than reaching callers.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ShareType> create(CaptureModule module, Provider<ShareTypeManager> shareTypeManagerProvider) {  
      return new CaptureModule_ProvideShareTypeFactory(module, shareTypeManagerProvider);
  }
}
