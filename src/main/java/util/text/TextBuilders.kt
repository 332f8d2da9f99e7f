/*
 * Stateless static helpers that join strings and numbers, log a warning, add a JSON property, run
 * small integer arithmetic and perform null checks. Many take the caller's StringBuilder, append
 * to it and return its whole contents. Others start a new builder. A null handed to append becomes
 * the text "null", while a null handed to the StringBuilder(String) constructor throws
 * NullPointerException.
 */
package util.text

import android.net.Uri
import androidx.compose.runtime.Composer as B_2
import androidx.compose.runtime.X_2
import androidx.media3.common.util.Log
import callbacks.TextCallback
import callbacks.TextHandler
import com.google.gson.JsonObject
import com.sendbird.calls.internal.command.CommandFactory
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope as W_2

/**
 * Small shared string, builder and bookkeeping helpers.
 */
object TextBuilders {

    /**
     * A null first throws NullPointerException in the constructor, but null second or third
     * appends "null": ("a", null, "c") gives "anullc". The builder is returned so the caller can
     * keep appending.
     */
    @JvmStatic
    fun builderOfThree(first: String?, second: String?, third: String?): StringBuilder =
        StringBuilder(first).append(second).append(third)

    /**
     * The number is appended after the message despite coming first in the parameters: (3,
     * "count=") logs "count=3" at warning level.
     */
    @JvmStatic
    fun logWithNumber(number: Int, message: String?, tag: String?) {
        Log.w(tag, StringBuilder(message).append(number).toString())
    }

    @JvmStatic
    fun addLongProperty(value: Long?, json: JsonObject, key: String?) {
        // A null value throws NullPointerException here, before the JSON object is touched.
        json.addProperty(key, value!!)
    }

    @JvmStatic
    fun throwIfNotNull(value: Any?) {
        // Any non-null value throws ClassCastException. Null returns normally.
        if (value != null) {
            throw ClassCastException()
        }
    }

    /**
     * (10, 4, 3, 2) gives (10-4)*3+2 = 20. Overflow wraps as plain Int arithmetic does.
     */
    @JvmStatic
    fun differenceTimesPlus(value: Int, subtrahend: Int, factor: Int, addend: Int): Int =
        (value - subtrahend) * factor + addend

    // A null text counts as "null"
    @JvmStatic
    fun lengthPlus(extra: Int, text: String?): Int = text.toString().length + extra

    /**
     * The low 64 bits of an unsigned product match the signed one: -1 times 2 wraps to 0xFFFF…FE,
     * returned as -2.
     */
    @JvmStatic
    fun multiplyUnsigned(value: Long, factor: Long): Long =
        (value.toULong() * factor.toULong()).toLong()

    /**
     * The same instance that is handed to composer.updateRememberedValue is returned, so the
     * caller and the composer share one object.
     */
    @JvmStatic
    fun createAndRemember(scope: W_2, composer: B_2): X_2 {
        val remembered = X_2(scope)
        composer.updateRememberedValue(remembered)
        return remembered
    }

    /**
     * Offset 1 gives the last element, and size 5 with offset 2 reads index 3. Offset 0, or an
     * offset above the size, throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun fromEnd(list: List<*>, offset: Int): Any? = list[list.size - offset]

    /**
     * Mutates the caller's builder, so the returned text includes everything already in it,
     * followed by ch.
     */
    @JvmStatic
    fun appendCharChecked(ch: Char, expression: String?, builder: StringBuilder): String {
        builder.append(ch)
        val result = builder.toString()
        Intrinsics.checkNotNullExpressionValue(result, expression)
        return result
    }

    /**
     * (7, "px") gives "7px", and a null text gives "7null".
     */
    @JvmStatic
    fun numberThenText(number: Int, text: String?): String = "$number$text"

