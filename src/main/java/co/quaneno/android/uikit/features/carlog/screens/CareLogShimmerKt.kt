/*
 * Draws placeholder loading skeletons for a car log screen. CarLogShimmer lays out a fixed
 * arrangement of rounded bars and circles, each painted by ShimmerBox or ShimmerCircle. Those two
 * helpers clip a Box to its shape and then apply the shimmer modifier. The shimmer modifier stores
 * its element's measured size and animates a diagonal three-color gradient band across it,
 * repeating without end. ShimmerIdRow, ShimmerInsight and UnEvenShimmerRow are private variants
 * built from the same pieces, and the preview renders a single circle.
 */
package co.quaneno.android.uikit.features.carlog.screens

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import co.quaneno.android.uikit.ui.theme.gray200

/**
 * Lays out two title bars (one at full width, one at 200dp), then four identical rows. Each row
 * holds a 70dp circle next to a column of four 30dp bars, and rows are 36dp apart. The 16dp
 * padding on the outer column narrows every fillMaxWidth bar by 32dp.
 */
@Composable
fun CarLogShimmer() {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ShimmerBox(
                modifier = Modifier.fillMaxWidth().height(30.dp)
            )
            spacer(height = 16.dp)
            ShimmerBox(
                modifier = Modifier.width(200.dp).height(30.dp)
            )
            Spacer(modifier = Modifier.size(16.dp))
            // The inner column sits after the 70dp circle and 16dp spacer, so its fillMaxWidth
            // bars take only the width left in the row after those 86dp.
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                ShimmerCircle(
                    modifier = Modifier.size(70.dp)
                )
                Spacer(modifier = Modifier.size(16.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ShimmerBox(
                        modifier = Modifier.fillMaxWidth().height(30.dp)
                    )
                    spacer(height = 16.dp)
                    ShimmerBox(
                        modifier = Modifier.fillMaxWidth().height(30.dp)
                    )
                    spacer(height = 16.dp)
                    ShimmerBox(
                        modifier = Modifier.fillMaxWidth().height(30.dp)
                    )
                    spacer(height = 16.dp)
                    ShimmerBox(
                        modifier = Modifier.fillMaxWidth().height(30.dp)
                    )
                }
            }
            // This 36dp gap between rows is larger than the 16dp gaps inside a row, so the rows
            // read as separate entries.
            Spacer(modifier = Modifier.size(36.dp))
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                ShimmerCircle(
                    modifier = Modifier.size(70.dp)
                )
                Spacer(modifier = Modifier.size(16.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ShimmerBox(
                        modifier = Modifier.fillMaxWidth().height(30.dp)
                    )
                    spacer(height = 16.dp)
                    ShimmerBox(
                        modifier = Modifier.fillMaxWidth().height(30.dp)
                    )
                    spacer(height = 16.dp)
                    ShimmerBox(
                        modifier = Modifier.fillMaxWidth().height(30.dp)
                    )
                    spacer(height = 16.dp)
                    ShimmerBox(
                        modifier = Modifier.fillMaxWidth().height(30.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.size(36.dp))
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                ShimmerCircle(
                    modifier = Modifier.size(70.dp)
                )
                Spacer(modifier = Modifier.size(16.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ShimmerBox(
                        modifier = Modifier.fillMaxWidth().height(30.dp)
                    )
                    spacer(height = 16.dp)
                    ShimmerBox(
                        modifier = Modifier.fillMaxWidth().height(30.dp)
                    )
                    spacer(height = 16.dp)
                    ShimmerBox(
                        modifier = Modifier.fillMaxWidth().height(30.dp)
                    )
                    spacer(height = 16.dp)
                    ShimmerBox(
                        modifier = Modifier.fillMaxWidth().height(30.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.size(36.dp))
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                ShimmerCircle(
                    modifier = Modifier.size(70.dp)
                )
                Spacer(modifier = Modifier.size(16.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ShimmerBox(
                        modifier = Modifier.fillMaxWidth().height(30.dp)
                    )
                    spacer(height = 16.dp)
                    ShimmerBox(
                        modifier = Modifier.fillMaxWidth().height(30.dp)
                    )
                    spacer(height = 16.dp)
                    ShimmerBox(
                        modifier = Modifier.fillMaxWidth().height(30.dp)
                    )
                    spacer(height = 16.dp)
                    ShimmerBox(
                        modifier = Modifier.fillMaxWidth().height(30.dp)
                    )
                }
            }
        }
    }
}
/**
 * The caller's modifier sets the size first. The clip comes before shimmer so the gradient
 * background is cut to the 15dp rounded outline. On a 30dp-tall bar, a 15dp radius makes both ends
 * fully round.
 */
@Composable
private fun ShimmerBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(15.dp))
            .shimmer()
    )
}

/**
 * The modifier has no default, so each caller supplies the size. The circle clip comes before
 * shimmer, so the gradient fills only the disc.
 */
@Composable
fun ShimmerCircle(modifier: Modifier) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .shimmer()
    )
}

