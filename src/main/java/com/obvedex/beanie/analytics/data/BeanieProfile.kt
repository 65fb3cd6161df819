/*
 * Groups optional user, organisation and practice identifiers, all null by default.
 */
package com.obvedex.beanie.analytics.data

import java.util.UUID

data class BeanieProfile(
    val userId: UUID? = null,
    val organisationId: UUID? = null,
    val practiceId: UUID? = null
)
