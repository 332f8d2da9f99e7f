/*
 * Draws a fixed settings card that lists five permission rows, each a tinted icon beside a label,
 * with an arrow pointing left after the last row's label. ArrowComponent builds that arrow as
 * three stroked segments on a fixed-size canvas and flips it with a rotation.
 * PermissionSettingsIndication lays out the card and calls ArrowComponent once. Neither function
 * takes state or callbacks, so only the caller's modifier and the theme's primary color vary
 * between compositions.
 */
package co.quaneno.android.uikit.features.permissions

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.OSTTheme
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.ui.theme.gray100 as Gray100
import co.quaneno.android.uikit.ui.theme.gray400 as Gray400

/**
 * The path is built pointing right, and the 180-degree rotation turns it about its center so the
 * tip ends up on the left, without changing the 124 by 24 dp layout size.
 */
@Composable
fun ArrowComponent() {
    Canvas(
        modifier = Modifier
            .size(124.dp, 24.dp)
            .rotate(180f),
        onDraw = {
            val strokeWidth = 3.dp.toPx()
            val lineRatio = 0.8f;
            val arrowRatio = 0.25f;
            val lineHeightRatio = 0.5f;
            val lineWidth = size.width
            val lineHeight = size.height / 2
            val path = Path().apply {
                // The tip sits on the right edge, halfway down; with the 24 dp height that is 12
                // dp from the top.
                moveTo(
                    lineWidth,
                    lineHeight
                )
                // The shaft runs left for 80% of the width, so on the 124 dp canvas it is 99.2 dp
                // long and ends 24.8 dp from the left edge.
                relativeLineTo(
                    dx = -lineWidth * lineRatio,
                    dy = 0f
                )
                // Each moveTo returns the pen to the tip and starts a new subpath; without it the
                // next relative line would continue from the end of the previous segment instead
                // of from the tip.
                moveTo(
                    lineWidth,
                    lineHeight
                )
                // The upper barb goes 25% of the width left (31 dp) and half the half-height up (6
                // dp), so the two barbs spread 12 dp apart behind the tip.
                relativeLineTo(
                    dx = -lineWidth * arrowRatio,
                    dy = -lineHeight * lineHeightRatio
                )
                moveTo(
                    lineWidth,
                    lineHeight
                )
                // The lower barb mirrors the upper one with a positive dy, ending 6 dp below the
                // tip.
                relativeLineTo(
                    dx = -lineWidth * arrowRatio,
                    dy = lineHeight * lineHeightRatio
                )
            }
            drawPath(
                path = path,
                color = OSTTheme.colorScheme.value.primary,
                style = Stroke(width = strokeWidth)
            )
        })
}

/**
 * The caller's modifier is chained after fillMaxWidth and the gray 5 dp-rounded background, so any
 * padding it adds insets the rows inside the gray area rather than around it.
 */
@Composable
fun PermissionSettingsIndication(
    modifier: Modifier = Modifier
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(Gray100, RoundedCornerShape(5.dp))
        .then(modifier),
        contentAlignment = Alignment.TopStart) {
        // wrapContentHeight makes the column as tall as its rows, so the card grows with the
        // number of rows.
        Column(modifier = Modifier.wrapContentHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // Every row follows the same pattern: 16 dp padding on all sides, an icon, then a
            // label starting 16 dp to the icon's right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The Gray400 tint replaces the drawable's own colors, so all icons match the
                // label color.
                Icon(
                    painter = painterResource(id = R.drawable.webcam),
                    contentDescription = "camera icon",
                    tint = Gray400
                )

                // align(CenterVertically) overrides the row's Top alignment for this child only,
                // which centers the label against the icon's height.
                Text(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically),
                    text = "Camera",
                    fontSize = 16.sp,
                    color = Gray400,
                    fontWeight = FontWeight.W400
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.microphone),
                    contentDescription = "camera icon",
                    tint = Gray400
                )

                Text(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically),
                    text = "Microphone",
                    fontSize = 16.sp,
                    color = Gray400,
                    fontWeight = FontWeight.W400
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This row uses a built-in Material vector instead of a project drawable resource.
                Icon(
                    imageVector = Icons.Default.Notifications,
                    contentDescription = "camera icon",
                    tint = Gray400
                )

                Text(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically),
                    text = "Notifications",
                    fontSize = 16.sp,
                    color = Gray400,
                    fontWeight = FontWeight.W400
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.photos),
                    contentDescription = "camera icon",
                    tint = Gray400
                )

                Text(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically),
                    text = "Photos and video",
                    fontSize = 16.sp,
                    color = Gray400,
                    fontWeight = FontWeight.W400
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.exerceise),
                    contentDescription = "camera icon",
                    tint = Gray400
                )

                Text(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically),
                    text = "Physical activity",
                    fontSize = 16.sp,
                    color = Gray400,
                    fontWeight = FontWeight.W400
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The arrow follows the label inside the same row, so it sits to the right of
                // "Physical activity" and takes 124 dp of the row's width.
                ArrowComponent()
            }
        }
    }
}
