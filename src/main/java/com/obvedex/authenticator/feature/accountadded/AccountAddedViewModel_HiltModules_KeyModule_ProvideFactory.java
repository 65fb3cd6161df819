/*
 * Exposes KeyModule.provide as a Dagger Factory of String. The InstanceHolder class creates one
 * shared factory the first time create() reaches it. Each get() reads the key again and throws if
 * provide returned null.
 */
package com.obvedex.authenticator.feature.accountadded;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountAddedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountAddedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountAddedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountAddedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountAddedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
