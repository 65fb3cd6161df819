/*
 * Names the two backends, test and prod, each pairing a short name with its base URL.
 */
package com.obvedex.beanie.analytics.network

sealed class Environment(val name: String, val url: String) {

    object Test : Environment(
        name = "test",
        url = "https://product-analytics-bff.test.example/"
    )

    object Prod : Environment(
        name = "prod",
        url = "https://product-analytics-bff.example/"
    )
}
