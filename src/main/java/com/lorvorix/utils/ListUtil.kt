package com.lorvorix.utils

object ListUtil {
    /** The first and the last element, or the list itself when it has fewer than two. */
    fun <T> getFirstAndLast(list: List<T>): List<T> =
        if (list.size < 2) list else listOf(list.first(), list.last())
}
