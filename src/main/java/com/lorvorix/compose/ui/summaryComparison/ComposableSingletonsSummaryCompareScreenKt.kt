/*
 * Holds two fixed composable lambdas that are built once and reused: a title showing the
 * compare-activities string at 16sp normal weight, and a filled back-arrow icon whose content
 * description, "back button", is read by screen readers.
 */
package com.lorvorix.compose.ui.summaryComparison

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorvorix.compose.ui.component.OnestepPrimaryText
import com.ralvino.android.R

object ComposableSingletonsSummaryCompareScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        OnestepPrimaryText(
            text = stringResource(R.string.compare_activities),
            textSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBack,
            "back button"
        )
    }
}
