/*
 * Pairs completed protocol tasks with a nullable list of protocol definitions.
 */
package com.lorvorix.data2.entities

import androidx.annotation.Keep

@Keep
data class ProtocolCompletion (
     var tasks: ArrayList<ProtocolTasks>,
    var protocol: ArrayList<ProtocolData>?
)
