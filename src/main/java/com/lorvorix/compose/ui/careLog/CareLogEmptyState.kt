/*
 * Renders the placeholder shown when a care log has too few entries to compare. A single flag
 * picks one of two title and message pairs: one for a log with no recorded activities, and one for
 * a log holding a single measurement. The pair is drawn under a fixed image and spaced with 16 dp
 * gaps. The two top-level constants give minimum item counts for comparing in the care log and in
 * the summary.
 */
package com.lorvorix.compose.ui.careLog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvorix.compose.ui.component.OnestepPrimaryText
import com.lorvorix.compose.ui.theme.gray
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds

/**
 * Minimum number of care log items needed before a comparison applies.
 */
const val minimumItemsNumberToCompare = 2
/**
 * Minimum item count for the summary case, one lower than the care log threshold above.
 */
const val summaryMinimumItemsNumberToCompare = 1

/**
 * Fills the width with 16 dp side padding and a larger 40 dp top inset, and centres every child
 * horizontally.
 */
@Composable
fun CareLogEmptyStateView(
    isEmptyCareLog: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 40.dp,
                bottom = 16.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = DrawableResources.care_log_empty_state_img),
            contentDescription = "care log empty state"
        )
        Spacer(modifier = Modifier.height(16.dp))
        // A true flag means nothing was recorded, so the title says so; false selects the title
        // for a log with only one measurement.
        val title = if (isEmptyCareLog){
            stringResource(id = StringResourceIds.there_is_no_recorded_activities)
        } else {
            stringResource(id = StringResourceIds.there_has_only_been_one_measurement)
        }
        // The title is bold 24 sp in the theme gray, while the message below keeps the component's
        // default colour.
        OnestepPrimaryText(
            text = title,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            color = gray,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // This follows the same flag as the title: empty asks for at least two measurements, and a
        // single measurement asks for one more.
        val message = if (isEmptyCareLog){
            stringResource(id = StringResourceIds.record_at_least_two_measurements)
        } else {
            stringResource(id = StringResourceIds.record_another_measurement)
        }
        OnestepPrimaryText(
            text = message,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

/**
 * Previews only the fully empty variant, in light and dark themes.
 */
@LightDarkPreview
@Composable
fun EmptyStatePreview() {
    CareLogEmptyStateView(isEmptyCareLog = true)
}
