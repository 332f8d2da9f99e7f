package com.lorvorix.data

import com.ralvino.android.R

/**
 * The measurements and questionnaires a clinician can assign or compare. key is the activity name
 * the server uses (the same keys as ActivityName); title and image are the clinician card's
 * string and picture; priority orders the cards, lowest first; type is the card's category.
 */
enum class ClinicianActivity(
    val key: String,
    val title: Int,
    val image: Int,
    val priority: Int,
    val type: ClinicianActivityType
) {
    WALK("walk", R.string.cl_cta_walk_title, R.drawable.clinician_walk_cta_img, 10, ClinicianActivityType.MEASUREMENT),
    SIX_MIN_WALK("walk_6_min_test", R.string.cl_cta_six_min_title, R.drawable.clinician_six_min_cta_img, 20, ClinicianActivityType.MEASUREMENT),
    TUG("tug", R.string.cl_cta_tug_title, R.drawable.clinician_tug_cta_img, 30, ClinicianActivityType.MEASUREMENT),
    STS("sts", R.string.cl_cta_sts_title, R.drawable.clinician_sts_cta_img, 40, ClinicianActivityType.MEASUREMENT),
    STAIRS("stairs", R.string.cl_cta_stairs_title, R.drawable.clinician_stairs_cta_img, 50, ClinicianActivityType.MEASUREMENT),
    DUAL_TASK("dual_task_walk_subtract", R.string.cta_dual_task_title, R.drawable.clinician_dual_task_img, 60, ClinicianActivityType.MEASUREMENT),
    VAS("vas", R.string.cl_cta_vas_title, R.drawable.clinician_pain_cta_img, 110, ClinicianActivityType.QUESTIONNAIRE),
    OSWESTRY("oswestry", R.string.cl_cta_oswestry_title, R.drawable.clinician_olbd_cta_img, 120, ClinicianActivityType.QUESTIONNAIRE),
    QUICK_DASH("quick_dash", R.string.cl_cta_dash_title, R.drawable.clinician_dash_cta_img, 130, ClinicianActivityType.QUESTIONNAIRE),
    NDI("ndi", R.string.cl_cta_ndi_title, R.drawable.clinician_ndi_cta_img, 140, ClinicianActivityType.QUESTIONNAIRE),
    PSFS("psfs", R.string.cl_cta_psfs_title, R.drawable.clinician_functional_test_cta_img, 150, ClinicianActivityType.QUESTIONNAIRE),
    FABQ("fabq", R.string.cl_cta_fabq_title, R.drawable.clinician_fab_cta_img, 160, ClinicianActivityType.QUESTIONNAIRE),
    FALL_CONFIDENCE("fall_confidence", R.string.cl_cta_fall_title, R.drawable.clinician_fear_cta_img, 170, ClinicianActivityType.QUESTIONNAIRE),
    PLUS_M("plus_m", R.string.cl_cta_plus_m_title, R.drawable.plus_m_image, 180, ClinicianActivityType.QUESTIONNAIRE),
    LEFS("lefs", R.string.cl_cta_lefs_title, R.drawable.clinician_lefs_cta_img, 190, ClinicianActivityType.QUESTIONNAIRE),
    AMPRO("amppro", R.string.cta_ampro_title, R.drawable.clinician_ampro_img, 200, ClinicianActivityType.QUESTIONNAIRE);
}
