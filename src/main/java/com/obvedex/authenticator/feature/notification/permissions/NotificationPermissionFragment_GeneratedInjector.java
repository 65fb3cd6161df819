/*
 * Lets an implementing component inject a NotificationPermissionFragment's members.
 */
package com.obvedex.authenticator.feature.notification.permissions;

public interface NotificationPermissionFragment_GeneratedInjector {
  void injectNotificationPermissionFragment(
      NotificationPermissionFragment notificationPermissionFragment);
}
