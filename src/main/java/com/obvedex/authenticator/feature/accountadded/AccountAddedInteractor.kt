/*
 * Reports whether notification permissions are granted by asking the injected notification
 * permission repository.
 */
package com.obvedex.authenticator.feature.accountadded

import javax.inject.Inject

class AccountAddedInteractor @Inject constructor(
  private val notificationPermissionRepository: NotificationPermissionRepository,
) {
  fun notificationPermissionsGranted(): Boolean =
    notificationPermissionRepository.areNotificationPermissionsGranted()
}
