/*
 * Supplies a Play Core AppUpdateManager to Dagger. Each get() call takes a Context from the stored
 * provider and passes it to the static provideAppUpdateManager, which calls the InAppUpdateModule
 * singleton object.
 */
package com.obvedex.authenticator.feature.inappupdate.di;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InAppUpdateModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final Provider<Context> contextProvider;

  public InAppUpdateModule_ProvideAppUpdateManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(contextProvider.get());
  }

  public static InAppUpdateModule_ProvideAppUpdateManagerFactory create(
      Provider<Context> contextProvider) {
    return new InAppUpdateModule_ProvideAppUpdateManagerFactory(contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null can never enter
    // the graph as an AppUpdateManager.
    return Preconditions.checkNotNullFromProvides(InAppUpdateModule.INSTANCE.provideAppUpdateManager(context));
  }
}
