package com.lorvorix.data

/**
 * Same device fields as RegistrationRequest, with the phone number and the code sent to it in
 * place of email, password and signUp.
 */
data class RegistrationRequestByPhone(
    var phoneNumber: String,
    var oneTimePassword: String,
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
