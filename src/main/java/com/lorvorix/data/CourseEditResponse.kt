/*
 * Wraps one Int status; equality and hashing depend on it alone, so hashCode returns the status
 * value itself.
 */
package com.lorvorix.data

data class CourseEditResponse(var status: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseEditResponse) return false

        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        return status
    }
}
