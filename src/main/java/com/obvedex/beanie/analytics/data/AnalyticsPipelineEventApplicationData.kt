/*
 * Holds application build, device, operating system, screen and library details as one immutable
 * value; only client height and width may be null.
 */
package com.obvedex.beanie.analytics.data

data class AnalyticsPipelineEventApplicationData(
    val appVersion: String,
    val appName: String,
    val appBuildNumber: Long,
    val brand: String,
    val manufacturer: String,
    val model: String,
    val operatingSystem: String,
    val operatingSystemVersion: String,
    val screenDPI: Int,
    val timeZoneOffset: Int,
    val clientHeight: Int?,
    val clientWidth: Int?,
    val beanieLibrary: String,
    val beanieLibraryVersion: String
)
