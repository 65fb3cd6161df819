package com.obvedex.beanie

/**
 * Marker interface for activities whose life cycle events should be ignored by Beanie.
 */
interface BeanieIgnoreActivity
