/*
 * Closed set of deployment targets, each pairing a short name with a base URL.
 */
package com.obvedex.beanie.internal

sealed class BeanieEnvironment(val name: String, val url: String) {
  object UAT : BeanieEnvironment("uat", "https://analytics-bff.uat.example/")
  object Prod : BeanieEnvironment("prod", "https://analytics-bff.example/")
}
