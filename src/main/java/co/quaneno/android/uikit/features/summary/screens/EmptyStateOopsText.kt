/*
 * Shows the oops string resource as a bold 28sp centered heading with 37sp line height in a lazy
 * list item.
 */
package co.quaneno.android.uikit.features.summary.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import androidx.compose.ui.text.font.FontWeight

import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.ui.components.OSText

@Composable
fun LazyItemScope.EmptyStateOopsText(boxScope: BoxScope) {
    // The list item receiver supplies fillParentMaxWidth and the box scope supplies center
    // alignment, so the heading spans the list width and is centered.
    OSText(
        modifier = with(boxScope) { Modifier.fillParentMaxWidth().align(Alignment.Center) },
        text = stringResource(id = R.string.oops),
        fontWeight = FontWeight.W700,
        fontSize = 28.sp,
        lineHeight = 37.sp,
        textAlign = TextAlign.Center
    )
}