/**
 * Renders one 30dp shimmer circle in the IDE preview.
 */
@Preview
@Composable
private fun ShimmerCirclePreview() {
    ShimmerCircle(Modifier.size(30.dp))
}

/**
 * A 30dp circle next to an 80dp-tall bar. The circle's align(CenterVertically) overrides the row's
 * Top alignment for that child, so it sits level with the middle of the bar.
 */
@Composable
private fun ShimmerIdRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ShimmerCircle(modifier = Modifier
            .align(Alignment.CenterVertically)
            .size(30.dp))

        spacer(8.dp)

        // This modifier clips to 25dp and then ShimmerBox clips again to 15dp on the same bounds.
        // The two clips intersect, so the 25dp corners are what show.
        ShimmerBox(
            modifier = Modifier
                .height(80.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(25.dp))
        )
    }
}
/**
 * A 150dp-tall card with a surfaceDim background. The width parameter is not a size: it is read as
 * dp and used as a horizontal offset for the circle and the small bar below it.
 */
@Composable
private fun ShimmerInsight(width: Int = 150) {
    Box(
        modifier = Modifier
            .height(150.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(25.dp)),
        contentAlignment = Alignment.TopStart
    ){
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surfaceDim),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Height comes before padding, so the 35dp total loses 16dp to top padding. Clip and
            // shimmer then act on an inner area 240dp wide and 19dp tall.
            Box(
                modifier = Modifier
                    .height(35.dp)
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .width(240.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .shimmer()
            )
            Spacer(Modifier.height(16.dp))
            // Offset only moves where the circle is drawn, not its layout slot. With the default
            // width of 150, the circle covers 150–180dp from the left edge, centred at 165dp.
            ShimmerCircle(Modifier.size(30.dp).offset(x = width.dp))
            // This bar is 5dp wide, placed after 16dp padding and shifted by width-5. With the
            // default that is 16+145, so it spans 161–166dp, just under the circle's centre.
            Box(
                modifier = Modifier
                    .height(15.dp)
                    .padding(horizontal = 16.dp)
                    .offset(x = (width-5).dp)
                    .width(5.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .shimmer()
            )
            // A full-width 15dp bar. Padding comes before clip and shimmer, so its painted area is
            // inset 16dp on each side.
            Box(
                modifier = Modifier
                    .height(15.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(15.dp))
                    .shimmer()
            )
        }
    }
}
/**
 * A 50dp circle beside a 50dp-tall column holding a 25dp bar and a 15dp bar. Here clip comes
 * before size, which still works because the clip takes the element's final 50dp bounds.
 */
@Composable
private fun UnEvenShimmerRow(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(50.dp)
                .shimmer()
        )

        Spacer(modifier = Modifier.size(16.dp))

        Column(
            modifier = Modifier.height(50.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ShimmerBox(
                modifier = Modifier.height(25.dp).fillMaxWidth()
            )
            spacer(height = 8.dp)
            // Padding comes after fillMaxWidth and height, so the painted area of this bar ends
            // 100dp short of the top bar's right edge, giving the uneven look.
            ShimmerBox(
                modifier = Modifier.fillMaxWidth().height(15.dp).padding(end = 100.dp)
            )
        }
    }
}

/**
 * Built with composed so that every element using it gets its own remembered size and its own
 * animation.
 */
fun Modifier.shimmer(): Modifier = composed {
    // Starts at zero, so on the first frame the animation range is 0 to 0 and the gradient has no
    // width. Real bounds arrive only after the first placement.
    var size by remember {
        mutableStateOf(IntSize.Zero)
    }
    val transition = rememberInfiniteTransition(label = "")
    // The offset runs from -2×width to 2×width in 1500ms and then restarts. For a 300px element it
    // goes from -600 to 600, and the 300px-wide band crosses the element while the offset is
    // between -300 and 300. When the size state changes, the transition picks up the new bounds.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(animation = tween(1500)),
        label = ""
    )
    // The gradient end is one element width right and one element height down from the start, so
    // the highlight runs diagonally with gray200 in the middle. Linear gradients clamp by default,
    // so areas outside the band show plain surfaceDim.
    background(
        brush = Brush.linearGradient(
            colors = listOf(
                MaterialTheme.colorScheme.surfaceDim,
                gray200,
                MaterialTheme.colorScheme.surfaceDim
            ),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
        )
    )
        .onGloballyPositioned {
            // Stores the laid-out size in pixels. Writing this state recomposes the modifier with
            // real animation bounds, and later positions write the same value unless the element
            // is resized.
            size = it.size
        }
}
