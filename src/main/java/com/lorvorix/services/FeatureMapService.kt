package com.lorvorix.services

import com.lorvorix.data2.entities.ClinicianTagsAnswerObj

/**
 * Feature flags of the app, read from the remote feature map, the clinic config and local
 * developer settings.
 */
interface FeatureMapService {
    fun ftBgMonitoring(): Boolean
    fun ftUikitRecording(): Boolean
    fun ftEnhancedBgMonitoring(): Boolean
    fun ftBgDataSaver(): Boolean
    fun ftJoinCode(): Boolean
    fun ftWalkThrough(): Boolean
    fun ftExactStep(): Boolean
    fun needToShowMedicalDeviceInClinicalInputFlow(): Boolean
    fun brandingImageUrl(): String?
    fun getPreRecorderTags(): ArrayList<ClinicianTagsAnswerObj>
    fun ftAccessibilityMode(): Boolean
    fun ftAlternativeSummary(): Boolean
    fun ftSendbird(): Boolean
    fun ftFallAlertEnabled(): Boolean
    fun ftDailySteps(): Boolean
    fun ftDualTaskV2(): Boolean
}
