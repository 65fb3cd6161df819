/*
 * Pairs a backoff delay with the time unit it is measured in.
 */
package com.obvedex.authenticator.feature.notification

import java.util.concurrent.TimeUnit

data class TokenRefreshBackoffConfiguration(
  val backoffDelay: Long,
  val backoffTimeUnit: TimeUnit,
)
