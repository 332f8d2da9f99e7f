/*
 * Captures the Map<String, Any?> generic type, allowing null values, for Firebase reads.
 */
package com.lorvorix.rtm

import com.google.firebase.database.GenericTypeIndicator

class ReactivateSessionUpdatesType : GenericTypeIndicator<Map<String, Any?>>()
