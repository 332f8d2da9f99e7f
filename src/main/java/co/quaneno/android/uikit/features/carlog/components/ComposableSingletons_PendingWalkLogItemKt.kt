/*
 * Holds two composable lambdas that draw PendingWalkLogItem with a plain Modifier, one built from
 * the pendingWalkItemData helper and one from a literal PendingWalkItemData.
 */
package co.quaneno.android.uikit.features.carlog.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.quaneno.android.core.external.models.measurement.OSTActivityType
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.carlog.models.PendingWalkItemData

object ComposableSingletons_PendingWalkLogItemKt {
    /**
     * Takes its data from pendingWalkItemData, giving only the day.
     */
    internal val lambda_1: @Composable () -> Unit = {
        PendingWalkLogItem(
            walkItemData = pendingWalkItemData(day = "12 aug 2024"),
            modifier = Modifier,
        )
    }

    /**
     * Builds every field inline: a WALK activity with id "1", time "9:32" and duration "00:50".
     */
    internal val lambda_2: @Composable () -> Unit = {
        PendingWalkLogItem(
            walkItemData = PendingWalkItemData(
                id = "1",
                day = "12 aug 2024",
                type = OSTActivityType.WALK,
                title = "Walk",
                icon = R.drawable.ic_carelog_walk,
                time = "9:32",
                duration = "00:50",
            ),
            modifier = Modifier,
        )
    }
}
