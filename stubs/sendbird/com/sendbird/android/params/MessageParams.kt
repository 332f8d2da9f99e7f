// Stands in for the Sendbird Chat SDK: what sending, listing and creating are given.
package com.sendbird.android.params

import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import java.io.File

open class UserMessageCreateParams @JvmOverloads constructor(var message: String = "") {
    var customType: String? = null
    var data: String? = null
}

open class FileMessageCreateParams @JvmOverloads constructor(var file: File? = null) {
    var fileUrl: String? = null
    var fileName: String? = null
    var mimeType: String? = null
    var fileSize: Int? = null
    var customType: String? = null
    var data: String? = null
}

class MessageListParams @JvmOverloads constructor(
    var previousResultSize: Int = 20,
    var nextResultSize: Int = 0
) {
    var inclusive: Boolean = false
    var reverse: Boolean = false
    var customType: String? = null
}

class GroupChannelCreateParams @JvmOverloads constructor(var userIds: List<String> = emptyList()) {
    var operatorUserIds: List<String> = emptyList()
    var name: String? = null
    var coverUrl: String? = null
    var channelUrl: String? = null
    var customType: String? = null
    var data: String? = null
    var isDistinct: Boolean = false
}

class GroupChannelListQueryParams @JvmOverloads constructor(
    var includeEmpty: Boolean = true,
    var limit: Int = 20,
    var order: GroupChannelListQueryOrder = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE
) {
    var customTypesFilter: List<String>? = null
}
