/*
 * Single-field mutable data class carrying one non-null workspaceUuid string.
 */
package com.lorvorix.data2.entities

data class AssignWorkspace(
    var workspaceUuid: String
)
