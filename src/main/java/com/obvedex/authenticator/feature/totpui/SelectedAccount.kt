/*
 * Holds one account's subject id and email, compared and copied by value.
 */
package com.obvedex.authenticator.feature.totpui

data class SelectedAccount(val subjectId: String, val email: String)
