package co.quaneno.android.uikit.features.summary.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import co.quaneno.android.uikit.features.summary.models.SummaryScreenItem
import co.quaneno.android.uikit.ui.components.OSText

/**
 * A card with an insight's icon and text. Info, educational and fall-risk items run their action on
 * a click; trend items have none.
 */
@Composable
fun InsightCard(insightItem: SummaryScreenItem.SimpleInsightItem) {
    val action: () -> Unit = when (insightItem) {
        is SummaryScreenItem.InfoItem -> insightItem.action
        is SummaryScreenItem.EducationalItem -> insightItem.action
        is SummaryScreenItem.FallRiskItem -> insightItem.action
        is SummaryScreenItem.ParameterItem -> insightItem.action
        is SummaryScreenItem.TrendItem -> ({})
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { action() },
        shape = RoundedCornerShape(25.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(insightItem.icon.icon),
                contentDescription = null,
                modifier = Modifier.size(insightItem.icon.iconSize ?: 40.dp)
            )
            OSText(
                text = insightItem.text.text,
                fontSize = insightItem.text.fontSize,
                fontWeight = insightItem.text.fontWeight,
                color = insightItem.text.color ?: MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
