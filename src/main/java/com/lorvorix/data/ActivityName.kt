/*
 * Catalogue of activity types, each carrying a string key, a title string resource, a priority
 * number and an image resource. The companion lookups work on raw key strings: getActivityTitle
 * gives a fixed English label, and isMeasureType tests membership in a fixed set of keys.
 */
package com.lorvorix.data

import com.ralvino.android.R

/**
 * priority is a var on enum singletons, so any assignment changes it for every reader of that
 * constant. The declared values rise strictly in declaration order, from 100 to 4400.
 */
enum class ActivityName(val key: String, val title: Int, var priority: Int, val image: Int) {
    KINOMATIC_QUESTIONNAIRE("kinomatic_questionnaire", R.string.cta_partner_title, 100, R.drawable.cta_daily_ques_img),
    FES("fes", R.string.fes_home_card, 200, R.drawable.fes),
    /**
     * WALK and SIX_MIN_WALK share the same title and image resources and differ only in key and
     * priority (401 vs 403).
     */
    WALK("walk", R.string.cta_walk_title, 401, R.drawable.walk_cta_img),
    SIX_MIN_WALK("walk_6_min_test", R.string.cta_walk_title, 403, R.drawable.walk_cta_img),
    PSFS("psfs", R.string.cta_psfs_title, 800, R.drawable.psfs_img),
    STS("sts", R.string.cta_sts_title, 900, R.drawable.activity_sit_to_stand),
    LEFS("lefs", R.string.cta_lefs_title, 1000, R.drawable.ic_small_card_lefs_icon_new),
    QUICK_DASH("quick_dash", R.string.cta_dash_title, 2000, R.drawable.quick_dash_image),
    OSWESTRY("oswestry", R.string.cta_oswe_title, 2100, R.drawable.oswestry_img),
    FABQ("fabq", R.string.cta_fabq_title, 2200, R.drawable.fabq_img),
    NDI("ndi", R.string.cta_ndi_title, 2300, R.drawable.cta_ndi_img),
    VAS("vas", R.string.cta_vas_title, 2400, R.drawable.vas_card_img),
    ROM_KNEE_FLEX("rom_knee_flex", R.string.cta_rkf_title, 2600, R.drawable.activity_rom_knee_flexion),
    ROM_KNEE_EXT("rom_knee_ext", R.string.cta_rke_title, 2700, R.drawable.activity_knee_extension),
    ROM_HIP_FLEX("rom_hip_flex", R.string.cta_rhf_title, 2800, R.drawable.activity_rom_hip_flexion),
    ROM_HIP_EXT("rom_hip_ext", R.string.cta_rhe_title, 2900, R.drawable.activity_rom_hip_extension),
    ROM_HIP_ADD("rom_hip_add", R.string.cta_rhad_title, 3000, R.drawable.activity_rom_hip_adduction),
    ROM_HIP_ABD("rom_hip_abd", R.string.cta_rhab_title, 3100, R.drawable.activity_rom_hip_abduction),
    ROM_KNEE_FLEX_PASSIVE("rom_knee_flexion_passive", R.string.cta_rkfp_title, 3200, R.drawable.activity_rom_prone_knee_flexion),
    RUNNING("running", R.string.cta_running_title, 3300, R.drawable.running),
    STAIRS("stairs", R.string.cta_stairs_title, 3400, R.drawable.stairs),
    TUG("tug", R.string.cta_tug_title, 3500, R.drawable.activity_timed_up_and_go),
    /**
     * Several later entries reuse the generic drawable, and FALL_CONFIDENCE reuses the fes image,
     * so the image alone does not identify an activity.
     */
    GENERIC_QUESTIONNAIRE("generic_questionnaire", R.string.complete_your_questionnaire, 3700, R.drawable.generic),
    WOMAC("womac", R.string.complete_your_womac, 3800, R.drawable.generic),
    SF_36("sf_36", R.string.complete_your_sf_36, 3801, R.drawable.generic),
    FALL_CONFIDENCE("fall_confidence", R.string.complete_your_fall_questionnaire, 3802, R.drawable.fes),
    PAIN_QUESTIONNAIRE("pain_function_limitation", R.string.pain_function_limitation_questionnaire_title, 4000, R.drawable.pain_function_cta_img),
    PLUS_M("plus_m", R.string.cta_plus_m_title, 4100, R.drawable.plus_m_image),
    DUAL_TASK("dual_task_walk_subtract", R.string.cta_dual_task_title, 4200, R.drawable.dual_task_img),
    AMPRO("amppro", R.string.cta_ampro_title, 4300, R.drawable.clinician_ampro_img),
    FUNCTIONAL_REACH("functional_reach", R.string.cta_functional_reach_title, 4400, R.drawable.generic),


    ;

    companion object{
        /**
         * Compares the key exactly and case-sensitively. Keys not listed, such as "psfs", give an
         * empty string rather than null. isCareLog only alters the TUG label: "tug" gives "Time up
         * and Go" by default and "Timed Up and Go" when isCareLog is true.
         */
        fun getActivityTitle(activityName: String, isCareLog: Boolean = false): String{
            return when (activityName) {
                WALK.key -> "Walk"
                DUAL_TASK.key -> "Dual task walk"
                SIX_MIN_WALK.key -> "Six minute walk"
                TUG.key -> if (!isCareLog) "Time up and Go" else "Timed Up and Go"
                STS.key -> "Sit to Stand"
                RUNNING.key -> "Running"
                STAIRS.key -> "Stairs"
                ROM_HIP_FLEX.key -> "Hip flexion"
                ROM_HIP_EXT.key -> "Hip extension"
                ROM_HIP_ADD.key -> "hip adduction"
                ROM_HIP_ABD.key -> "Hip abduction"
                ROM_KNEE_FLEX.key -> "Knee flexion"
                ROM_KNEE_FLEX_PASSIVE.key -> "Knee flexion passive"
                ROM_KNEE_EXT.key -> "Knee extension"
                FUNCTIONAL_REACH.key -> "Functional reach"
                else -> ""
            }
        }

        /**
         * True for the same keys that getActivityTitle labels, except FUNCTIONAL_REACH. So
         * "functional_reach" has a title but returns false here, and questionnaire keys such as
         * "womac" also return false.
         */
        fun isMeasureType(activityName: String): Boolean{
            return activityName == WALK.key || activityName == DUAL_TASK.key || activityName == SIX_MIN_WALK.key
                    || activityName == TUG.key || activityName == STS.key || activityName == RUNNING.key || activityName == STAIRS.key
                    || activityName == ROM_HIP_FLEX.key || activityName == ROM_HIP_EXT.key || activityName == ROM_HIP_ADD.key
                    || activityName == ROM_HIP_ABD.key || activityName == ROM_KNEE_FLEX.key || activityName == ROM_KNEE_FLEX_PASSIVE.key
                    || activityName == ROM_KNEE_EXT.key || activityName == DUAL_TASK.key

        }
    }



}
