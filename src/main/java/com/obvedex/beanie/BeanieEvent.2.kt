package com.obvedex.beanie

/**
 * Sets the practice id list for this event.
 *
 * @param practiceIds string list of practice ids
 * @return the [BeanieEvent] instance which the method was called on so that other methods can be
 * called afterwards.
 */
infix fun BeanieEvent.overridePracticeId(practiceIds: List<String>) =
  overridePracticeId(*practiceIds.toTypedArray())

/**
 * Sets the organisation id list for this event.
 *
 * @param organisationIds string list of organisation ids
 * @return the [BeanieEvent] instance which the method was called on so that other methods can be
 * called afterwards.
 */
infix fun BeanieEvent.overrideOrganisationId(organisationIds: List<String>) =
  overrideOrganisationId(*organisationIds.toTypedArray())
