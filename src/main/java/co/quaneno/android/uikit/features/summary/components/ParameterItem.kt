package co.quaneno.android.uikit.features.summary.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.features.summary.models.SummaryScreenItem
import co.quaneno.android.uikit.ui.components.OSText

/**
 * An insight about one parameter: its name and insight text, and its value on the norm scale
 * when the parameter has a norm.
 */
@Composable
fun ParameterItem(item: SummaryScreenItem.ParameterItem, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { item.action() },
        shape = RoundedCornerShape(25.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(item.icon.icon),
                    contentDescription = null,
                    modifier = Modifier.size(item.icon.iconSize ?: 24.dp)
                )
                OSText(text = item.displayName, fontSize = 18.sp, fontWeight = FontWeight.W700)
            }
            OSText(
                modifier = Modifier.padding(top = 8.dp),
                text = item.text.text,
                fontSize = item.text.fontSize,
                fontWeight = item.text.fontWeight
            )
            item.norm?.let { norm ->
                NormIndicator(
                    norm = norm,
                    value = item.value,
                    circleText = item.circleText,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }
    }
}
