package com.obvedex.beanie

import java.util.UUID

/**
 * Beanie profile containing the user id, organisation id and practice id.
 * @property userId The id of the user.
 * @property organisationId The id of the organisation.
 * @property practiceId The id of the practice.
 */
data class BeanieProfile(val userId: UUID? = null, val organisationId: UUID? = null, val practiceId: UUID? = null)
