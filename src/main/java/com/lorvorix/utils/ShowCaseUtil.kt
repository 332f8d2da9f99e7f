/*
 * Builds bubble tooltips that point at a view and plays several of them as a sequence. showCase
 * only configures and returns a builder without showing it; showSequence takes those builders and
 * shows them. Background and text colours are resource ids resolved through
 * CelloApplication.getColor, while tintColor is passed to iconTintColor as given.
 */
package com.lorvorix.utils

import android.app.Activity
import android.view.View
import com.lorvorix.CelloApplication
import com.lorvorix.main.showCase.BubbleShowCase
import com.lorvorix.main.showCase.BubbleShowCaseBuilder
import com.lorvorix.main.showCase.BubbleShowCaseListener
import com.lorvorix.main.showCase.BubbleShowCaseSequence
import com.ralvino.android.ColorIds

object ShowCaseUtil {

    /**
     * showOnce(tag) ties the bubble to the tag. Only a click on the close icon reaches
     * onExitCallBack; target, bubble and dimmed-background clicks do nothing. The returned builder
     * must still be shown, for example through showSequence.
     */
    fun showCase(
        context: Activity,
        tag: String,
        titleText: String? = null,
        subtitle: String? = null,
        backgroundColor: Int = ColorIds.light_green,
        textColor: Int = ColorIds.cello_black,
        view: View,
        arrowPosition: BubbleShowCase.ArrowPosition = BubbleShowCase.ArrowPosition.BOTTOM,
        tintColor: Int = ColorIds.cello_black,
        onExitCallBack: (BubbleShowCase) -> Any?
    ): BubbleShowCaseBuilder {

        return BubbleShowCaseBuilder(context)
            .title(titleText) //Any title for the bubble view
            .description(subtitle)
            .arrowPosition(arrowPosition)
            .backgroundColor(CelloApplication.getColor(backgroundColor))
            .textColor(CelloApplication.getColor(textColor))
            .showOnce(tag)
            .targetView(view)
            .highlightMode(BubbleShowCase.HighlightMode.VIEW_SURFACE) //View Surface will provide the transparent view(like a view cut out)
            .iconTintColor(tintColor)
            .listener(object : BubbleShowCaseListener {
                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {}
                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                    onExitCallBack.invoke(bubbleShowCase)
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {}
                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {}
            })
    }

    /**
     * Each call creates a new, independent sequence, adds every builder in the list, and starts
     * showing it straight away.
     */
    fun showSequence(list: List<BubbleShowCaseBuilder>) {
        val sequence = BubbleShowCaseSequence()
        sequence.addShowCases(list).show()
    }
}
