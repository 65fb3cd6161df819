package com.obvedex.authenticator.feature.inappreview

/**
 * Renaming this reads a different store, so earlier counts are not found.
 */
private const val dataStoreName = "verificationActionedCounter"
