/*
 * Wraps a single non-null uuid string as a standalone value object.
 */
package com.lorvorix.data

data class UuidOnly(val uuid: String)
