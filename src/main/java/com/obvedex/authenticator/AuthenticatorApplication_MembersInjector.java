/*
 * Fills the injected field of an AuthenticatorApplication that already exists: injectMembers asks
 * the stored provider for an ApplicationConfigurator each time it runs and passes it to
 * injectApplicationConfigurator.
 */
package com.obvedex.authenticator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatorApplication_MembersInjector implements MembersInjector<AuthenticatorApplication> {
  private final Provider<ApplicationConfigurator> applicationConfiguratorProvider;

  public AuthenticatorApplication_MembersInjector(
      Provider<ApplicationConfigurator> applicationConfiguratorProvider) {
    this.applicationConfiguratorProvider = applicationConfiguratorProvider;
  }

  public static MembersInjector<AuthenticatorApplication> create(
      Provider<ApplicationConfigurator> applicationConfiguratorProvider) {
    return new AuthenticatorApplication_MembersInjector(applicationConfiguratorProvider);
  }

  @Override
  public void injectMembers(AuthenticatorApplication instance) {
    injectApplicationConfigurator(instance, applicationConfiguratorProvider.get());
  }

  public static void injectApplicationConfigurator(AuthenticatorApplication instance,
      ApplicationConfigurator applicationConfigurator) {
    // Plain field write, so the field must be non-private and reachable from this package; a
    // second injection replaces the earlier configurator.
    instance.applicationConfigurator = applicationConfigurator;
  }
}
