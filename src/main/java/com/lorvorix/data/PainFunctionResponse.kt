/*
 * Holds irritability and severity scores as Numbers in a Java-Serializable data class.
 */
package com.lorvorix.data

import java.io.Serializable

data class PainFunctionResponse(val irritabilityScore: Number,
                                val severityScore: Number) : Serializable
