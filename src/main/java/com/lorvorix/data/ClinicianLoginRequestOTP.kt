/*
 * Mutable login request pairing device id, uuid and one-time code with optional push token, locale
 * and device or app details.
 */
package com.lorvorix.data

data class ClinicianLoginRequestOTP(
    var deviceId: String,
    var uuid: String,
    var otp: String,
    var firebaseToken: String?,
    var flavour: Int?,
    var localeTimezone: String?,
    var manufacturer: String?,
    var model: String?,
    var version: String?,
    var versionCode: Int?,
)
