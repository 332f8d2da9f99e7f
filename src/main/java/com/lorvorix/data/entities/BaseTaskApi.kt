/*
 * Immutable record of one base task: a duration in seconds, title, instruction and hint lists,
 * equipment uuids and four nullable media slots.
 */
package com.lorvorix.data.entities

data class BaseTaskApi(
    val uuid: String,
    val seconds: Int,
    val title: String,
    val instructions: List<String>,
    val hints: List<String>,
    val equipmentUuids: List<String>,
    val isFlippable: Boolean,
    val audio: MediaTypeApi?,
    val image: MediaTypeApi?,
    val video: MediaTypeApi?,
    val videoFlipped: MediaTypeApi?,
    val isCountdown: Boolean
)
