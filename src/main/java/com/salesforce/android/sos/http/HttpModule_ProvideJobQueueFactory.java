/*
 * Exposes HttpModule's JobQueue as an injectable dependency. Each get call asks provideJobQueue
 * afresh, and only the module reference is stored.
 */
package com.salesforce.android.sos.http;

import com.salesforce.android.service.common.utilities.threading.JobQueue;

import dagger2.internal.Factory;

public final class HttpModule_ProvideJobQueueFactory implements Factory<JobQueue> {
  private final HttpModule module;

  public HttpModule_ProvideJobQueueFactory(HttpModule module) {  
    this.module = module;
  }

  @Override
  public JobQueue get() {    
    JobQueue provided = module.provideJobQueue();
    // A null queue is rejected here, so injected code can assume the queue is present.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<JobQueue> create(HttpModule module) {    
    return new HttpModule_ProvideJobQueueFactory(module);
  }
}
