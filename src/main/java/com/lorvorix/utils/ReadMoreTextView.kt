/*
 * A TextView that trims its text to a set number of lines and appends a clickable label that
 * switches between the trimmed and the full text. The constructor reads the line limit, both
 * labels and the label color from XML attributes. makeTextViewResizable saves the full text in the
 * view's tag on its first call. It then waits for the next layout pass, cuts the text and attaches
 * the label through addClickablePartTextViewResizable. The label's click handler restores the full
 * text from the tag and calls makeTextViewResizable again in the opposite mode.
 */
package com.lorvorix.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.lorvorix.CelloApplication
import com.ralvino.android.ColorIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.Styleable

class ReadMoreTextView : AppCompatTextView {
    /**
     * Used for trimLines when the trimLines attribute is absent.
     */
    private val DEFAULT_TRIM_LINES = 3

    /**
     * Line limit for the collapsed state, and also the threshold: text with no more lines than
     * this is left unchanged whatever maxLine is passed.
     */
    var trimLines = 0
    private var trimCollapsedText = ""
    private var trimExpandedText = ""
    private var colorClickableText = CelloApplication.getColor(ColorIds.red)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        getAttributeValues(attrs)
    }

    /**
     * Wraps the already-trimmed text and makes the first occurrence of the label clickable,
     * colored and underlined; if the label is not found, the builder is returned without a span.
     */
    private fun addClickablePartTextViewResizable(
        strSpanned: String, maxLine: Int,
        spannableText: String, viewMore: Boolean
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(strSpanned)
        if (strSpanned.contains(spannableText)) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (viewMore) {
                        this@ReadMoreTextView.layoutParams = layoutParams
                        // Puts the full text back before re-trimming, because the layout pass
                        // measures whatever text is currently set.
                        this@ReadMoreTextView.setText(
                            this@ReadMoreTextView.tag.toString(),
                            TextView.BufferType.SPANNABLE
                        )
                        this@ReadMoreTextView.invalidate()
                        // -1 matches neither 0 nor 1..lineCount, so the else branch keeps every
                        // line and appends the label after a space.
                        makeTextViewResizable(-1, trimCollapsedText, false)
                        MixpanelUtils.mixpanelTrack("Course desc read more")
                    } else {
                        this@ReadMoreTextView.layoutParams = layoutParams
                        this@ReadMoreTextView.setText(
                            this@ReadMoreTextView.tag.toString(),
                            TextView.BufferType.SPANNABLE
                        )
                        this@ReadMoreTextView.invalidate()
                        makeTextViewResizable(trimLines, trimExpandedText, true)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = colorClickableText
                    ds.isUnderlineText = true
                }
            }, strSpanned.indexOf(spannableText), strSpanned.indexOf(spannableText) + spannableText.length, 0)

        }
        return builder

    }

    private fun getAttributeValues(attrs: AttributeSet) {
        val typedArray = context?.obtainStyledAttributes(attrs, Styleable.ReadMoreTextView)
        val rollCrollapsedText = typedArray?.getResourceId(Styleable.ReadMoreTextView_trimCollapsedText, StringResourceIds.read_more)
        val rollExpandedText = typedArray?.getResourceId(Styleable.ReadMoreTextView_trimExpandedText, StringResourceIds.read_less)
        trimCollapsedText = rollCrollapsedText?.let { CelloApplication.getString(it) }.toString()
        trimExpandedText = rollExpandedText?.let { CelloApplication.getString(it) }.toString()
        trimLines = typedArray?.getInt(
            Styleable.ReadMoreTextView_trimLines,
            DEFAULT_TRIM_LINES
        ) ?: DEFAULT_TRIM_LINES
        typedArray?.getColor(
            Styleable.ReadMoreTextView_colorClickableText,
            CelloApplication.getColor(ColorIds.red)
        )?.let { colorClickableText = it }
        // Returns the TypedArray to the framework, so it is done last, after every attribute has
        // been read.
        typedArray?.recycle()
    }

    // Cuts the text after maxLine lines and appends a clickable expand/collapse label
    fun makeTextViewResizable(
        maxLine: Int, expandText: String,
        viewMore: Boolean
    ) {
        // Only the first call captures the text, while it is still untrimmed, so the click
        // handlers can always restore the full text.
        if (this.tag == null) {
            this.tag = this.text
        }

        val ellipsizeText = if (viewMore) {
            "..."
        } else {
            " "
        }

        val vto = this.viewTreeObserver
        // Line breaks are only known once the view has been laid out, so trimming waits for the
        // next global layout.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val obs = this@ReadMoreTextView.viewTreeObserver
                // Removed on the first callback, so each call trims once even though setting the
                // text below triggers another layout.
                obs.removeOnGlobalLayoutListener(this)

                if (this@ReadMoreTextView.lineCount <= trimLines) {
                    return
                }

                val lineEndIndex: Int
                val text: CharSequence
                when (maxLine) {
                    0 -> {
                        lineEndIndex = this@ReadMoreTextView.layout.getLineEnd(0)
                        text = this@ReadMoreTextView.text.subSequence(0, lineEndIndex - expandText.length + 1).toString() + ellipsizeText + expandText
                        this@ReadMoreTextView.text = text
                        // A ClickableSpan only receives taps when a LinkMovementMethod is set.
                        this@ReadMoreTextView.movementMethod = LinkMovementMethod.getInstance()
                        // The trimmed text set just above is read back here, so the span offsets
                        // are computed on the same string.
                        this@ReadMoreTextView.setText(
                            addClickablePartTextViewResizable(
                                this@ReadMoreTextView.text.toString(), maxLine, expandText,
                                viewMore
                            ), TextView.BufferType.SPANNABLE
                        )
                    }
                    in 1..this@ReadMoreTextView.lineCount -> {
                        lineEndIndex = this@ReadMoreTextView.layout.getLineEnd(maxLine - 1)
                        // getLineEnd(maxLine - 1) is the end of the last allowed line;
                        // coerceAtLeast(0) keeps the cut from going negative when the label is
                        // longer than the kept text.
                        text = this@ReadMoreTextView.text.subSequence(0, (lineEndIndex - expandText.length + 1).coerceAtLeast(0)).toString() + ellipsizeText + expandText
                        this@ReadMoreTextView.text = text
                        this@ReadMoreTextView.movementMethod = LinkMovementMethod.getInstance()
                        this@ReadMoreTextView.setText(
                            addClickablePartTextViewResizable(
                                this@ReadMoreTextView.text.toString(), maxLine, expandText,
                                viewMore
                            ), TextView.BufferType.SPANNABLE
                        )
                    }
                    else -> {
                        // Any maxLine outside 0..lineCount, such as the -1 used after expanding,
                        // keeps the text up to the end of the last line.
                        lineEndIndex = this@ReadMoreTextView.layout.getLineEnd(this@ReadMoreTextView.layout.lineCount - 1)
                        text = this@ReadMoreTextView.text.subSequence(0, lineEndIndex).toString() + ellipsizeText + expandText
                        this@ReadMoreTextView.text = text
                        this@ReadMoreTextView.movementMethod = LinkMovementMethod.getInstance()
                        this@ReadMoreTextView.setText(
                            addClickablePartTextViewResizable(
                                this@ReadMoreTextView.text.toString(), lineEndIndex, expandText,
                                viewMore
                            ), TextView.BufferType.SPANNABLE
                        )
                    }
                }
            }
        })

    }
}
