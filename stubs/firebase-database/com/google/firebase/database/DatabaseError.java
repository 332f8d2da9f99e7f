// Stands in for com.google.firebase.database.DatabaseError (Firebase Realtime Database, not served here).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    static DatabaseError fromException(Throwable e) {
        return new DatabaseError("The transaction handler failed: " + e.getMessage());
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
