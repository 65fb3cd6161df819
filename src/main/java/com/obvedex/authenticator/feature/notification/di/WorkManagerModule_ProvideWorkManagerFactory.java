/*
 * Supplies WorkManager to the dependency graph. Each get() pulls the application context from its
 * provider and hands it to the module's provideWorkManager, with no caching at this level.
 */
package com.obvedex.authenticator.feature.notification.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final WorkManagerModule module;

  private final Provider<Context> contextProvider;

  public WorkManagerModule_ProvideWorkManagerFactory(WorkManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, contextProvider.get());
  }

  public static WorkManagerModule_ProvideWorkManagerFactory create(WorkManagerModule module,
      Provider<Context> contextProvider) {
    return new WorkManagerModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(WorkManagerModule instance, Context context) {
    // checkNotNullFromProvides fails fast if the module returns null, because the binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
