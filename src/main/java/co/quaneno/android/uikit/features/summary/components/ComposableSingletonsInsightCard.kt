package co.quaneno.android.uikit.features.summary.components

import androidx.compose.runtime.Composable
import co.quaneno.android.uikit.utils.getTrendItem

/**
 * Holds the preview lambda as one shared instance, created when the object is first accessed.
 */
internal object `ComposableSingletons$InsightCardKt` {
    // Lambda 1: preview content with a sample trend item.
    val lambda_1: @Composable () -> Unit = {
        InsightCard(
            insightItem = getTrendItem(),
        )
    }
}
