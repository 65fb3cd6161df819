/*
 * Lets an implementing component inject a DisableNotificationsFragment's members.
 */
package com.obvedex.authenticator.feature.notification.permissions;

public interface DisableNotificationsFragment_GeneratedInjector {
  void injectDisableNotificationsFragment(DisableNotificationsFragment disableNotificationsFragment);
}
