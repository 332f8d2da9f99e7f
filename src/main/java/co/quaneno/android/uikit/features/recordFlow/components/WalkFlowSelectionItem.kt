/*
 * Draws one tappable selection card for a SelectionItemData: an optional tinted icon followed by
 * styled text in a row. The `selected` flag drives an animated border, and a tap passes the same
 * item back through `onItemClick`. The preview shows an unselected card at a fixed height.
 */
package co.quaneno.android.uikit.features.recordFlow.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.quaneno.android.uikit.features.recordFlow.screensData.SelectionItemData
import co.quaneno.android.uikit.ui.components.OSText
import co.quaneno.android.uikit.utils.PreviewUtils

@Composable
fun WalkFlowSelectionItem(
    modifier: Modifier = Modifier,
    selectionItemData: SelectionItemData,
    selected: Boolean = false,
    onItemClick: (SelectionItemData) -> Unit = {},
) {
    // Animates the border width toward 4 when selected and toward 0 when not, so selecting grows
    // the outline smoothly instead of snapping.
    val animatedBorderWidth by animateFloatAsState(
        targetValue = if (selected) 4f else 0f,
        label = ""
    )
    // The border is dropped as soon as `selected` turns false, so only the growth from 0 to 4 dp
    // is seen and deselection shows no shrink.
    val border = if (selected) {
        BorderStroke(animatedBorderWidth.dp, MaterialTheme.colorScheme.secondary)
    } else {
        null
    }

    // The card sits at 12 dp and sinks to 4 dp while pressed. Focus, hover and drag use 0 dp.
    val elevation = CardDefaults.cardElevation(
        defaultElevation = 12.dp,
        pressedElevation = 4.dp,
        focusedElevation = 0.dp,
        hoveredElevation = 0.dp,
        draggedElevation = 0.dp
    )

    val shape = RoundedCornerShape(10.dp)

    val colors = CardDefaults.cardColors(
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onSurface
    )
    // The caller's modifier comes after fillMaxWidth and the 12 dp padding, so a size it sets,
    // such as the preview's 120 dp height, applies inside that outer padding.
    Card(
        shape = shape,
        colors = colors,
        onClick = { onItemClick(selectionItemData) },
        elevation = elevation,
        border = border,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(12.dp)
            .then(modifier)
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .padding(horizontal = 8.dp)
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // With no icon the row holds only the spacer and the text. An icon without its own
            // size is drawn at 70 dp.
            selectionItemData.icon?.let { icon ->
                Icon(
                    modifier = Modifier
                        .size(icon.iconSize ?: 70.dp)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(
                        icon.icon
                    ),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.secondary
                )
            }
            // The spacer is always added, so even without an icon the text starts 16 dp after the
            // row's 8 dp horizontal padding.
            Spacer(modifier = Modifier.width(16.dp))
            // The text, its size and its weight all come from the item's text field.
            OSText(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = selectionItemData.text.text,
                fontSize = selectionItemData.text.textSize,
                fontWeight = selectionItemData.text.fontWeight,
            )
        }
    }
}

@PreviewUtils.DarkModePreviews
@Composable
fun PreviewSelectionItem(
    selectionItem: SelectionItemData
) {
    WalkFlowSelectionItem(
        modifier = Modifier.height(120.dp),
        selectionItemData = selectionItem,
        selected = false
    )
}
