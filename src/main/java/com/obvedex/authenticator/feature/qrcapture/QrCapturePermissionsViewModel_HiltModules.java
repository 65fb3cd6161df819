/*
 * Registers QrCapturePermissionsViewModel in two multibindings: BindsModule puts the instance into
 * a ViewModel map under its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.obvedex.authenticator.feature.qrcapture;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrCapturePermissionsViewModel_HiltModules {
  private QrCapturePermissionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obvedex.authenticator.feature.qrcapture.QrCapturePermissionsViewModel")
    public abstract ViewModel binds(QrCapturePermissionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey above exactly, or the set entry and the map key stop naming
      // the same view model.
      return "com.obvedex.authenticator.feature.qrcapture.QrCapturePermissionsViewModel";
    }
  }
}
