// Stands in for com.google.firebase.database.OnDisconnect (Firebase Realtime Database, not served here): writes
// kept by the in-process database until FirebaseDatabase.goOffline().
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Map;

public class OnDisconnect {
    private final FirebaseDatabase database;
    private final List<String> path;

    OnDisconnect(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public Task<Void> setValue(Object value) {
        database.addDisconnectOperation(path, value, false);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        database.addDisconnectOperation(path, update, true);
        return Tasks.forResult(null);
    }

    public Task<Void> cancel() {
        database.cancelDisconnectOperations(path);
        return Tasks.forResult(null);
    }
}
