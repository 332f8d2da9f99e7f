/*
 * Four status values that a protocol entry can take.
 */
package com.lorvorix.data2.entities

enum class ProtocolStatus {
    EXPIRED,
    EXP_IN_DAYS,
    UP_TO_DATE,
    MISSING
}
