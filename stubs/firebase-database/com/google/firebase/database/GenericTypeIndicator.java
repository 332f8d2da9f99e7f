// Stands in for com.google.firebase.database.GenericTypeIndicator (Firebase Realtime Database, not served here):
// names the generic type a value is read as.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