    @JvmStatic
    fun appendLongAndText(value: Long, text: String?, builder: StringBuilder): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    // The gson instance is internal to the calls module
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun toJsonChecked(
        companion: CommandFactory.Companion,
        json: com.sendbird.calls.shadow.com.google.gson.JsonObject?,
        expression: String?
    ): String {
        val result = companion.gson.toJson(json)
        Intrinsics.checkNotNullExpressionValue(result, expression)
        return result
    }

    /**
     * Class.name is the binary name, so a nested class shows with '$', as in "a.B$C".
     */
    @JvmStatic
    fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String?): String {
        builder.append(type.name)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun textThenInt(prefix: String?, number: Int): String =
        StringBuilder(prefix).append(number).toString()

    /**
     * The parameters take fromEnd before fromStart: ("abcdef", 1, 2) gives substring(2, 5) =
     * "cde". A negative count, or fromStart beyond length minus fromEnd, throws
     * StringIndexOutOfBoundsException.
     */
    @JvmStatic
    fun trimEnds(text: String, fromEnd: Int, fromStart: Int): String =
        text.substring(fromStart, text.length - fromEnd)

    /**
     * ("Size(", 3, ", ", 4, ')') gives "Size(3, 4)", and a null prefix throws.
     */
    @JvmStatic
    fun formatPair(prefix: String?, first: Int, separator: String?, second: Int, end: Char): String =
        StringBuilder(prefix).append(first).append(separator).append(second).append(end).toString()

    @JvmStatic
    fun textThenLong(prefix: String?, value: Long): String =
        StringBuilder(prefix).append(value).toString()

    @JvmStatic
    fun textThenUri(prefix: String?, uri: Uri?): String =
        StringBuilder(prefix).append(uri).toString()

    @JvmStatic
    fun concatThree(first: String?, second: String?, third: String?): String =
        StringBuilder(first).append(second).append(third).toString()

    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, number: Int, end: Char): String {
        builder.append(number)
        builder.append(end)
        return builder.toString()
    }

    /**
     * A null Boolean appends "null" rather than "false".
     */
    @JvmStatic
    fun appendBooleanAndChar(builder: StringBuilder, value: Boolean?, end: Char): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }

    @JvmStatic
    fun appendBoxedIntAndChar(builder: StringBuilder, value: Int?, end: Char): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }

    /**
     * The number goes in before the text, the reverse of the parameter order.
     */
    @JvmStatic
    fun appendIntAndText(builder: StringBuilder, text: String?, number: Int): String {
        builder.append(number)
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun appendTwo(builder: StringBuilder, first: String?, second: String?): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    fun appendBooleanAndText(builder: StringBuilder, value: Boolean, text: String?): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    /**
     * Builds prefix, number, suffix, even though number comes first in the parameters.
     */
    @JvmStatic
    fun builderWithNumber(number: Int, prefix: String?, suffix: String?): StringBuilder =
        StringBuilder(prefix).append(number).append(suffix)

    /**
     * Both checks run before any builder exists, so a null sequence or callback throws
     * NullPointerException naming sequenceName or callbackName. A null start appends "null".
     */
    @JvmStatic
    fun newBuilderCheckingCallback(
        sequence: CharSequence?,
        sequenceName: String?,
        callback: TextCallback?,
        callbackName: String?,
        start: CharSequence?
    ): StringBuilder {
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(callback, callbackName)
        return StringBuilder().append(start)
    }

    /**
     * The handler variant follows the same check order and builder logic as the callback variant
     * above.
     */
    @JvmStatic
    fun newBuilderCheckingHandler(
        sequence: CharSequence?,
        sequenceName: String?,
        handler: TextHandler?,
        handlerName: String?,
        start: CharSequence?
    ): StringBuilder {
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(handler, handlerName)
        return StringBuilder().append(start)
    }

    /**
     * Unlike builderOfThree, the builder starts empty, so a null first becomes "null" instead of
     * throwing.
     */
    @JvmStatic
    fun builderOfTwo(first: String?, second: String?): StringBuilder =
        StringBuilder().append(first).append(second)
}
