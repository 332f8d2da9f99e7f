/*
 * Pairs a title string with a subtitle string as one immutable value.
 */
package com.lorvorix.data

data class MyProgressSectionObject(val title: String, val subtitle: String)
