package com.lorvorix.data2.entities

/**
 * This class holds an activity item.
 * @param name: name of the activity
 * @param taskActivity: task activity of the item
 * @param isActive: if the activity is active
 * @param baseTask: base task item
 */
data class ActivityItem(
    var baseTask: BaseTaskItem?,
    var category: String?,
    var displayName: String?,
    var isActive: Boolean,
    var name: String,
    var taskActivity: String?,
    var taskTag: String?
) {
}
