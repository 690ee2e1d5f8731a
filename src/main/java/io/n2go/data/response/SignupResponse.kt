/*
 * Holds a sign-up result of a user id plus tokens and their expiration times, all nullable, and
 * maps it to SignupModel.
 */
package io.n2go.data.response

import io.n2go.domain.models.SignupModel

data class SignupResponse(
        val userId: Int?,
        val accessToken: String?,
        val refreshToken: String?,
        val accessTokenExpirationDate: Long?,
        val refreshTokenExpirationDate: Long?){

    /**
     * A missing token becomes an empty string, and a missing id or expiration time becomes 0.
     */
    fun mapToDomainModel(): SignupModel {
        return SignupModel(
                userId = userId ?: 0,
                accessToken = accessToken ?: "",
                refreshToken = refreshToken ?: "",
                accessTokenExpirationDate = accessTokenExpirationDate ?: 0,
                refreshTokenExpirationDate = refreshTokenExpirationDate ?: 0)
    }
}
