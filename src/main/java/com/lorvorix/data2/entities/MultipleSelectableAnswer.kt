/*
 * Answer text paired with a selection flag, both changeable in place.
 */
package com.lorvorix.data2.entities

data class MultipleSelectableAnswer(
    var text: String, var isSelected: Boolean
) {

}
