/*
 * Adapts DrawingModule.providesPath to Dagger's Factory interface, calling the module method on
 * every get() and refusing a null result.
 */
package com.salesforce.android.sos.drawing;

import android.graphics.Path;

import dagger2.internal.Factory;

public final class DrawingModule_ProvidesPathFactory implements Factory<Path> {
  private final DrawingModule module;

  public DrawingModule_ProvidesPathFactory(DrawingModule module) {
    this.module = module;
  }

  @Override
  public Path get() {
    Path path = module.providesPath();
    // A null Path fails here with NullPointerException instead of reaching a consumer that expects
    // a value.
    if (path == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return path;
  }

  public static Factory<Path> create(DrawingModule module) {
    return new DrawingModule_ProvidesPathFactory(module);
  }
}
