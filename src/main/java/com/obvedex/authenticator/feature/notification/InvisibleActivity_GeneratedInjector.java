/*
 * Declares the one method through which a component injects an InvisibleActivity's fields.
 */
package com.obvedex.authenticator.feature.notification;

public interface InvisibleActivity_GeneratedInjector {
  void injectInvisibleActivity(InvisibleActivity invisibleActivity);
}
