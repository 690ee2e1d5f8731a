/*
 * Carries a contact's optional names, an encoded profile image string and its phone numbers, given
 * as three named slots and as a list.
 */
package io.n2go.domain.requests

import io.n2go.domain.models.NumberContactModel

data class NumberContactRequest(
    val firstName: String?,
    val lastName: String?,
    val mobileNumber: NumberContactModel?,
    val homeNumber: NumberContactModel?,
    val workNumber: NumberContactModel?,
    val numbers: List<NumberContactModel>?,
    val encodedProfileImage: String?
)
