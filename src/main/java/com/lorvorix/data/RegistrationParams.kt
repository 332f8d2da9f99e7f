package com.lorvorix.data

/**
 * Only deviceId must be set; every other field may be null, so a partial device description can
 * still be built.
 */
data class RegistrationParams(
    // Device id
    var deviceId: String,

    // Firebase message token
    var firebaseToken: String?,

    // Application build flavour
    var flavour: Int?,

    // Cellphone manufacturer
    var manufacturer: String?,

    // Cellphone model
    var model: String?,

    // SDK version
    var sdkVersion: Int?,

    // Accelerometer supported
    var supportAccelerometer: Boolean?,

    // Gyroscope supported
    var supportGyro: Boolean?,

    // Step counter supported
    var supportPedometer: Boolean?,

    // Application version name
    var version: String?,

    // Application version code
    var versionCode: Int?
)
