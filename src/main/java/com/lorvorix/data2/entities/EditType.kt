/*
 * Names the two kinds of edit: deleting an item or updating it.
 */
package com.lorvorix.data2.entities

enum class EditType {
    DELETE,
    UPDATE
}
