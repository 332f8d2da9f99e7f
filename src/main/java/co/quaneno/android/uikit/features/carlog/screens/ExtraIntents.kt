package co.quaneno.android.uikit.features.carlog.screens

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.lorvorix.retrofit.ResponseResource
import android.util.Log
import retrofit2.Response

/**
 * Small shared helpers: intents that open a screen with one string extra, the look of dialog
 * windows, and the logging and error result of a failed server response.
 */
object ExtraIntents {

    /** An intent for [target] carrying [value] under [key]. */
    @JvmStatic
    fun createIntent(context: Context, target: Class<*>, key: String, value: String?): Intent =
        Intent(context, target).putExtra(key, value)

    @JvmStatic
    fun newIntent(context: Context, target: Class<*>, key: String, value: String?): Intent =
        createIntent(context, target, key, value)

    @JvmStatic
    fun intentWithExtra(context: Context, target: Class<*>, key: String, value: String?): Intent =
        createIntent(context, target, key, value)

    @JvmStatic
    fun createIntentWithExtra(context: Context, target: Class<*>, key: String, value: String?): Intent =
        createIntent(context, target, key, value)

    @JvmStatic
    fun intentWithStringExtra(context: Context, target: Class<*>, key: String, value: String?): Intent =
        createIntent(context, target, key, value)

    /** Paints the dialog window's background in [color] (0 makes it transparent). */
    @JvmStatic
    fun setupWindow(window: Window, color: Int) {
        window.setBackgroundDrawable(ColorDrawable(color))
    }

    @JvmStatic
    fun configureWindow(window: Window, color: Int) = setupWindow(window, color)

    @JvmStatic
    fun applyWindowStyle(window: Window, color: Int) = setupWindow(window, color)

    @JvmStatic
    fun applyWindowFlags(window: Window, color: Int) = setupWindow(window, color)

    /** Paints the window background and lets the keyboard resize it, so the text cursor stays visible. */
    @JvmStatic
    fun showCursorHandle(window: Window, color: Int) {
        setupWindow(window, color)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /** The error result for a failed [response]; its message is the HTTP status code. */
    @JvmStatic
    fun <T> errorResource(response: Response<*>, resource: ResponseResource.Companion, data: T?): ResponseResource<T> =
        resource.error(response.code().toString(), data)

    /** Logs a failed [response] as [prefix] followed by its status code and error body. */
    @JvmStatic
    fun logErrorResponse(response: Response<*>, prefix: StringBuilder, tag: String) {
        Log.w(tag, prefix.append(response.code()).append(' ').append(response.errorBody()?.string()).toString())
    }

    @JvmStatic
    fun logResponseCode(response: Response<*>, prefix: StringBuilder, tag: String) {
        Log.w(tag, prefix.append(response.code()).toString())
    }

    @JvmStatic
    fun logResponseError(response: Response<*>, prefix: StringBuilder, tag: String) = logResponseCode(response, prefix, tag)

    @JvmStatic
    fun logFailure(response: Response<*>, prefix: StringBuilder, tag: String) = logResponseCode(response, prefix, tag)
}

fun setupWindow(window: Window, color: Int) = ExtraIntents.setupWindow(window, color)

fun intentWithExtra(context: Context, target: Class<*>, key: String, value: String?): Intent =
    ExtraIntents.intentWithExtra(context, target, key, value)

fun Window.configureWindow(color: Int) = ExtraIntents.setupWindow(this, color)

fun Window.applyWindowStyle(color: Int) = ExtraIntents.setupWindow(this, color)

fun Window.applyWindowFlags(color: Int) = ExtraIntents.setupWindow(this, color)

fun Window.applyWindowColor(color: Int) = ExtraIntents.setupWindow(this, color)

fun Window.applyBackgroundColor(color: Int) = ExtraIntents.setupWindow(this, color)

fun Window.setWindowColor(color: Int) = ExtraIntents.setupWindow(this, color)

fun Window.setWindowStyle(color: Int) = ExtraIntents.setupWindow(this, color)

fun Window.setWindowBackground(color: Int) = ExtraIntents.setupWindow(this, color)

fun Window.makeRoundCorners(color: Int) = ExtraIntents.setupWindow(this, color)

/** The error result for a failed response; its message is the HTTP status code. */
fun <T> Response<*>.toErrorResource(resource: ResponseResource.Companion, data: T?): ResponseResource<T> =
    ExtraIntents.errorResource(this, resource, data)
