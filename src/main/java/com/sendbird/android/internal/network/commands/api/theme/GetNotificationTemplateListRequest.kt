/*
 * Builds the GET request for the notification template list and needs no current user. Paging size
 * and direction come from the params object. The response is asked to include UI templates and
 * color variables, ordered by update time.
 */
package com.sendbird.android.internal.network.commands.api.theme

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.putIf
import com.sendbird.android.params.NotificationTemplateListParams

internal class GetNotificationTemplateListRequest(
    private val token: String?,
    private val notificationTemplateListParams: NotificationTemplateListParams
) : GetRequest {

    override val isCurrentUserRequired = false

    override val url = API.NOTIFICATIONS_TEMPLATES.publicUrl()

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            put("limit", notificationTemplateListParams.limit.toString())
            put("reverse", notificationTemplateListParams.reverse.toString())
            put("show_ui_template", true.toString())
            put("show_color_variables", true.toString())
            put("order", "updated_at")
            // Both a null token and an empty token are skipped.
            token?.let { if (it.isNotEmpty()) put("token", it) }
        }

    override val paramsWithListValue: Map<String, Collection<String>>
        get() = mutableMapOf<String, Collection<String>>().apply {
            // The keys go as a list-valued parameter, and only when the list is non-null and
            // non-empty. An empty list sends no "keys" entry.
            notificationTemplateListParams.keys?.let { keys ->
                putIf("keys", keys) {
                    keys.isNotEmpty()
                }
            }
        }
}
