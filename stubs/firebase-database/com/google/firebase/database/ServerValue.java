// Stands in for com.google.firebase.database.ServerValue (Firebase Realtime Database, not served here): the
// placeholder the database replaces with its current time when the value is written.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
