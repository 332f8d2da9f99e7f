/*
 * Renders caller-supplied text as a centered, regular-weight 20sp message with 28sp line height,
 * inside a lazy list item placed in a box.
 */
package co.quaneno.android.uikit.features.summary.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import androidx.compose.ui.text.font.FontWeight

import co.quaneno.android.uikit.ui.components.OSText

@Composable
fun LazyItemScope.EmptyStateDescriptionText(boxScope: BoxScope, text: String) {
    // Width comes from the list item scope and alignment from the passed box scope, so both
    // receivers are needed.
    OSText(
        modifier = with(boxScope) { Modifier.fillParentMaxWidth().align(Alignment.Center) },
        text = text,
        fontWeight = FontWeight.W400,
        fontSize = 20.sp,
        lineHeight = 28.sp,
        textAlign = TextAlign.Center
    )
}
