/*
 * Holds the current screen status in a mutable property.
 */
package com.obvedex.authenticator.feature.accountadded

data class ScreenState(var screenStatus: ScreenStatus)
