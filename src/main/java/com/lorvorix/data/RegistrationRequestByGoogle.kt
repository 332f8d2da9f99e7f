/*
 * Holds the same device and app fields as RegistrationRequest, but an idToken takes the place of
 * email, password and signUp.
 */
package com.lorvorix.data

data class RegistrationRequestByGoogle (
    var idToken:String,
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
