/*
 * Holds a composable that draws a white check-mark icon, labelled "Completed" for accessibility,
 * filling its space minus a 7 dp inset on each side.
 */
package com.lorvorix.compose.ui.rtmWidget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvorix.compose.ui.theme.white

object ComposableSingletonsRtmMonitoringSingleUnitWidgetKt {
    /**
     * Kept as one shared instance, so every use reuses the same lambda instead of building a new
     * one.
     */
    internal val lambda1: @Composable() AnimatedVisibilityScope.() -> Unit = { // this: AnimatedVisibilityScope
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = "Completed",
            modifier = Modifier.fillMaxSize().padding(7.0.dp),
            tint = white,
        )
    }
}
