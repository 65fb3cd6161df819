/*
 * Contract for any component that can start a token refresh when asked.
 */
package com.obvedex.authenticator.feature.notification

interface TokenRefreshHandler {

  fun startTokenRefresh()
}
