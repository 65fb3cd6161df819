/*
 * Holds app, device, screen, time zone and library details as one immutable record that
 * kotlinx.serialization can encode; only the client height and width may be null.
 */
package com.obvedex.beanie.internal.events

import kotlinx.serialization.Serializable

@Serializable
data class BeanieApplicationData(
    val appVersion: String,
    val appName: String,
    val appBuildNumber: Long,
    val brand: String,
    val manufacturer: String,
    val model: String,
    val operatingSystem: String,
    val operatingSystemVersion: String,
    val screenDPI: Int,
    val timeZoneOffset: Double,
    val clientHeight: Int?,
    val clientWidth: Int?,
    val beanieLibrary: String,
    val beanieLibraryVersion: String
)
