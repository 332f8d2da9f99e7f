/*
 * Carries the fields of a clinic-switch response: identifiers, token, organisation, name, members,
 * optional feature map and allowed actions.
 */
package com.lorvorix.data2.entities

import java.util.ArrayList

data class ClinicianSwitchClinicResponse (
    val uuid: String,
    val token: String,
    val org : String,
    val name : String,
    val members : ArrayList <Members>,
    val featureMap : FeatureMap?,
    val allowedActions : ArrayList <String>,
    )
