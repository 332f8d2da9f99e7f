/*
 * A Serializable question with an id, a title and optional untyped choice pairs.
 */
package com.lorvorix.data

import java.io.Serializable

data class PainQuestion(val id: String,
                        val title: String,
                        val choices: List<Pair<*, *>>? = null) : Serializable
