/*
 * Declares a suspending call that authenticates a user from a distinct id, app id and API key,
 * with optional identity verification and attributes, and returns an initialization result.
 */
package co.quaneno.android.core.internal.authentication

import co.quaneno.android.core.external.models.sdkOut.OSTInitResult
import co.quaneno.android.core.external.models.sdkOut.OSTUserAttributes

interface Authentication {

    suspend fun authenticate(
        distinctId: String,
        appId: String,
        apiKey: String,
        identityVerification: String?,
        userAttributes: OSTUserAttributes?
    ): OSTInitResult
}
