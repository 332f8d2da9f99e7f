/*
 * Groups organization, clinic, therapist, course, user name, login state and feature-flag values
 * into one immutable data class, so callers read every setting from a single object.
 */
package com.lorvorix.data2.entities

import com.lorvorix.data.entities.DistributionChannel

/**
 * Only exactStep, firstTime, isApos, isResearch, consentAcquired and accessibilityMode are
 * non-null; every other field may be null. enableDailyStepGoal alone has a default: omitting it
 * gives false, while passing null keeps null.
 */
data class NetworkConfig(
    val organization: OrganizationApi?,
    val clinic: ClinicApi?,
    val therapist: TherapistApi?,
    val currentCourse: CurrentCourseApi?,
    val sendbirdConfig: SendbirdConfig?,
    val ftAllowedJoinByPartnershipCode: Boolean?,
    val distributionChannel: DistributionChannel?,
    val exactStep: ExactStepConfig,
    val firstName: String?,
    val lastName: String?,
    val firstTime: Boolean,
    val isApos: Boolean,
    val firstLogin: Long?,
    val isResearch : Boolean,
    val consentAcquired : Boolean,
    val accessibilityMode : Boolean,
    val backgroundRecorderEnabled: Boolean?,
    val onestepSdkIdentity: String?,
    val onestepSdkIdentityVerification: String?,
    val enhancedBgMonitorEnabled: Boolean?,
    val isPhoneVerified: Boolean?,
    val forcePhoneVerification: Boolean?,
    val disableVerificationReminder: Boolean?,
    val invitingUser: String?,
    val enableDailyStepGoal: Boolean? = false,
    val dualTaskV2: Boolean?,
    val alternativeSummary: Boolean?,
    val fallAlertEnabled: Boolean?,
    val enableWhiteLabel: Boolean?
)
