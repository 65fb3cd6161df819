/*
 * Declares the injection entry point through which a DeleteDialogFragment receives its
 * dependencies.
 */
package com.obvedex.authenticator.feature.totpui;

public interface DeleteDialogFragment_GeneratedInjector {
  void injectDeleteDialogFragment(DeleteDialogFragment deleteDialogFragment);
}
