/*
 * Lets an implementing component inject a NotificationEducationFragment's members.
 */
package com.obvedex.authenticator.feature.notification.permissions;

public interface NotificationEducationFragment_GeneratedInjector {
  void injectNotificationEducationFragment(NotificationEducationFragment notificationEducationFragment);
}
