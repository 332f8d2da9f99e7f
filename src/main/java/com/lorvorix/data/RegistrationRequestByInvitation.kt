package com.lorvorix.data

/**
 * Same device fields as RegistrationRequest, with the invitation code in place of email, password
 * and signUp.
 */
data class RegistrationRequestByInvitation(
    var invitationCode: String,
    var deviceId: String,
    var firebaseToken: String?,
    var flavour: Int?,
    var manufacturer: String?,
    var model: String?,
    var sdkVersion: Int?,
    var supportAccelerometer: Boolean?,
    var supportGyro: Boolean?,
    var supportPedometer: Boolean?,
    var version: String?,
    var versionCode: Int?
)
