/*
 * Groups activity, clinic and gait-parameter lists with a profile, an organization and an integer
 * version code in one mutable data class.
 */
package com.lorvorix.data2.entities

data class NetworkClinicianConfig(
    var activityList: ArrayList<ActivityItem>,
    var clinics: ArrayList<ClinicData>,
    var gaitParameterList: ArrayList<GaitParameterItem>,
    var myProfile: MyProfile,
    var oldVersionCode: Int,
    var organization: OrgOut
)
