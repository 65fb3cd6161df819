/*
 * Declares the entry point, installed in the Hilt fragment component, through which that component
 * fills the injected fields of an AuthenticationMethodsFragment.
 */
package com.obvedex.authenticator.feature.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthenticationMethodsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthenticationMethodsFragment_GeneratedInjector {
  void injectAuthenticationMethodsFragment(
      AuthenticationMethodsFragment authenticationMethodsFragment);
}
