/*
 * Holds a composable lambda that draws Info with fixed title and subtitle text and three colored
 * legend rows, so the component can be rendered without real data.
 */
package co.quaneno.android.uikit.features.carlog.components

import androidx.compose.runtime.Composable
import co.quaneno.android.uikit.features.carlog.models.InfoData
import co.quaneno.android.uikit.ui.theme.bad
import co.quaneno.android.uikit.ui.theme.good
import co.quaneno.android.uikit.ui.theme.med

object ComposableSingletons_InfoKt {
    /**
     * The three InfoData.Info rows use the theme colors bad, med and good in that order, labeled
     * 30-50, 50-65 and 65-100; the ranges live only in the text, so nothing here maps a score to a
     * color.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Info(
            infoData = InfoData(
                title = "Walk score daily average",
                subtitle = "Background recordings are measurements taken automatically, without actively accessing the app, and only after permissions are approved.",
                infos = listOf(
                    InfoData.Info(
                        color = bad,
                        text = "30-50: Abnormal results",
                    ),
                    InfoData.Info(
                        color = med,
                        text = "50-65: Outside Normal range",
                    ),
                    InfoData.Info(
                        color = good,
                        text = "65-100: Within normal range",
                    ),
                ),
            ),
        )
    }
}
