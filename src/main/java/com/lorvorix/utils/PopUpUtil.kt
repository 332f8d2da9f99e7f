/*
 * Builds and shows custom dialogs from layout resources, plus one platform AlertDialog for
 * permission notices. Each show method inflates its layout into a new Dialog, looks up child views
 * by id, fills in text, wires click listeners to small private handlers and then calls show().
 * Every handler dismisses the dialog first and only then runs the caller's callback, if there is
 * one, so a callback always runs after its dialog is closed. No state is kept between calls, and
 * each call creates a separate dialog.
 */
package com.lorvorix.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import android.graphics.drawable.ColorDrawable
import com.lorvorix.CelloApplication.Companion.getString
import com.ralvino.android.R

object PopUpUtil {

    @SuppressLint("SetTextI18n")
    fun showLogoutDialog(
        context: Context,
        @StringRes buttonText: Int,
        @StringRes titleMessage: Int,
        @StringRes message: Int? = null,
        cancelable: Boolean,
        callback: () -> Unit
    ) {
        // Color 0 is fully transparent, so the window draws no background of its own behind the
        // layout.
        val dialog = Dialog(context).apply {
            setContentView(R.layout.logout_pop_up)
            window?.setBackgroundDrawable(ColorDrawable(0))
        }

        val closeBtn = dialog.findViewById<ImageView>(R.id.closeBtn)
        val confirm = dialog.findViewById<TextView>(R.id.okBtn)
        val body = dialog.findViewById<TextView>(R.id.body)
        val title = dialog.findViewById<TextView>(R.id.title)

        // With no message id the body view is hidden entirely rather than left empty, so the
        // dialog shows only the title and the button.
        if (message != null)
            body.text = context.getString(message)
        else
            body.visibility = View.GONE

        // Title and button text are resolved through the imported application-level getString, not
        // through the passed context as the body text is above.
        title.text = getString(titleMessage)
        confirm.text = getString(buttonText)
        // When cancelable is false, the close icon is hidden and the back key and outside taps no
        // longer cancel the dialog, so the confirm button, which also fires the callback, is the
        // only way out.
        closeBtn.visibility = if (cancelable) View.VISIBLE else View.GONE
        dialog.setCancelable(cancelable)

        closeBtn.setOnClickListener { view ->
            onLogoutCloseClick(dialog, view)
        }

        confirm.setOnClickListener { view ->
            onLogoutConfirmClick(dialog, callback, view)
        }

        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    fun showPopUpDialog(
        context: Context,
        message: String,
        @StringRes titleMessage: Int = R.string.hmm
    ) {
        val dialog = Dialog(context).apply {
            setContentView(R.layout.alert_popup_view)
            window?.setBackgroundDrawable(ColorDrawable(0))
        }

        val closeBtn = dialog.findViewById<ImageView>(R.id.closeBtn)
        val confirm = dialog.findViewById<TextView>(R.id.okBtn)
        val bodyText = dialog.findViewById<TextView>(R.id.bodyText)
        val titleText = dialog.findViewById<TextView>(R.id.titleText)

        // The body is a ready string, not a resource id. This dialog keeps the default cancelable
        // setting, and neither of its buttons runs a callback.
        bodyText.text = message
        titleText.text = getString(titleMessage)

        closeBtn.setOnClickListener { view ->
            onPopUpCloseClick(dialog, view)
        }

        confirm.setOnClickListener { view ->
            onPopUpOkClick(dialog, view)
        }

        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    fun showStepsDialog(
        context: Context,
        callback: () -> Unit
    ) {
        val dialog = Dialog(context).apply {
            setContentView(R.layout.step_counter_simplified_dialog)
            window?.setBackgroundDrawable(ColorDrawable(0))
        }

        val closeBtn = dialog.findViewById<ImageView>(R.id.closeBtn)
        val confirm = dialog.findViewById<TextView>(R.id.okBtn)
        val cancel = dialog.findViewById<TextView>(R.id.cancelBtn)

        closeBtn.setOnClickListener { view ->
            onStepsCloseClick(dialog, view)
        }

        cancel.setOnClickListener { view ->
            onStepsCancelClick(dialog, view)
        }

        // Of the three buttons only this one runs the callback; close and cancel just dismiss the
        // dialog.
        confirm.setOnClickListener { view ->
            onStepsOkClick(dialog, callback, view)
        }

        dialog.show()
    }

    private fun onStepsOkClick(dialog: Dialog, callback: () -> Unit, view: View) {
        dialog.dismiss()
        callback()
    }

    private fun onStepsCancelClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onStepsCloseClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onPopUpOkClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onPopUpCloseClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onLogoutConfirmClick(dialog: Dialog, callback: () -> Unit, view: View) {
        dialog.dismiss()
        callback()
    }

    private fun onLogoutCloseClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * The title defaults to a fixed English string and the button label is the literal "OK". With
     * the default cancelable false, the dialog can only be closed through that button, so the
     * callback runs. If cancelable is true and the user backs out, the callback is not called.
     */
    fun showPermissionPopUp(
        context: Activity,
        title: String = "Permission Required",
        message: String,
        cancelable: Boolean = false,
        callback: () -> Unit
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton("OK") { dialog, id -> onPermissionPopUpConfirm(callback, dialog, id) }
        val alert: AlertDialog
        alert = builder.create()
        alert.setTitle(title)
        alert.show()
    }

    private fun onPermissionPopUpConfirm(
        callback: () -> Unit,
        dialog: DialogInterface,
        id: Int
    ) {
        // Dismiss comes before the callback, the same order as the custom dialog handlers above.
        dialog.dismiss()
        callback()
    }

}
