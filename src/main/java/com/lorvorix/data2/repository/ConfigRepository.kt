/*
 * Declares the contract for the general app configuration, refreshed from a NetworkConfig. Each
 * section is offered both as a LiveData stream for observers and as a nullable snapshot property
 * for direct reads.
 */
package com.lorvorix.data2.repository

import androidx.lifecycle.LiveData
import com.lorvorix.data.entities.DistributionChannel
import com.lorvorix.data2.base.BaseRefreshRepository
import com.lorvorix.data2.domain.Clinic
import com.lorvorix.data2.domain.CtaMap
import com.lorvorix.data2.domain.Organization
import com.lorvorix.data2.domain.RemoteFeatureMap
import com.lorvorix.data2.domain.Therapist
import com.lorvorix.data2.entities.NetworkConfig
import com.lorvorix.data2.entities.SendbirdConfig
import com.lorvorix.data2.entities.VerifyPhone

interface ConfigRepository: BaseRefreshRepository<NetworkConfig> {
    fun liveDistributionChannel(): LiveData<DistributionChannel?>
    fun liveTherapist(): LiveData<Therapist?>
    fun liveOrganization(): LiveData<Organization?>
    fun liveClinic(): LiveData<Clinic?>
    fun liveVerifyPhone(): LiveData<VerifyPhone?>
    fun liveSendBirdConfig(): LiveData<SendbirdConfig?>
    fun liveRemoteFeatureMap(): LiveData<RemoteFeatureMap?>
    fun liveCtaMap(): LiveData<CtaMap?>

    /**
     * Snapshot counterparts of the live streams, plus flags, course values and SDK identity
     * values; all are nullable except verifyPhone.
     */
    val distributionChannel: DistributionChannel?
    val ctaMap: CtaMap?
    val needToAskForNameAndDOB: Boolean?
    val isD2C: Boolean?
    val isTutorial: Boolean?
    val therapist: Therapist?
    val organization: Organization?
    val clinic: Clinic?
    val remoteFeatureMap: RemoteFeatureMap?
    val currentCourseId: String?
    val currentCourseStatus: Int?
    val onestepSdkIdentity: String?
    val onestepSdkIdentityVerification: String?
    val verifyPhone: VerifyPhone
    val sendBirdConfig: SendbirdConfig?
    val ftAccessibilityMode: Boolean?
    fun getOrganizationLogoUrl(orgName: String): String
    /**
     * The only setter declared here; every other member is read-only.
     */
    fun setNeedToShowNameAndDobScreen(needToShow: Boolean)
}
