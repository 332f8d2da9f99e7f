/*
 * Defines the kinds of care-log entries, each with a string key, a drawable icon and an optional
 * display label. The companion functions handle the cases where one fixed entry is not enough. Two
 * of them turn a measurement or questionnaire name into an icon or a title, falling back to a
 * default when nothing matches. The third turns a PerceptionOut into an ordered label-to-value map
 * for an entry's expanded details. None of the functions keep state, so they can be called in any
 * order.
 */
package com.lorvorix.data2.domain.careLog

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import com.lorvorix.data.ActivityName
import com.lorvorix.data.ClinicianActivity
import com.lorvorix.data2.entities.ClinicianTagsAnswerObj
import com.lorvorix.data2.entities.ClinicianTagsQuestionType
import com.ralvino.android.DrawableResources

/**
 * Each entry pairs a string key with a drawable icon, and displayName defaults to null. Only
 * Measurement and Questionnaire leave it unset here.
 */
@Suppress("PrivatePropertyName")
enum class CareLogType(
    val key: String,
    @param:DrawableRes val icon: Int,
    val displayName: String? = null,
) {
    Walk("walk", DrawableResources.clinician_walk_ic, "Walk"),
    /**
     * Shares the walk icon and has no display label. getCareLogMeasurementIcon gives a more
     * specific icon for a given activity name.
     */
    Measurement("measurement", DrawableResources.clinician_walk_ic),
    DeviceAdjustment("deviceAdjustment", DrawableResources.care_log_adjustment_ic, "Adjustment"),
    /**
     * Has no display label. getCareLogQuestionnaireIcon and getCareLogQuestionnaireText give a
     * per-questionnaire icon and title.
     */
    Questionnaire("questionnaire", DrawableResources.clinician_ampro_ic),
    CycleStart("cycleStart", DrawableResources.care_log_active_days_cycle_started, "Active days cycle started"),
    CycleEnd("cycleEnd", DrawableResources.care_log_active_days_cycle_ended, "Active days cycle ended"),
    RtmCountStart("rtmCountStart", DrawableResources.care_log_started_rtm_ic, "RTM count started"),
    Surgery("surgery", DrawableResources.care_log_surgery_ic, "Surgery"),
    StartedEpisodeOfCare("startedEpisodeOfCare", DrawableResources.care_log_started_episod_of_care, "Started episode of care"),
    EndEpisodeOfCare("endEpisodeOfCare", DrawableResources.care_log_ended_episode_of_care, "Ended episode of care"),
    ChangeTherapist("changeTherapist", DrawableResources.care_log_changed_therapist_ic, "Changed therapist"),
    CourseStart("courseStart", DrawableResources.care_log_start_exercise_course, "Started exercise course"),
    CourseEnd("courseEnd", DrawableResources.care_log_finished_exercise_course, "Finished exercise course"),
    SessionEnd("sessionEnd", DrawableResources.care_log_finished_exercise_session, "Finished exercise session"),
    MonitorEvent("monitorEvent", DrawableResources.care_log_monitoring_ic, "Monitoring event"),
    EducationEvent("educationEvent", DrawableResources.care_log_education_event_ic, "Education event"),
    Discharge("discharge", DrawableResources.care_log_discharged_ic, "Discharged"),
    Registered("registered", DrawableResources.care_log_administrative_ic, "Registered on ExampleApp"),
    Login("login", DrawableResources.care_log_downloaded_app_ic, "Downloaded patient app"),
    ProgressNoteGenerated("progressNoteGenerated", DrawableResources.care_log_progress_note_ic, "Progress note generated"),
    Fall("fall", DrawableResources.care_log_fall_ic, "Fall");

    companion object{
        @SuppressLint("SupportAnnotationUsage")
        @DrawableRes
        fun getCareLogMeasurementIcon(activityName : String?):Int{

            // Compares the name against ActivityName keys in order, using plain equality, and the
            // first match wins. A null or unknown name falls through to the walk icon. All seven
            // range-of-motion keys share one icon, so ROM_KNEE_EXT's key gives care_log_rom_ic.
            return   if (activityName == ActivityName.WALK.key) DrawableResources.clinician_walk_ic
            else if (activityName == ActivityName.DUAL_TASK.key) DrawableResources.clinician_dual_task_ic
            else if (activityName == ActivityName.SIX_MIN_WALK.key) DrawableResources.clinician_6_min_walk_ic
            else if (activityName == ActivityName.TUG.key) DrawableResources.clinician_tug_ic
            else if (activityName == ActivityName.STS.key) DrawableResources.clinician_sts_ic
            else if (activityName == ActivityName.RUNNING.key) DrawableResources.care_log_running_ic
            else if (activityName == ActivityName.STAIRS.key) DrawableResources.clinician_stairs_ic
            else if (activityName == ActivityName.STAIRS.key) DrawableResources.clinician_stairs_ic
            else if (activityName == ActivityName.FUNCTIONAL_REACH.key) DrawableResources.care_log_functional_reach_ic
            else if (activityName == ActivityName.ROM_HIP_ABD.key ||
                activityName == ActivityName.ROM_HIP_ADD.key ||
                activityName == ActivityName.ROM_HIP_EXT.key ||
                activityName == ActivityName.ROM_HIP_FLEX.key ||
                activityName == ActivityName.ROM_KNEE_FLEX.key ||
                activityName == ActivityName.ROM_KNEE_FLEX_PASSIVE.key ||
                activityName == ActivityName.ROM_KNEE_EXT.key) DrawableResources.care_log_rom_ic
            else DrawableResources.clinician_walk_ic
        }


        @SuppressLint("SupportAnnotationUsage")
        @DrawableRes
        fun getCareLogQuestionnaireIcon(questionnaireName : String?):Int{


            // Besides the ClinicianActivity keys, three branches also accept literal spellings:
            // "create_psfs", "Fear of Falls" and "PlusM". A null or unmatched name gets the
            // pain-rating icon.
            return   if (questionnaireName == ClinicianActivity.VAS.key) DrawableResources.clinician_pain_rating_ic
            else if (questionnaireName == ClinicianActivity.OSWESTRY.key) DrawableResources.clinician_oswestry_ic
            else if (questionnaireName == ClinicianActivity.QUICK_DASH.key) DrawableResources.clinician_quickdash_ic
            else if (questionnaireName == ClinicianActivity.NDI.key) DrawableResources.clinician_ndi_ic
            else if (questionnaireName == ClinicianActivity.PSFS.key ||
                questionnaireName == "create_psfs") DrawableResources.clinician_functional_test_questionnaire
            else if (questionnaireName == ClinicianActivity.FABQ.key) DrawableResources.care_log_fabq_ic
            else if (questionnaireName == ClinicianActivity.FALL_CONFIDENCE.key ||
                questionnaireName == "Fear of Falls") DrawableResources.clinician_fear_of_falls_ic
            else if (questionnaireName == ClinicianActivity.PLUS_M.key ||
                questionnaireName == "PlusM") DrawableResources.clinician_plus_m_ic
            else if (questionnaireName == ClinicianActivity.LEFS.key) DrawableResources.clinician_lower_extremity_functional_scale
            else if (questionnaireName == ClinicianActivity.AMPRO.key) DrawableResources.clinician_ampro_ic
            else DrawableResources.clinician_pain_rating_ic
        }

        fun getCareLogQuestionnaireText(questionnaireName : String?):String{


            // Uses the same branch order and literal alternates as getCareLogQuestionnaireIcon, so
            // a new questionnaire must be added to both. The fallback differs: an unmatched or
            // null name gives "Functional scale" here, while the icon function falls back to the
            // pain-rating icon.
            return   if (questionnaireName == ClinicianActivity.VAS.key) "Pain rating"
            else if (questionnaireName == ClinicianActivity.OSWESTRY.key) "Oswestry Questionnaire"
            else if (questionnaireName == ClinicianActivity.QUICK_DASH.key) "QuickDASH Questionnaire"
            else if (questionnaireName == ClinicianActivity.NDI.key) "NDI Questionnaire"
            else if (questionnaireName == ClinicianActivity.PSFS.key ||
                questionnaireName == "create_psfs") "Functional Test Questionnaire"
            else if (questionnaireName == ClinicianActivity.FABQ.key) "FABQ Questionnaire"
            else if (questionnaireName == ClinicianActivity.FALL_CONFIDENCE.key ||
                questionnaireName == "Fear of Falls") "Fear of Falls Questionnaire"
            else if (questionnaireName == ClinicianActivity.PLUS_M.key ||
                questionnaireName == "PlusM") "Plus M Questionnaire"
            else if (questionnaireName == ClinicianActivity.LEFS.key) "Lower Extremity Functional Scale Questionnaire"
            else if (questionnaireName == ClinicianActivity.AMPRO.key) "Amppro Questionnaire"
            else "Functional scale"
        }

        /**
         * Adds an entry only for each field that is present and resolves to a value, so an empty
         * PerceptionOut gives an empty map. Every key ends with a colon. Entries go in a fixed
         * order: tags, assistive device, medical devices, level of assistance, use of hands,
         * notes.
         */
        fun getExpandedMetaDataFromPerceptionParams(

            param : PerceptionOut
        ): HashMap<String, String> {
            /**
             * Tags:
             * Assistive device:
             * Medical devices:
             * Level of assistance:
             * Use of hands:
             * Notes:*/
            val metaData = mutableMapOf<String, String>()


            // An empty tag list adds no "Tags:" entry at all, rather than an empty string.
            param.tags?.let {
                if(it.isNotEmpty()){
                    // Tags are joined with ", ". A tag such as "no_device" becomes "No device":
                    // only the first character of the whole tag is title-cased, and the rest keeps
                    // its case.
                    metaData["Tags:"] = it.joinToString(", ") { value ->
                        // underscores become spaces, then the first letter is title-cased
                        var newValue = value.replace("_", " ")
                        // first() throws on an empty string, so this guard lets an empty tag pass
                        // through as an empty item in the joined text.
                        if(newValue.isNotEmpty()){
                            newValue =
                                newValue.first().titlecase() + newValue.substring(1)
                        }
                        newValue
                    }
                }
            }



            param.assistiveDevice?.let {
                // Resolves the numeric id to a stored answer of the assistive-device type. If no
                // answer matches, or its answer text is null, the key is left out.
                val tag = ClinicianTagsAnswerObj.getAnswerByTypeAndId(ClinicianTagsQuestionType.ASSISTIVE_DEVICE, id = it.toInt())
                tag?.answer?.let {
                    // replaceFirstChar leaves an empty answer unchanged instead of throwing.
                    metaData["Assistive device:"] = it.replaceFirstChar(Char::titlecase)
                }
            }

            param.medicalDevices?.let {
                if(it.isNotEmpty()){
                    // Unlike tags, underscores are kept here; only the first character of each
                    // device name is title-cased.
                    metaData["Medical devices:"] = it.joinToString(", ") { value ->
                        var newValue = value
                        if(newValue.isNotEmpty()){
                            newValue =
                                newValue.first().titlecase() + newValue.substring(1)
                        }
                        newValue
                    }
                }
            }


            param.levelOfAssistance?.let {
                // The same id lookup as for the assistive device, but against the assistance
                // question type.
                val tag = ClinicianTagsAnswerObj.getAnswerByTypeAndId(ClinicianTagsQuestionType.ASSISTANCE, id = it.toInt())
                tag?.answer?.let {
                    metaData["Level of assistance:"] = it.replaceFirstChar(Char::titlecase)
                }
            }

            // A null value adds no entry. True and false each map to a full sentence. The leading
            // newline puts the sentence on its own line below the label.
            param.useOfHands.let {useOfHands->

                if (useOfHands != null) metaData["Use of hands:"] = if(useOfHands == true) "\nUsed hands for support" else "\nDid not use hands for support"
            }

            param.note?.let {
                // The note also starts with a newline, so it shows below its label rather than
                // beside it.
                metaData["Notes:"] = "\n$it"
            }


            // mutableMapOf returns a LinkedHashMap on the JVM, which is a HashMap subclass, so the
            // cast succeeds and the insertion order above is kept.
            return metaData as HashMap<String, String>
        }


    }

}
