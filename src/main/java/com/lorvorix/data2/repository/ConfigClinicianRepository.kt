/*
 * Declares the read-only contract for clinician configuration: a refreshable repository over
 * NetworkClinicianConfig whose nullable properties expose the last applied clinic list, profile,
 * activities, organization and version number.
 */
package com.lorvorix.data2.repository

import com.lorvorix.data2.base.BaseRefreshRepository
import com.lorvorix.data2.entities.ActivityItem
import com.lorvorix.data2.entities.ClinicData
import com.lorvorix.data2.entities.MyProfile
import com.lorvorix.data2.entities.NetworkClinicianConfig
import com.lorvorix.data2.entities.OrgOut

interface ConfigClinicianRepository: BaseRefreshRepository<NetworkClinicianConfig> {
    val clinicList: ArrayList<ClinicData>?
    val myProfile: MyProfile?
    val activityList: ArrayList<ActivityItem>?
    val alternativeSummary: Boolean
    val oldVersionNumber: Int?
    val organization: OrgOut?
}
