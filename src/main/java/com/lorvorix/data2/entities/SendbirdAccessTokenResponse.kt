/*
 * Carries a required expiresAt Long and an access token that is null unless supplied.
 */
package com.lorvorix.data2.entities

data class SendbirdAccessTokenResponse(
    val accessToken : String? = null,
    val expiresAt : Long
)
