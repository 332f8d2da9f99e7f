package com.sendbird.android.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.addIfNotEmpty
import com.sendbird.android.internal.utils.generateRequestId
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import com.sendbird.android.user.Sender
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KClass

/**
 * This class defines the content of a single multiple file message which can contain information related to multiple files.
 */
class MultipleFilesMessage : BaseFileMessage {
    /**
     * This backing list is filled only by the constructors. `files` hands out a snapshot, so
     * callers cannot change it.
     */
    private val _files: MutableList<UploadedFileInfo> = mutableListOf()
    internal var multipleFilesMessageCreateParams: MultipleFilesMessageCreateParams? = null

    /**
     * Retrieves a copy of all file information contained in a multiple file message. Each file information can contain the following:
     * <ul>
     *     <li> [UploadedFileInfo.getUrl] </li>
     *     <li> [UploadedFileInfo.getFileName] </li>
     *     <li> [UploadedFileInfo.getFileSize] </li>
     *     <li> [UploadedFileInfo.getFileType] </li>
     *     <li> [UploadedFileInfo.getThumbnails] </li>
     * </ul>
     */
    val files: List<UploadedFileInfo>
        get() = _files.toList()

    /**
     * Create params are exposed only while the message has not come from the server. A
     * server-confirmed message returns null even if params were parsed from JSON.
     */
    override val messageCreateParams: MultipleFilesMessageCreateParams?
        get() = if (sendingStatus.isFromServer) null else this.multipleFilesMessageCreateParams

    /**
     * Initializes a new object of a multiple file message which is sent to other members in a channel.
     * @param context [SendbirdContext], providing the global state of the SDK.
     * @param channelManager [ChannelManager] of the implementing [BaseChannel], providing additional information
     *  to fully populate the result.
     * @param channel Channel instance of the implementing [BaseChannel].
     * @param params A [MultipleFilesMessageCreateParams] instance containing the data.
     */
    constructor(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel,
            params: MultipleFilesMessageCreateParams
    ) : super(context, channelManager, channel, generateRequestId(), System.currentTimeMillis(), Sender.toSender(context.currentUser, channel.currentUserRole), SendingStatus.PENDING) {
        this.multipleFilesMessageCreateParams = params
    }

    internal constructor(
            context: SendbirdContext,
            channelManager: ChannelManager,
            targetChannel: BaseChannel,
            originalMessage: MultipleFilesMessage
    ) : super(context, channelManager, targetChannel, generateRequestId(), System.currentTimeMillis(), Sender.toSender(context.currentUser, targetChannel.currentUserRole), SendingStatus.PENDING, originalMessage) {
        // The new message reuses the original's uploaded file entries, and its create params are
        // rebuilt from them. Each file keeps its url, name, type and size, and each thumbnail
        // keeps its max width and height.
        _files.addAll(originalMessage.files)
        val uploadableFileInfo = originalMessage.files.map {
            UploadableFileInfo(
                    it.url, it.fileName, it.fileType, it.fileSize,
                    it.thumbnails.map { thumbnail -> ThumbnailSize(thumbnail.maxWidth, thumbnail.maxHeight) })
        }
        multipleFilesMessageCreateParams = MultipleFilesMessageCreateParams(uploadableFileInfo)
    }

    /**
     * Initializes a new `MultipleFilesMessage` object.
     * @param context [SendbirdContext], providing the global state of the SDK.
     * @param channelManager [ChannelManager] of the implementing [BaseChannel], providing additional information
     * to fully populate the result.
     * @param obj A [JsonObject] object containing the information of a multiple file message.
     */
    internal constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) : super(context, channelManager, obj) {
        val files = if (obj.has("files")) {
            try {
                val json = obj["files"]
                // A primitive or an object under "files" ends up as null after a logged failure,
                // so the message is left with no files.
                val get = if (json is JsonPrimitive) {
                    obj["files"].getAs(JsonArray::class)
                } else {
                    if (json is JsonObject || json is JsonArray) {
                        obj["files"] as JsonArray?
                    } else {
                        null
                    }
                }
                // entries that are not objects are skipped
                get?.mapNotNull { it.getAs(JsonObject::class) }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        } else {
            null
        }

        // A missing or unreadable "files" value leaves `_files` empty rather than failing
        // construction.
        files.orEmpty().map {
            UploadedFileInfo(context, it)
        }.let {
            _files.addAll(it)
        }

        val params = if (obj.has("params")) {
            try {
                val json = obj["params"]
                if (json is JsonPrimitive) {
                    obj["params"].getAs(JsonObject::class)
                } else {
                    if (json is JsonObject || json is JsonArray) {
                        obj["params"] as JsonObject?
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        } else {
            null
        }
        // When "params" is absent or unreadable, no create params are kept.
        multipleFilesMessageCreateParams = params?.let {
            GsonHolder.gson.fromJson(it, MultipleFilesMessageCreateParams::class.java)
        }
    }

    /**
     * The copy round-trips through `toJson()`, so only state written there carries over.
     */
    override fun copy(): MultipleFilesMessage = MultipleFilesMessage(context, channelManager, toJson())

    override fun getRequestId(): String = reqId

    /**
     * This message type is never resent automatically; manual resend follows the base rules.
     */
    override fun isAutoResendable(): Boolean = false
    override fun isResendable(): Boolean = super.isResendable()

    override fun toJson(): JsonObject = super.toJson().apply {
        // The type is written as a file message, and the flag on the next line marks it as the
        // multiple-files variant.
        addProperty("type", MessageType.FILE_MESSAGE.value)
        addProperty("is_multiple_files_message", true)
        // An empty file list is omitted. The JSON constructor reads a missing "files" as empty, so
        // the round trip keeps the list empty.
        addIfNotEmpty("files", files.map { it.toJson() })
        // Params are serialized only when present, matching the optional read in the JSON
        // constructor.
        addIfNonNull("params", multipleFilesMessageCreateParams?.let(GsonHolder.gson::toJsonTree))
    }
}

/**
 * Converts this element to [type]. Returns null when the element can't be read as that type,
 * logging the mismatch unless the element is a JSON null.
 */
@Suppress("UNCHECKED_CAST")
private fun <T : Any> JsonElement.getAs(type: KClass<T>): T? = try {
    // Types not listed here return null without logging.
    when (type) {
        Byte::class -> asByte as T
        Short::class -> asShort as T
        Int::class -> asInt as T
        Long::class -> asLong as T
        Float::class -> asFloat as T
        Double::class -> asDouble as T
        BigDecimal::class -> asBigDecimal as T
        BigInteger::class -> asBigInteger as T
        Char::class -> asCharacter as T
        String::class -> asString as T
        Boolean::class -> asBoolean as T
        JsonObject::class -> asJsonObject as T
        JsonPrimitive::class -> asJsonPrimitive as T
        JsonArray::class -> asJsonArray as T
        JsonNull::class -> asJsonNull as T
        JsonElement::class -> this as T
        else -> null
    }
} catch (e: Exception) {
    // A JSON null is an expected absence, so only other mismatches are logged.
    if (this !is JsonNull) {
        Logger.dev("Json parse expected : ${type.simpleName}, actual: $this")
    }
    null
}
