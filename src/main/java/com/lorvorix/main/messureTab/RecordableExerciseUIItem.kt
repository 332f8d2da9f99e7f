/*
 * Pairs each choice on the measure tab with a display title, a drawable resource and the
 * ActivityName that decides which recording or questionnaire flow runs. ChooseExerciseFragment
 * reads activityName on selection. It sends ActivityName.WALK down the UI kit path when its
 * feature flag is on, and passes the activity key to RecordingActivity otherwise. The enable flag
 * defaults to true, and only the six-minute walk sets it from remote config.
 */
package com.lorvorix.main.messureTab

import androidx.annotation.Keep
import com.lorvorix.CelloApplication
import com.lorvorix.data.ActivityName
import com.ralvino.android.DrawableResources

/**
 * Keeps the constant names from being renamed by shrinking. Serialized enums are restored by name,
 * and newInstance puts these values in a Bundle as Serializable.
 */
@Keep
enum class RecordableExerciseUIItem(
    val title: String,
    val drawableImage: Int,
    val activityName: ActivityName,
    val enable: Boolean = true
) {
    /**
     * This is the only entry mapped to ActivityName.WALK, the one activity ChooseExerciseFragment
     * may route to the UI kit recording flow.
     */
    walk(
        title = "Walk",
        drawableImage = DrawableResources.daily_walk_img,
        activityName = ActivityName.WALK
    ),

    /**
     * The embedded \n breaks the title onto two lines wherever it is shown.
     */
    SixMinutes(
        title = "Six minute \nwalk",
        drawableImage = DrawableResources.six_min,
        activityName = ActivityName.SIX_MIN_WALK,
        enable = CelloApplication.getInstance().remoteConfig.getSixMinWalkIsEnabled(),
    ),

    TimedUpAndGo(
        title = "Timed up and go",
        drawableImage = DrawableResources.activity_timed_up_and_go,
        activityName = ActivityName.TUG
    ),

    SitToStand(
        title = "Sit to Stand",
        drawableImage = DrawableResources.activity_sit_to_stand,
        activityName = ActivityName.STS
    ),

    ROMKneeFlexion(
        title = "Knee flexion",
        drawableImage = DrawableResources.activity_rom_knee_flexion,
        activityName = ActivityName.ROM_KNEE_FLEX
    ),

    ROMKneeExtension(
        title = "Knee extension",
        drawableImage = DrawableResources.activity_knee_extension,
        activityName = ActivityName.ROM_KNEE_EXT
    ),

    ROMHipFlexion(
        title = "Hip flexion",
        drawableImage = DrawableResources.activity_rom_hip_flexion,
        activityName = ActivityName.ROM_HIP_FLEX
    ),

    ROMHipExtension(
        title = "Hip extension",
        drawableImage = DrawableResources.activity_rom_hip_extension,
        activityName = ActivityName.ROM_HIP_EXT
    ),

    ROMHipAdduction(
        title = "Hip adduction",
        drawableImage = DrawableResources.activity_rom_hip_adduction,
        activityName = ActivityName.ROM_HIP_ADD
    ),

    ROMHipAbduction(
        title = "Hip abduction",
        drawableImage = DrawableResources.activity_rom_hip_abduction,
        activityName = ActivityName.ROM_HIP_ABD
    ),

    /**
     * This maps to ROM_KNEE_FLEX_PASSIVE rather than to a separate prone activity, so its key
     * differs from ROMKneeFlexion only by that passive variant.
     */
    ROMProneKneeFlexion(
        title = "Prone knee\nflexion",
        drawableImage = DrawableResources.activity_rom_prone_knee_flexion,
        activityName = ActivityName.ROM_KNEE_FLEX_PASSIVE
    ),

    Running(
        title = "Running",
        drawableImage = DrawableResources.running,
        activityName = ActivityName.RUNNING
    ),

    Stairs(
        title = "Stairs",
        drawableImage = DrawableResources.stairs,
        activityName = ActivityName.STAIRS
    ),

    /**
     * From here on, most titles read as prompts rather than exercise names. The key passed on is
     * still just activityName.key.
     */
    Lefs(
        title = "Evaluate how you perform daily activities",
        drawableImage = DrawableResources.ic_small_card_lefs_icon_new,
        activityName = ActivityName.LEFS
    ),

    Psfs(
        title = "Take the Functional Scale Questionnaire",
        drawableImage = DrawableResources.psfs_img,
        activityName = ActivityName.PSFS
    ),

    Fabq(
        title = "Take the Fear-Avoidance Beliefs Questionnaire",
        drawableImage = DrawableResources.fabq_img,
        activityName = ActivityName.FABQ
    ),

    Quick_dash(
        title = "Take the QuickDASH Questionnaire",
        drawableImage = DrawableResources.quick_dash_image,
        activityName = ActivityName.QUICK_DASH
    ),

    Oswestry(
        title = "Take the Oswestry Low Back Disability Questionnaire",
        drawableImage = DrawableResources.oswestry_img,
        activityName = ActivityName.OSWESTRY
    ),

    Ndi(
        title = "Take the NDI Questionnaire",
        drawableImage = DrawableResources.ndi_img,
        activityName = ActivityName.NDI
    ),

    PlusM(
        title = "Take the PlusM Questionnaire",
        drawableImage = DrawableResources.plus_m_image,
        activityName = ActivityName.PLUS_M
    ),

    DualTask(
        title = "Dual Task walk",
        drawableImage = DrawableResources.dual_task_img,
        activityName = ActivityName.DUAL_TASK
    ),

    FES(
        title = "Complete the FES questionnaire",
        drawableImage = DrawableResources.fes,
        activityName = ActivityName.FES
    ),

    Vas(
        title = "Track your symptoms",
        drawableImage = DrawableResources.vas_card_img,
        activityName = ActivityName.VAS
    ),

    /**
     * These last four all reuse DrawableResources.generic. Their titles are lowercase words with
     * underscores, unlike the display titles above, so whatever shows title shows that text as
     * written.
     */
    Womac(
        title = "womac",
        drawableImage = DrawableResources.generic,
        activityName = ActivityName.WOMAC
    ),

    SF_36(
        title = "sf_36",
        drawableImage = DrawableResources.generic,
        activityName = ActivityName.SF_36
    ),

    FALL_CONFIDENCE(
        title = "fall_confidence",
        drawableImage = DrawableResources.generic,
        activityName = ActivityName.FALL_CONFIDENCE
    ),

    GENERIC_QUESTIONNAIRE(
        title = "generic",
        drawableImage = DrawableResources.generic,
        activityName = ActivityName.GENERIC_QUESTIONNAIRE
    );
}
