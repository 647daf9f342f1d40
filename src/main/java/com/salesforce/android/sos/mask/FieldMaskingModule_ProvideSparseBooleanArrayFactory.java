/*
 * Supplies the SparseBooleanArray that backs the masked-field map by calling the module's
 * provideSparseBooleanArray on each get and rejecting a null result.
 */
package com.salesforce.android.sos.mask;

import android.util.SparseBooleanArray;

import dagger2.internal.Factory;

public final class FieldMaskingModule_ProvideSparseBooleanArrayFactory
    implements Factory<SparseBooleanArray> {
  private final FieldMaskingModule module;

  public FieldMaskingModule_ProvideSparseBooleanArrayFactory(FieldMaskingModule module) {
    this.module = module;
  }

  @Override
  public SparseBooleanArray get() {
    SparseBooleanArray provided = module.provideSparseBooleanArray();
    // A null from the module fails here with a NullPointerException instead of reaching the
    // injected field.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SparseBooleanArray> create(FieldMaskingModule module) {
    return new FieldMaskingModule_ProvideSparseBooleanArrayFactory(module);
  }
}
