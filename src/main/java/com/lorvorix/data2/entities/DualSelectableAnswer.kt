/*
 * Pairs an answer's text with a mutable flag telling whether it is selected.
 */
package com.lorvorix.data2.entities

data class DualSelectableAnswer(var text: String, var isSelected: Boolean)
