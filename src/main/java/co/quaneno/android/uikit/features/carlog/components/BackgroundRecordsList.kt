package co.quaneno.android.uikit.features.carlog.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.features.carlog.models.BackgroundLogItemData
import co.quaneno.android.uikit.ui.components.OSText
import co.quaneno.android.uikit.ui.theme.gray200
import kotlin.math.roundToInt

/**
 * The background records, one header a month (the map's keys, in the map's order) followed by
 * that month's days: the day on the left, the average score in a bubble of its norm colour on the
 * right.
 */
@Composable
fun BackgroundRecordsList(
    modifier: Modifier = Modifier,
    backgroundRecords: Map<String, List<BackgroundLogItemData>>,
) {
    LazyColumn(modifier = modifier) {
        backgroundRecords.forEach { (month, records) ->
            item { BackgroundRecordsRow(label = month) }
            items(records) { BackgroundLogItem(it) }
        }
    }
}

@Composable
private fun BackgroundRecordsRow(modifier: Modifier = Modifier, label: String) {
    OSText(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceDim)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        text = label,
        fontSize = 16.sp,
        fontWeight = FontWeight.W600,
    )
}

@Composable
private fun BackgroundLogItem(item: BackgroundLogItemData) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OSText(text = item.date, fontSize = 16.sp)
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(item.averageColor, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            OSText(
                text = item.average.roundToInt().toString(),
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center,
            )
        }
    }
    HorizontalDivider(thickness = 1.dp, color = gray200)
}
