/*
 * Renders a notice card: a rounded surfaceVariant panel with a padded text block above a
 * right-aligned bordered button. NoticeCard takes its text and button from NoticeCardData, but
 * before drawing it replaces the button's color with the theme's onSurface and wraps its action so
 * the caller's optional callback also runs. A preview shows the card with sample text.
 */
package co.quaneno.android.uikit.features.carlog.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.features.carlog.models.NoticeCardData
import co.quaneno.android.uikit.features.recordFlow.screensData.BorderBrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData
import co.quaneno.android.uikit.ui.components.BorderBrandButton
import co.quaneno.android.uikit.ui.components.OSText
import co.quaneno.android.uikit.ui.theme.PreviewTheme

/**
 * The modifier applies only to the outer Box, so callers control the card's width while its height
 * follows its content.
 */
@Composable
public fun NoticeCard(
  modifier: Modifier = Modifier,
  noticeCardData: NoticeCardData,
  onButtonClick: (() -> Unit)? = null, // Optional callback to be invoked when the button is clicked
) {
  // Read from the theme on each composition, so the panel follows light and dark schemes.
  val background = MaterialTheme.colorScheme.surfaceVariant

  // The background is clipped to 10dp corners by passing the shape to background, not by clipping
  // the children.
  Box(
    modifier = modifier.wrapContentHeight().background(background, RoundedCornerShape(10.dp)),
    contentAlignment = Alignment.TopStart,
  ) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      OSText(
        Modifier.padding(16.dp),
        noticeCardData.textData.text,
        noticeCardData.textData.textSize,
        fontWeight = noticeCardData.textData.fontWeight,
      )
      // Height is set before padding, so the row stays 50dp tall overall and the button gets 34dp
      // after the 16dp bottom padding.
      Row(
        modifier = Modifier.fillMaxWidth().height(50.dp).padding(end = 4.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
      ) {
        // The 4dp end padding here adds to the row's 4dp, placing the button 8dp from the card's
        // right edge.
        Box(
          modifier = Modifier.wrapContentWidth().padding(end = 4.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          // The wrapped action runs the data's own action first and then onButtonClick, which is
          // skipped when null.
          BorderBrandButton(
            Modifier.wrapContentWidth(),
            // Use the onSurface color and also notify the optional callback on click
            noticeCardData.button.copy(
              color = MaterialTheme.colorScheme.onSurface,
              action = {
                noticeCardData.button.action.invoke()
                onButtonClick?.invoke()
              },
            ),
          )
        }
      }
    }
  }
}

@Preview
@Composable
public fun NoticeCardPreview() {
  PreviewTheme {
    NoticeCard(
      noticeCardData =
        NoticeCardData(
          textData =
            TextData(
              text = "You've missed this appointment. Would you like to reschedule?",
              fontSize = 17.sp,
            ),
          button =
            BorderBrandButtonData(
              text = TextData(text = "PROVIDE FEEDBACK"),
              color = Color.Black,
              action = {},
            ),
        )
    )
  }
}
