/*
 * Holds two composable lambdas that draw WalkLogItem with a plain Modifier, one built from the
 * walkItemData helper and one from a literal WalkItemData.
 */
package co.quaneno.android.uikit.features.carlog.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.quaneno.android.core.external.models.measurement.OSTActivityType
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.carlog.models.WalkItemData

object ComposableSingletons_WalkLogItemKt {
    /**
     * Passes only the day string to walkItemData.
     */
    internal val lambda_1: @Composable () -> Unit = {
        WalkLogItem(walkItemData = walkItemData("12 aug 2024"), modifier = Modifier)
    }

    /**
     * Unlike the pending item, this data also carries a score of "100" and an assistive device,
     * both given as strings.
     */
    internal val lambda_2: @Composable () -> Unit = {
        WalkLogItem(
            walkItemData = WalkItemData(
                id = "1",
                day = "12 aug 2024",
                type = OSTActivityType.WALK,
                title = "Walk",
                time = "9:32",
                icon = R.drawable.ic_carelog_walk,
                score = "100",
                duration = "00:50",
                assistiveDevice = "Cane"
            ),
            modifier = Modifier,
        )
    }
}
