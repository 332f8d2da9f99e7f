/*
 * Defines the fixed catalogue of tag questions asked about a measurement. Each constant bundles an
 * id string, clinician-facing and patient-facing question wording, a summary label, an edit-screen
 * title and a drawable resource id for its icon. Callers pick a constant and read its fields, so
 * the set and its order cannot change at runtime.
 */
package com.lorvorix.data2.entities

import com.ralvino.android.DrawableResources
import java.io.Serializable

/**
 * The id differs from the constant name, for example FOOTWEAR uses "tags" and HAND_SUPPORT uses
 * "useOfHands", so matching a stored key must compare against id, not name.
 */
enum class ClinicianTagsQuestionType(
    val id: String,
    val questionClinicianText: String,
    val questionPatientText: String,
    val summaryTitle: String,
    val editTitle: String,
    val icon: Int
) :
    Serializable {
    /**
     * Only this entry and HAND_SUPPORT word the patient text in the second person; the other
     * entries repeat the clinician wording.
     */
    ASSISTIVE_DEVICE(
        id = "assistiveDevice",
        questionClinicianText = "Which assistive device did the patient use?",
        questionPatientText = "Which assistive device did you use?",
        summaryTitle = "Assistive device:",
        editTitle = "Edit assistive device",
        icon = DrawableResources.tags_assistive_icon
    ),
    ASSISTANCE(
        id = "levelOfAssistance",
        questionClinicianText = "What is the patient’s level of assistance?",
        questionPatientText = "What is the patient’s level of assistance?",
        summaryTitle = "Level of assistance:",
        editTitle = "Edit level of assistance",
        icon = DrawableResources.tags_assistance_icon
    ),
    MEDICAL_DEVICE(
        id = "medicalDevices",
        questionClinicianText = "What medical device is the patient using?",
        questionPatientText = "What medical device is the patient using?",
        summaryTitle = "Type of medical device:",
        editTitle = "Edit medical device",
        icon = DrawableResources.tags_medical_device_icon
    ),
    FOOTWEAR(
        id = "tags",
        questionClinicianText = "Which type of footwear was worn during the test?",
        questionPatientText = "Which type of footwear was worn during the test?",
        summaryTitle = "Footwear:",
        editTitle = "Edit footwear",
        icon = DrawableResources.tags_footwear_icon
    ),
    HAND_SUPPORT(
        id = "useOfHands",
        questionClinicianText = "Did the patient use their hands for support?",
        questionPatientText = "Did you use hands for support?",
        summaryTitle = "Used hands for support:",
        editTitle = "Edit hands support",
        icon = DrawableResources.tags_use_hands_icon
    ),
    /**
     * All five text fields hold the same prompt, so the summary and edit titles show the prompt
     * itself.
     */
    NOTE(
        id = "note",
        questionClinicianText = "Add a note about the measurement",
        questionPatientText = "Add a note about the measurement",
        summaryTitle = "Add a note about the measurement",
        editTitle = "Add a note about the measurement",
        icon = DrawableResources.tags_note_icon
    )
}
