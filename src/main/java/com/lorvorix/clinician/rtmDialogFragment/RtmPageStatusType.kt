/*
 * Pairs each RTM page status with string resource IDs for its title and body text.
 */
package com.lorvorix.clinician.rtmDialogFragment

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.ralvino.android.StringResourceIds

/**
 * Keeps the enum and its constants from being stripped or renamed when the code is shrunk.
 */
@Keep
enum class RtmPageStatusType(
    @StringRes val title: Int,
    @StringRes val body: Int,
) {
    OVERVIEW_PAGE(StringResourceIds.page_overview_title, StringResourceIds.page_overview_body),
    CARE_LOG_PAGE(StringResourceIds.page_care_log_title, StringResourceIds.page_care_log_body),
    PROFILE_PAGE(StringResourceIds.page_profile_title, StringResourceIds.page_profile_body),
    MEASUREMENT_PAGE(StringResourceIds.page_measurement_title, StringResourceIds.page_measurement_body);
}
