/*
 * Derives notification ids from a string's hash. Error ids are offset by one, so both ids for the
 * same string differ.
 */
package com.obvedex.authenticator.feature.notification

fun String.toVerificationNotificationId() = hashCode()

fun String.toErrorNotificationId() = hashCode() + 1
