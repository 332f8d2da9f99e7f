/*
 * Feeds three IconData samples to Compose previews through PreviewParameterProvider. All of them
 * use the same shoe_prints drawable and a no-op action.
 */
package co.quaneno.android.uikit.features.recordFlow

import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.ui.theme.bad
import co.quaneno.android.uikit.ui.theme.gray100
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class IconDataProvider : PreviewParameterProvider<IconData> {
    /**
     * The first sample leaves color and tintColor at their defaults. The second sets only color
     * and the third only tintColor, so each preview isolates one parameter.
     */
    override val values: Sequence<IconData> = sequenceOf(
        IconData(
            icon = R.drawable.shoe_prints,
            action = {}
        ),
        IconData(
            icon = R.drawable.shoe_prints,
            color = gray100,
            action = {}
        ),
        IconData(
            icon = R.drawable.shoe_prints,
            tintColor = bad,
            action = {}
        )
    )
}
