/*
 * Registers QrCaptureViewModel in two multibindings: an entry in the ViewModel map keyed by its
 * fully qualified class name, and the same name added to a string set.
 */
package com.obvedex.authenticator.feature.qrcapture;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrCaptureViewModel_HiltModules {
  private QrCaptureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obvedex.authenticator.feature.qrcapture.QrCaptureViewModel")
    public abstract ViewModel binds(QrCaptureViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the StringKey on binds, so that both entries name the same
      // view model.
      return "com.obvedex.authenticator.feature.qrcapture.QrCaptureViewModel";
    }
  }
}
