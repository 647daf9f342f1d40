/*
 * Supplies a FieldMasking by taking a FieldMaskingManager from its provider and passing it to the
 * module's provideFieldMasking method, rejecting a null result.
 */
package com.salesforce.android.sos.mask;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class FieldMaskingModule_ProvideFieldMaskingFactory implements Factory<FieldMasking> {
  private final FieldMaskingModule module;

  private final Provider<FieldMaskingManager> managerProvider;

  public FieldMaskingModule_ProvideFieldMaskingFactory(
      FieldMaskingModule module, Provider<FieldMaskingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public FieldMasking get() {
    // A new manager is requested from the provider on every get, so sharing depends on how that
    // provider is scoped.
    FieldMasking provided = module.provideFieldMasking(managerProvider.get());
    // A null from the module becomes an immediate NullPointerException rather than a null handed
    // to dependents.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FieldMasking> create(
      FieldMaskingModule module, Provider<FieldMaskingManager> managerProvider) {
    return new FieldMaskingModule_ProvideFieldMaskingFactory(module, managerProvider);
  }
}
