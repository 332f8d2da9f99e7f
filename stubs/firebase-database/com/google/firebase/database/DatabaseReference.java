// Stands in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database, not served here): a
// location of the in-process database; writes complete at once.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, 0);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.join(path, pathString));
    }

    public Task<Void> setValue(Object value) {
        database.set(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    // Each key is a path below this location; a null value removes what is there.
    public Task<Void> updateChildren(Map<String, Object> update) {
        database.update(path, update);
        return Tasks.forResult(null);
    }

    public OnDisconnect onDisconnect() {
        return new OnDisconnect(database, path);
    }

    public void runTransaction(Transaction.Handler handler) {
        database.runTransaction(this, handler);
    }
}
