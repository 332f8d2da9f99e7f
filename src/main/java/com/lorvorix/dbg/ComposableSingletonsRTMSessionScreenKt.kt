/*
 * Stores fixed composable content for the RTM session screen as single lambda instances: text
 * labels, a back-arrow icon, and two RowScope lambdas for the session start and end controls.
 */
package com.lorvorix.dbg

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Fixed composable contents used by the RTM session screen.
internal object ComposableSingletonsRTMSessionScreenKt {

    val lambda_1: @Composable () -> Unit = {
        Text("Treatment Session")
    }

    val lambda_2: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
    }

    val lambda_3: @Composable () -> Unit = {
        Text("Notes")
    }

    /**
     * Takes a RowScope receiver, so it fits a slot that lays its content out in a row, such as a
     * button's content.
     */
    val lambda_4: @Composable RowScope.() -> Unit = {
        Text("End Session")
    }

    val lambda_5: @Composable () -> Unit = {
        Text("Clinician ID")
    }

    val lambda_6: @Composable () -> Unit = {
        Text("Patient ID")
    }

    val lambda_7: @Composable RowScope.() -> Unit = {
        Text("Start Session")
    }
}
