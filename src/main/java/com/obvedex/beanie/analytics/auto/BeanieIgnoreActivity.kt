package com.obvedex.beanie.analytics.auto

/**
 * Activities implemented this interface will be ignored by Beanie.
 */
interface BeanieIgnoreActivity
