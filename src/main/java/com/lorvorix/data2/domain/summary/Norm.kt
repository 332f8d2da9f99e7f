/*
 * Holds a mutable, nullable list of Part entries for a norm.
 */
package com.lorvorix.data2.domain.summary

import java.util.ArrayList

data class Norm(
    var parts: ArrayList<Part>?
)
