/*
 * Draws a rounded, clickable chip whose background and text colors follow a selection flag, plus a
 * preview. The chip keeps no selection state of its own. The caller passes isSelected and changes
 * it inside onChipSelected. A tap changes nothing on screen until the caller recomposes the chip
 * with a new value.
 */
package com.lorvorix.compose.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvorix.compose.ui.theme.OneStepTheme
import com.lorvorix.compose.ui.theme.bgr
import com.lorvorix.compose.ui.theme.blue
import com.lorvorix.compose.ui.theme.celloBlack
import com.lorvorix.compose.ui.theme.unitAchieved

@Composable
fun OnestepChip(text: String, isSelected:Boolean, onChipSelected: () -> Unit ) {
    val shape = RoundedCornerShape(24.dp)
    // A selected chip shows blue text on unitAchieved, and an unselected one shows celloBlack text
    // on bgr.
    val bgColor =if (isSelected) unitAchieved else bgr
    Surface(onClick = onChipSelected, shape = shape, color = bgColor) {
        OnestepPrimaryText(
            text = text,
            fontWeight = FontWeight.SemiBold,
            fontSize = 14.sp,
            color = if (isSelected) blue else celloBlack,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),

        )
    }
}

@Preview(showBackground = true)
@Composable
fun OnestepChipPreview() {
    OneStepTheme {
        OnestepChip(text = "Test Chip", onChipSelected = { }, isSelected = true)
    }
}
