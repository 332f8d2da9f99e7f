/*
 * Wraps one EditFeedback for a task; equality and hash come straight from that wrapped feedback.
 */
package com.lorvorix.data

data class EditTaskFeedback(
    var feedback: EditFeedback
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditTaskFeedback) return false

        if (feedback != other.feedback) return false

        return true
    }

    override fun hashCode(): Int {
        return feedback.hashCode()
    }
}
