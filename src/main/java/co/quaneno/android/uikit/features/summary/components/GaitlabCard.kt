package co.quaneno.android.uikit.features.summary.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.features.summary.models.SummaryScreenItem
import co.quaneno.android.uikit.ui.components.OSText

/**
 * One parameter of the gait lab: its name and units, and its value on the norm scale.
 */
@Composable
fun GaitLabCard(modifier: Modifier = Modifier, gaitLabItem: SummaryScreenItem.GaitLabItem) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(25.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            val metaData = gaitLabItem.metaData
            OSText(text = metaData?.displayName ?: "", fontSize = 18.sp, fontWeight = FontWeight.W700)
            (gaitLabItem.norm.units ?: metaData?.units)?.let { units ->
                OSText(text = units, fontSize = 14.sp)
            }
            NormIndicator(
                norm = gaitLabItem.norm,
                value = gaitLabItem.value,
                circleText = gaitLabItem.circleText,
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    }
}
