/*
 * Draws a fixed mock-up of a permission prompt for physical-activity access, with an oval outline
 * drawn over its ALLOW option. A gray card stacks an icon, a message with the app name in bold,
 * and two light-blue option blocks, one above the other. The composable has no parameters, state
 * or click handling, so it is for display only. The preview function only renders it inside
 * PreviewTheme.
 */
package co.quaneno.android.uikit.features.permissions

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.quaneno.android.uikit.OSTTheme
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.ui.theme.PreviewTheme
import co.quaneno.android.uikit.ui.theme.gray100
import co.quaneno.android.uikit.ui.theme.gray400
import co.quaneno.android.uikit.ui.theme.osLightBlue

@Composable
fun PermissionsIndicationContent() {
    // The width is fixed at 240dp and the height follows the content. The background is applied
    // after sizing, so the rounded gray shape covers the whole card.
    Box(
        modifier = Modifier
            .width(240.dp)
            .wrapContentHeight()
            .background(
                color = gray100,
                shape = RoundedCornerShape(5.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Children align to the start by default, so the icon must set its own centering.
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The top padding provides the gap between the card edge and the icon, because the
            // Column has no padding of its own.
            Icon(
                painter = painterResource(id = R.drawable.exerceise),
                contentDescription = "exercise icon",
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                tint = MaterialTheme.colorScheme.secondary
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = buildAnnotatedString {
                    append(stringResource(id = R.string.allow))
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(stringResource(id = R.string.app)) }
                    append(stringResource(id = R.string.to_access_physical_activity_on_your_device))
                },
                color = gray400,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Padding comes before background, so the blue fill is inset 16dp on each side, which
            // makes it 240 - 32 = 208dp wide. Only the top corners are rounded, so this block and
            // the one below look like a single grouped pair.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(
                        color = osLightBlue,
                        shape = RoundedCornerShape(
                            topStart = 5.dp,
                            topEnd = 5.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // align(Center) overrides the Box's TopStart alignment for this child. The 16dp
                // padding makes the block as tall as the text plus 32dp.
                Text(
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.Center),
                    text = "ALLOW",
                    color = gray400,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
                // This Canvas comes after the Text in the same Box, so the oval is painted over
                // the label. drawOval is given no size, so the oval fills the 100x30dp canvas,
                // which is then turned 7 degrees about its center. The 4dp stroke is converted to
                // pixels with the current density.
                Canvas(modifier = Modifier
                    .width(100.dp)
                    .height(30.dp)
                    .align(Alignment.Center)
                    .rotate(7f),
                    onDraw = {
                        drawOval(
                            color = OSTTheme.colorScheme.value.primary,
                            style = Stroke(width = 4.dp.toPx())
                        )
                    })
            }
            // A 4dp gap separates the two option blocks.
            Spacer(modifier = Modifier.height(4.dp))
            // This block mirrors the one above, with only its bottom corners rounded.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(
                        color = osLightBlue,
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomStart = 5.dp,
                            bottomEnd = 5.dp
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // No overlay is drawn here, so only the ALLOW option is marked.
                Text(
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.Center),
                    text = "DON'T ALLOW",
                    color = gray400,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
            // The bottom spacing matches the 16dp gap above the icon.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Preview
@Composable
fun PermissionsIndicationContentPreview() {
    // The theme wrapper gives the card's theme-dependent colors a theme in the IDE preview.
    PreviewTheme {
        PermissionsIndicationContent()
    }
}
