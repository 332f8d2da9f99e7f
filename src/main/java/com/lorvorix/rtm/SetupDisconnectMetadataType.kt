/*
 * Captures the Map<String, Any> generic type for typed Firebase snapshot reads.
 */
package com.lorvorix.rtm

import com.google.firebase.database.GenericTypeIndicator

class SetupDisconnectMetadataType : GenericTypeIndicator<Map<String, Any>>()
