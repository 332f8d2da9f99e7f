/*
 * Holds four optional flags about what a message payload should include, with value-based equality
 * and copying. Each flag is a nullable Boolean, so null, true and false are three distinct states
 * for equals and hashCode.
 */
package com.sendbird.android.params.common

class MessagePayloadParams {
    var includeMetaArray: Boolean? = null
    var includeReactions: Boolean? = null
    var includeParentMessageInfo: Boolean? = null
    var includeThreadInfo: Boolean? = null
    /**
     * Builds a new instance. Each omitted argument keeps this object's current value, so copy()
     * with no arguments yields an equal but separate object.
     */
    fun copy(
        includeMetaArray: Boolean?

= this.includeMetaArray,
        includeReactions: Boolean?

= this.includeReactions,
        includeParentMessageInfo: Boolean?

= this.includeParentMessageInfo,
        includeThreadInfo: Boolean?

= this.includeThreadInfo
    ): MessagePayloadParams {
        return MessagePayloadParams().also {
            it.includeMetaArray = includeMetaArray
            it.includeReactions = includeReactions
            it.includeParentMessageInfo = includeParentMessageInfo
            it.includeThreadInfo = includeThreadInfo
        }
    }

    /**
     * Compares all four flags one by one, matching hashCode so that equal objects always hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessagePayloadParams

        if (includeMetaArray != other.includeMetaArray) return false
        if (includeReactions != other.includeReactions) return false
        if (includeParentMessageInfo != other.includeParentMessageInfo) return false
        if (includeThreadInfo != other.includeThreadInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // A null flag contributes 0, and each further flag is added after the running result is
        // multiplied by 31.
        var result = includeMetaArray?.hashCode() ?: 0
        result = 31 * result + (includeReactions?.hashCode() ?: 0)
        result = 31 * result + (includeParentMessageInfo?.hashCode() ?: 0)
        result = 31 * result + (includeThreadInfo?.hashCode() ?: 0)

        return result
    }

    internal companion object {
        /**
         * Returns a fresh instance with all four flags set to true, callable from Java as a static
         * method.
         */
        @JvmStatic
        internal fun createAllInclusiveMessagePayloadParams(): MessagePayloadParams {
            return MessagePayloadParams().also {
                it.includeMetaArray = true
                it.includeReactions = true
                it.includeParentMessageInfo = true
                it.includeThreadInfo = true
            }
        }
    }
}
