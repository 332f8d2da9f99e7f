/*
 * Supplies two composable lambdas for the compare-activities top bar: a title that shows the
 * localized compare text at 16sp in normal weight, and a back-arrow icon with a fixed content
 * description.
 */
package com.lorvorix.clinician.activityComparison

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorvorix.compose.ui.component.OnestepPrimaryText
import com.ralvino.android.R

object CareLogCompareComposables {
	
	/**
	 * Internal, so these lambdas are visible only inside this module.
	 */
	internal val compareActivitiesTitle: @Composable () -> Unit = {
		OnestepPrimaryText(
			text = stringResource(id = R.string.compare_activities),
			textSize = 16.sp,
			fontWeight = FontWeight.Normal
		)
	}
	
	internal val backButtonIcon: @Composable () -> Unit = {
		Icon(
			imageVector = Icons.Default.ArrowBack,
			contentDescription = "back button"
		)
	}
	
}
