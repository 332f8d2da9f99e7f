/*
 * Supplies fixed sample screen descriptions to Compose previews of the walk recording flow, from
 * the volume check through the placement and duration choices. Each WalkFlowScreenData is put
 * together from nested TextData, IconData, button data and selection list data, and only the slots
 * that an entry sets are filled. Every callback passed in is an empty lambda, so these entries
 * carry text, sizes and drawables but no behaviour: taps in a preview change nothing. The
 * drawables come from this module's R class, so each one named here must exist among the uikit
 * resources or the file will not compile.
 */
package co.quaneno.android.uikit.features.recordFlow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.screensData.BorderBrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.BrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.MainButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.SelectionItemData
import co.quaneno.android.uikit.features.recordFlow.screensData.SelectionListData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData
import co.quaneno.android.uikit.features.recordFlow.screensData.WalkFlowScreenData

class PreWalkScreenDataProvider: PreviewParameterProvider<WalkFlowScreenData>{

    /**
     * sequenceOf takes its entries as varargs, so every screen below is built once when the
     * provider is constructed. Each later iteration hands back the same instances. Each entry
     * fills a different set of optional slots, and any argument left out takes its declared
     * default. The sets are icon, title and bottomButtonData; title, mainButtonData and borderButtonData; icon,
     * title, subtitle and bottomButtonData; and title with selectionListData. To preview a new layout variant,
     * add an entry here that sets its slots. Sizes follow one scale across entries: titles 28sp,
     * main button 40sp, brand buttons 24sp, subtitle 20sp and selection item titles 22sp.
     */
    override val values: Sequence<WalkFlowScreenData> = sequenceOf(
            WalkFlowScreenData(
                icon = IconData(icon = R.drawable.sound_on, action = { }),
                title = TextData(text = "Make sure your phone is not on silent mode and the volume is set to maximum.",
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold),
                bottomButtonData = BrandButtonData(text = TextData(text = "Continue", fontSize = 24.sp, fontWeight = FontWeight.Normal),{
                })
            ),
            WalkFlowScreenData(
                title = TextData(text = "Walk",
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold),
                mainButtonData = MainButtonData(text = TextData(text = "Start countdown",
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Bold),action = {}),
                borderButtonData = BorderBrandButtonData(
                    iconData = IconData(icon = R.drawable.ic_info_black),
                    text = TextData(text = "View instructions",
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Normal),
                    color = Color.Black,
                    {}
                )
            ),
            WalkFlowScreenData(
                icon = IconData(icon = R.drawable.shoe_prints, action = { }),
                title = TextData(text = "Remember to try to walk at least 20 steps",
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold),
                bottomButtonData = BrandButtonData(text = TextData(text = "Next", fontSize = 24.sp, fontWeight = FontWeight.Normal),{
                })
            ),
            WalkFlowScreenData(
                icon = IconData(icon = R.drawable.image_straight_line, action = { }),
                title = TextData(text = "Remember to try to walk in a straight line",
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold),
                bottomButtonData = BrandButtonData(text = TextData(text = "Next", fontSize = 24.sp, fontWeight = FontWeight.Normal),{
                })
            ),
            WalkFlowScreenData(
                icon = IconData(icon = R.drawable.image_redo),
                title = TextData(text = "No Internet connection",
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold),
                subtitle = TextData(text = "Please check your internet connection and try again.",
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal),
                bottomButtonData = BrandButtonData(text = TextData(text = "Try again", fontSize = 24.sp, fontWeight = FontWeight.Normal),{
                })
            ),
            WalkFlowScreenData(
                title = TextData(text = "Where will the phone be placed?",
                    fontSize = 28.sp,
                    fontWeight = FontWeight.W700),
                selectionListData = SelectionListData(
                    data = listOf(
                        SelectionItemData(
                            text = TextData(
                                text = "Against the thigh",
                                fontSize = 22.sp,
                                fontWeight = FontWeight.W600
                            ),
                            icon = IconData(icon = R.drawable.image_on_thigh, action = { })
                        ),
                        SelectionItemData(
                            text = TextData(
                                text = "in the pocket",
                                fontSize = 22.sp,
                                fontWeight = FontWeight.W600
                            ),
                            icon = IconData(icon = R.drawable.image_on_pocket, action = { })
                        )
                    ),
                    onSelectionChanged = {}
                )
            ),
            WalkFlowScreenData(
                title = TextData(text = "How long do you want to walk today?",
                    fontSize = 28.sp,
                    fontWeight = FontWeight.W700),
                selectionListData = SelectionListData(
                    data = listOf(
                        SelectionItemData(
                            text = TextData(
                                text = "1 minute",
                                fontSize = 22.sp,
                                fontWeight = FontWeight.W600
                            ),
                            icon = IconData(
                                icon = R.drawable.image_timer_one,
                                action = { }
                            )
                        ),
                        SelectionItemData(
                            text = TextData(
                                text = "3 minute",
                                fontSize = 22.sp,
                                fontWeight = FontWeight.W600
                            ),
                            icon = IconData(
                                icon = R.drawable.image_timer_three,
                                action = { }
                            )
                        ),
                        SelectionItemData(
                            text = TextData(
                                text = "3 minute",
                                fontSize = 22.sp,
                                fontWeight = FontWeight.W600
                            ),
                            icon = IconData(
                                icon = R.drawable.image_timer_three,
                                action = { }
                            )
                        )
                    ),
                    onSelectionChanged = {}
                )
            ),
        )


}
