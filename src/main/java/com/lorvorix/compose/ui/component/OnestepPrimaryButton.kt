/*
 * Defines three pill-shaped Material 3 buttons that share the size constants below and draw their
 * labels with OnestepPrimaryText. Each one puts its own padding (and for the primary button, its
 * own size) ahead of the caller's modifier, so the caller's modifier works inside that outer
 * layout. Each one maps its enabled and disabled states to theme colors.
 */
package com.lorvorix.compose.ui.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvorix.compose.ui.theme.CelloBlack
import com.lorvorix.compose.ui.theme.Green
import com.lorvorix.compose.ui.theme.LightGreen
import com.lorvorix.compose.ui.theme.LinesAndDisabled
import com.lorvorix.compose.ui.theme.Transparent
import com.lorvorix.compose.ui.theme.White

/**
 * A 100dp radius is more than half of any button height used here (58dp / 2 = 29dp), so the ends
 * draw as full semicircles.
 */
const val PRIMARY_CORNER_RADIUS: Int = 100;
const val PRIMARY_BUTTON_HEIGHT: Int = 58;
const val PRIMARY_BUTTON_PADDING: Int = 16;
const val PRIMARY_TEXT_SIZE: Int = 14;
const val FILTER_BUTTON_HEIGHT: Int = 48;


/**
 * A chip-style button whose label is always CelloBlack at normal weight. Compose drives it with
 * enabled hard-set to false, so it shows the disabled colors and does not fire onClick.
 */
@Composable
fun FallRiskFilterButton(
   modifier: Modifier = Modifier,
   displayName: String,
   textSize: TextUnit = PRIMARY_TEXT_SIZE.sp,
   enabled: Boolean = true,
   onClick: () -> Unit,
) {
   Button(
      onClick = onClick,
      modifier = Modifier
         .padding(start = 4.dp, top = 0.dp, bottom = 8.dp, end = 4.dp)
         .then(modifier),
      enabled = false, //always disable
      shape = RoundedCornerShape(PRIMARY_CORNER_RADIUS.dp),
      colors = ButtonDefaults.buttonColors(
         containerColor = if (enabled) LightGreen else Transparent,
         contentColor = White,
         disabledContainerColor = LinesAndDisabled,
         disabledContentColor = CelloBlack
      ),
      content = {
         OnestepPrimaryText(
            text = displayName,
            size = textSize,
            color = CelloBlack,
            weight = FontWeight.Normal
         )
      }
   )
}


/**
 * textModifier is applied only to the label, and modifier is applied only to the button. This lets
 * callers size or align the text on its own.
 */
@Composable
fun OnestepOutlinedPrimaryButton(
   modifier: Modifier = Modifier,
   textModifier: Modifier = Modifier,
   text: String,
   textSize: TextUnit = PRIMARY_TEXT_SIZE.sp,
   enabled: Boolean = true,
   onClick: () -> Unit,
) {
   OutlinedButton(
      onClick = onClick,
      modifier = Modifier
         .padding(horizontal = 16.dp, vertical = 0.dp)
         .then(modifier),
      enabled = enabled,
      shape = RoundedCornerShape(PRIMARY_CORNER_RADIUS.dp),
      colors = ButtonDefaults.buttonColors(
         containerColor = Transparent,
         contentColor = CelloBlack,
         disabledContainerColor = LinesAndDisabled,
         disabledContentColor = CelloBlack
      ),
      content = {
         OnestepPrimaryText(
            modifier = textModifier,
            text = text,
            size = textSize,
            color = CelloBlack,
            weight = FontWeight.SemiBold
         )
      }
   )
}

/**
 * The button fills the available width at a fixed 58dp height. The 16dp horizontal padding is
 * measured inside that width.
 */
@Composable
fun OnestepPrimaryButton(
   modifier: Modifier = Modifier,
   text: String,
   textSize: TextUnit = PRIMARY_TEXT_SIZE.sp,
   enabled: Boolean = true,
   onClick: () -> Unit,
) {
   Button(
      onClick = onClick,
      modifier = Modifier
         .fillMaxWidth()
         .height(PRIMARY_BUTTON_HEIGHT.dp)
         .padding(horizontal = PRIMARY_BUTTON_PADDING.dp, vertical = 0.dp)
         .then(modifier),
      enabled = enabled,
      shape = RoundedCornerShape(PRIMARY_CORNER_RADIUS.dp),
      colors = ButtonDefaults.buttonColors(
         containerColor = Green,
         contentColor = White,
         disabledContainerColor = LinesAndDisabled,
         disabledContentColor = CelloBlack
      ),
      content = {
         OnestepPrimaryText(
            text = text,
            size = textSize,
            color = White,
            weight = FontWeight.SemiBold,
         )
      }
   )
}
