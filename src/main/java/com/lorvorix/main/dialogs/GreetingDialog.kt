/*
 * Builds and shows a cancelable AlertDialog from a Greeting, filling in whichever fields are
 * present. It calls back through GreetingDialogClose when the continue button is pressed.
 */
package com.lorvorix.main.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lorvorix.data.entities.Greeting
import com.lorvorix.utils.GlideUtils
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.LayoutIds
import com.ralvino.android.ViewIds

class GreetingDialog {
    companion object {
        /**
         * greeting may be null. A missing title or body leaves the text the layout already
         * defines, instead of blanking it.
         */
        fun showDialog(greeting: Greeting?, context: Context, listener: GreetingDialogClose) {
            MixpanelUtils.trackScreen("greeting_dialog")

            val greetingView =
                LayoutInflater.from(context).inflate(LayoutIds.layout_greeting, null)
            val greetingDialog = AlertDialog.Builder(context)
                .setView(greetingView)
                .create()
            // Back or an outside tap closes the dialog without going through the continue button,
            // so the listener is not called in that case.
            greetingDialog.setCancelable(true)

            // image of greeting
            val greetingImageView =
                greetingView.findViewById<ImageView>(ViewIds.greeting_image)
            // A null greeting or imageUrl sets the image to GONE, so it takes no space and the
            // layout collapses around it.
            greeting?.imageUrl?.let { url ->
                GlideUtils.loadImageWithUrl(greetingImageView, url)
                greetingImageView.visibility = View.VISIBLE
            } ?: run {
                greetingImageView.visibility = View.GONE
            }

            // set title
            greetingView.findViewById<TextView>(ViewIds.greeting_title).let { greetingTitle ->
                greeting?.title?.let { title ->
                    greetingTitle.text = title
                }
            }

            // set content text
            greetingView.findViewById<TextView>(ViewIds.greeting_subtitle).let { subtitle ->
                greeting?.body?.let { body ->
                    subtitle.text = body
                }
            }

            // set continue button click
            greetingView.findViewById<TextView>(ViewIds.greeting_continue_button).let { continueButton ->
                continueButton.setOnClickListener {
                    // dismisses the dialog
                    greetingDialog.dismiss()
                    // The listener runs after dismiss has been requested.
                    listener.closeGreetingDialog()
                }
            }
            greetingDialog.show()
        }

        interface GreetingDialogClose {
            fun closeGreetingDialog()
        }
    }
}
