/*
 * Builds the Lifecycle by passing a LifecycleEvaluator from its provider into
 * LifecycleModule.provideLifecycle. Both the module and the evaluator provider are fixed at
 * construction, and the evaluator is resolved only when get is called.
 */
package com.salesforce.android.sos.lifecycle;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class LifecycleModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final LifecycleModule module;
  private final Provider<LifecycleEvaluator> evaluatorProvider;

  public LifecycleModule_ProvideLifecycleFactory(LifecycleModule module, Provider<LifecycleEvaluator> evaluatorProvider) {  
    this.module = module;
    this.evaluatorProvider = evaluatorProvider;
  }

  @Override
  public Lifecycle get() {    
    // The evaluator is fetched on every get, before the module is called. If that provider throws,
    // provideLifecycle never runs.
    Lifecycle provided = module.provideLifecycle(evaluatorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Lifecycle> create(LifecycleModule module, Provider<LifecycleEvaluator> evaluatorProvider) {    
    return new LifecycleModule_ProvideLifecycleFactory(module, evaluatorProvider);
  }
}
