/*
 * Carries an email, password and device id as required values, with nullable device and app
 * details alongside.
 */
package com.lorvorix.data

/**
 * As a data class, its equals, hashCode and toString cover every field, the password included.
 */
data class RegistrationRequest(
    var signUp:Boolean,
    var email:String,
    var password:String,
    var deviceId:String,
    var firebaseToken:String?,
    var flavour:Int?,
    var manufacturer:String?,
    var model:String?,
    var sdkVersion: Int?,
    var supportAccelerometer:Boolean?,
    var supportGyro:Boolean?,
    var supportPedometer:Boolean?,
    var version: String?,
    var versionCode:Int?
)
