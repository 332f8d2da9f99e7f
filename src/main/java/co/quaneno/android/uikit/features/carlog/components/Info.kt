/*
 * Renders a centred title and subtitle from an InfoData, then a wrapping legend with one entry per
 * item in infoData.infos. Info is the public entry point, and the two private helpers build each
 * legend entry: Indicator draws the coloured square and DiscreteText draws the label. FlowRow
 * places entries side by side and moves them to a new line when the width runs out. PreviewInfo
 * passes an empty list, so only the headings appear.
 */
package co.quaneno.android.uikit.features.carlog.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.features.carlog.models.InfoData
import co.quaneno.android.uikit.ui.components.OSText
import co.quaneno.android.uikit.ui.theme.PreviewTheme

/**
 * The 5dp end padding is appended after the caller's modifier, so it always follows whatever the
 * caller chains, and it spaces neighbouring legend entries apart.
 */
@Composable
private fun DiscreteText(modifier: Modifier=Modifier,text: String){
    OSText(
        modifier=modifier.padding(end = 5.dp),
        text = text,
        fontSize = 12.sp,
        lineHeight =  18.sp,
        color = MaterialTheme.colorScheme.onSurface,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
}
@Composable
private fun Indicator(
    modifier:Modifier = Modifier,
    color:Color
){
    // The fixed 12dp square with 5dp rounded corners is built first, and the caller's modifier is
    // chained after it with then.
    Box(
        modifier = Modifier
            .size(12.dp)
            .background(
                color = color,
                shape = RoundedCornerShape(5.dp)
            )
            .then(modifier)
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Info(modifier: Modifier = Modifier,infoData: InfoData){
    // The 16dp padding comes before the caller's modifier, so anything the caller draws, such as a
    // background, sits inside that padding.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Aligning the title to CenterHorizontally overrides the Column's Start alignment for this
        // child only, so the legend below stays left-aligned.
        OSText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            text = infoData.title,
            fontSize = 20.sp,
            lineHeight = 28.sp,
            fontWeight = FontWeight.W700,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(10.dp))
        OSText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
             ,
            text = infoData.subtitle,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(10.dp))
        // An empty infos list lays out nothing here, leaving only the title and subtitle.
        FlowRow {
            for (info in infoData.infos) {
                Row (
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    // CenterVertically on each child overrides the Row's Top alignment, so the
                    // square and a taller label stay centred against each other.
                    Indicator(
                        color = info.color,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                    )
                    Spacer(modifier = Modifier.size(5.dp))
                    DiscreteText(
                        text = info.text,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                    )
                }


            }
        }
    }
}
@Preview(
    name = "Preview Info",
    showBackground = true
)
@Composable
fun PreviewInfo(){
    PreviewTheme {
        // The infos list is empty, so this preview shows only the headings and not the legend.
        Info(
            infoData = InfoData(
                title = "Avg / 100 km",
                subtitle = "Average all time fuel consumption is 18 L / 100 km",
                infos = listOf()
            )
        )
    }
}
