/*
 * Wraps a nullable list of network sessions; null is distinct from an empty list.
 */
package com.lorvorix.data2.entities

data class NetworkSessionsResult (val sessions: List<NetworkSession>?)
