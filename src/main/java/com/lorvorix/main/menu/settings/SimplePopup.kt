/*
 * Builds a plain Android dialog, entirely in code, that shows a scrollable block of text above a
 * Close button. The constructor assembles the view tree once. After that, show and dismiss drive
 * the dialog, and setText or populateText replace the displayed text, before or after the dialog
 * is shown.
 */
package com.lorvorix.main.menu.settings

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

class SimplePopup(private val context: Context){

    private val dialog: Dialog = Dialog(context)
    private val textView: TextView = TextView(context)

    init {

        // All spacing is in pixels from dpToPx, so on a screen with a density of 2.0 this 16 dp
        // padding becomes 32 px.
        val padding = dpToPx(16)

        val layout = LinearLayout(context)
            .also { linearLayout ->
                linearLayout.orientation = LinearLayout.VERTICAL
                linearLayout.setPadding(padding, padding, padding, padding)
            }

        textView.textSize = 16f

        val contentScrollView = ScrollView(context)
            .also { scrollView ->
                scrollView.addView(textView)
                // The fixed 200 dp height caps the text area, so longer text scrolls inside it
                // instead of making the dialog taller.
                scrollView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dpToPx(200)
                )
            }

        Button(context)
            .also { button ->
                button.text = "Close"
                button.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also { it.gravity = Gravity.END
                    it.topMargin = padding
                }
                // The listener uses the dialog field, which is declared above the init block and
                // so is already set when this runs.
                button.setOnClickListener { dialog.dismiss() }
            }
            .also { closeButton ->
                layout.addView(contentScrollView)
                layout.addView(closeButton)
                // This must come before setContentView, because Android rejects feature requests
                // once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(layout)
                // The window can be null, hence the safe calls: the dialog fills the screen width
                // and its height wraps the content.
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            }
    }

    private fun dpToPx(dp: Int): Int {
        // The toInt call truncates toward zero, so 16 dp at a density of 2.625 gives exactly 42
        // px, and 1 dp at 1.5 gives 1 px.
        val scale = context.resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    fun show() {
        dialog.show()
    }

    fun dismiss(){
        dialog.dismiss()
    }

    fun setText(text: String) {
        textView.text = text
    }

    /**
     * Overwrites any earlier setText value with the fixed version string declared at file level.
     */
    fun populateText(){
        setText(
            version
        )
    }
}

private const val version = "UIKit Version: 1.1.2-beta01-uikit\n" +
        "Core Version: 1.1.2-beta01-core\n"
