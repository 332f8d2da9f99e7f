/*
 * Extension helpers that put text on a TextView or build a styled CharSequence from a list of
 * strings. Visibility follows the text, one substring can be made tappable, colored and bold, and
 * list items become bulleted or numbered paragraphs using spans on one joined string.
 */
package com.lorvorix.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.lorvorix.utils.ViewUtil.hide
import com.lorvorix.utils.ViewUtil.show

object TextUtil {

    /**
     * Null or empty text hides the view and leaves its old text in place. Any other value is
     * shown.
     */
    fun TextView.setTextAndShow(value: String?) {
        if (value.isNullOrEmpty()) {
            hide()
        } else {
            text = value
            show()
        }
    }

    fun TextView.setTextWithClickablePart(
        clickablePart: String,
        color: Int,
        onClick: () -> Unit
    ) {
        // Works on the text already set, so call setText first. clickablePart must occur in that
        // text, and only its first occurrence is styled.
        val wholeText = text.toString()
        val spannableStateText = SpannableString(wholeText)
        val clickableStartIndex = wholeText.indexOf(clickablePart)
        val clickableEndIndex = clickableStartIndex + clickablePart.length
        val clickablePartSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }
        }
        spannableStateText.setSpan(
            clickablePartSpan,
            clickableStartIndex,
            clickableEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val colorClickablePart = ForegroundColorSpan(color)
        spannableStateText.setSpan(
            colorClickablePart,
            clickableStartIndex,
            clickableEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val makeClickableTextBold = StyleSpan(Typeface.BOLD)
        spannableStateText.setSpan(
            makeClickableTextBold,
            clickableStartIndex,
            clickableEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text = spannableStateText
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun List<String>.toBulletedList(): CharSequence {
        val bulletSpacing = 20
        val joined = joinToString("\n")
        val spannedBulletedText = SpannableString(joined)
        var runningIndex = 0
        // Each span covers an item plus its newline, except for the last item. For ["ab","c"] the
        // joined text is "ab\nc" and the spans are [0,3) and [3,4).
        forEachIndexed { index, it ->
            spannedBulletedText.setSpan(
                BulletSpan(bulletSpacing),
                runningIndex,
                runningIndex + it.length + (if (index == size - 1) 0 else 1),
                0
            )
            // Adding 1 skips the newline that joinToString placed between items.
            runningIndex += it.length + 1
        }
        return spannedBulletedText
    }

    fun List<String>.toNumberedList(): CharSequence {
        val indentSize = 20
        val runningStringBuilder = SpannableStringBuilder()
        forEachIndexed { index, newLine ->
            // Indent each item by the width of its "N. " prefix
            val prefix = "${index + 1}. "
            val spanned =
                SpannableString(prefix + newLine + "\n")
            // For "1. " the first line is indented 3 × 20 = 60, and any wrapped lines are indented
            // by 20.
            val indent = prefix.length * indentSize
            spanned.setSpan(
                LeadingMarginSpan.Standard(indent, indentSize),
                0, spanned.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            runningStringBuilder.append(spanned)
        }
        // Removes the trailing newline of the last item. An empty list returns an empty builder
        // untouched.
        return runningStringBuilder.apply {
            if (isNotEmpty()) {
                delete(length - 1, length)
            }
        }
    }
}
