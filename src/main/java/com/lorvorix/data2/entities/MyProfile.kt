/*
 * Profile record requiring email and uuid; countRtmTime is read-only and defaults to false.
 */
package com.lorvorix.data2.entities

data class MyProfile(
    var discipline: String?,
    var email: String,
    var externalEmrId: String?,
    var firstName: String?,
    var lastName: String?,
    var profileImage: MediaContentOutMobile?,
    var uuid: String,
    val countRtmTime: Boolean = false
)
