/*
 * Lays out the Background tab as a full-size column: a header row with a Date label at the start
 * and a Score / 100 badge at the end, a thin divider, then BackgroundRecordsList. That list
 * receives the caller's record map unchanged. The screen holds no state and only renders what it
 * is given. A preview renders it with an empty map inside PreviewTheme.
 */
package co.quaneno.android.uikit.features.carlog.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.quaneno.android.uikit.features.carlog.components.BackgroundRecordsList
import co.quaneno.android.uikit.features.carlog.models.BackgroundLogItemData
import co.quaneno.android.uikit.ui.components.OSText
import co.quaneno.android.uikit.ui.theme.gray200 as Gray200
import co.quaneno.android.uikit.ui.theme.gray300 as Gray300
import co.quaneno.android.uikit.ui.theme.PreviewTheme
import co.quaneno.android.uikit.utils.oneStepBackground

/**
 * Main screen for the Background tab showing header score section and vertical list of background records
 *
 * @param backgroundRecords Map of background records
 * @param modifier Modifier for the screen
 */
@Composable
fun BackgroundScreen(
    modifier: Modifier = Modifier,
    backgroundRecords: Map<String, List<BackgroundLogItemData>>,
    ) {
    // The caller's modifier is chained after fillMaxSize and oneStepBackground, so it is applied
    // on top of them; for example, caller padding insets the content while the background still
    // fills the whole area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .oneStepBackground()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
    ) {
        // Header score section
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // Date info
            OSText(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = "Date",
                fontSize = 14.sp,
                lineHeight = 20.sp,
                textAlign = TextAlign.Center,
            )

            // Score badge
            Row(
                modifier = Modifier.align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The score label and its maximum sit side by side from the start of the badge
                // row, both centered vertically.
                OSText(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = "Score",
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center,
                )

                // Maximum score
                OSText(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = "/ 100",
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    color = Gray300,
                    textAlign = TextAlign.Center,
                )
            }

        }
        // A 1dp Gray200 line separates the header from the records list below it.
        HorizontalDivider(
            thickness = (1).dp,
            color = Gray200
        )
        BackgroundRecordsList(
            modifier = Modifier.fillMaxWidth(),
            backgroundRecords = backgroundRecords,
        )
    }
}

@Preview(
    showBackground = true,
    name = "Background Screen - Preview"
)
@Composable
fun PreviewBackgroundScreen() {
    PreviewTheme {
        // An empty map shows the header and divider with no record data.
        BackgroundScreen(
            backgroundRecords = emptyMap(),
        )
    }
}
