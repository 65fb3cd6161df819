/*
 * Supplies the view model's key string from KeyModule.provide as a Factory. A single instance is
 * created by the holder class the first time create is called. get and the static provide both
 * return the key after checkNotNullFromProvides confirms it is not null, and a null would raise a
 * NullPointerException.
 */
package com.obvedex.authenticator.feature.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationMethodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthenticationMethodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthenticationMethodsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AuthenticationMethodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticationMethodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
