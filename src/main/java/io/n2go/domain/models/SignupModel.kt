/*
 * Holds a user's id with access and refresh tokens, whose expiry times are epoch milliseconds.
 */
package io.n2go.domain.models

data class SignupModel(
    val userId: Int = 0,
    val accessToken: String = "",
    val refreshToken: String = "",
    val accessTokenExpirationDate: Long = 0,
    val refreshTokenExpirationDate: Long = 0
) {
    /**
     * False for the default expiry of 0, so an empty model never counts as valid.
     */
    fun isRefreshTokenValid() = System.currentTimeMillis() < refreshTokenExpirationDate
}
