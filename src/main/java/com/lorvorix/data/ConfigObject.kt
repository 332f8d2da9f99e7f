/*
 * Holds one immutable configuration payload: nullable references to clinic, therapist, courses and
 * integrations, required meeting, event, Android, step and gait settings, plus feature flags.
 */
package com.lorvorix.data

import com.lorvorix.data.entities.DailyQuestionnaire
import com.lorvorix.data.entities.DistributionChannel

data class ConfigObject(
    val clinic: UuidOnly?,
    val therapist: TherapistObject?,
    val currentCourse: CurrentCourseConfig?,
    val nextCourse: UuidOnly?,
    val meetings: Meetings,
    val events: Events,
    val callToAction: List<CallToAction>?,
    val android: AndroidConfig,
    val planConfig: PlanConfig?,
    val sendbirdConfig: SendbirdConfig?,
    val distributionChannel: DistributionChannel?,
    val ftAllowedJoinByPartnershipCode: Boolean = true,
    val paymentConfig: PaymentConfig?,
    val dailyQuestionnaire: DailyQuestionnaire?,
    val ftVasQuestionnaire : Boolean,
    val ftMotionMeasurement: Boolean?,
    val skipOnboarding: Boolean,
    val firstName: String?,
    val lastName: String?,
    val firstTime: Boolean,
    val isApos: Boolean,
    val ftRealtimeFeedback: Boolean?,
    val exactStep: ExactStepConfig,
    val isResearch: Boolean,
    val gaitLab : GaitLab
    ) {
    /**
     * True only when the partnership-code flag is set and no distribution channel is assigned; for
     * example, flag true with a channel present gives false.
     */
    val canJoinDistributionChannel: Boolean
        get() = ftAllowedJoinByPartnershipCode && distributionChannel == null
}
