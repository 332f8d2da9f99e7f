// Stands in for com.google.firebase.database.Query (Firebase Realtime Database, not served here): a location, read
// whole or as its last children in key order.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final int limitToLast;

    Query(FirebaseDatabase database, List<String> path, int limitToLast) {
        this.database = database;
        this.path = path;
        this.limitToLast = limitToLast;
    }

    public Query orderByKey() {
        return new Query(database, path, limitToLast);
    }

    public Query limitToLast(int limit) {
        return new Query(database, path, limit);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    Object currentValue() {
        Object value = database.read(path);
        if (limitToLast <= 0 || !(value instanceof Map)) {
            return value;
        }
        Map<?, ?> all = (Map<?, ?>) value;
        List<String> keys = new ArrayList<>();
        for (Object k : all.keySet()) {
            keys.add((String) k);
        }
        keys.sort(FirebaseDatabase.KEY_ORDER);
        Map<String, Object> last = new HashMap<>();
        for (String k : keys.subList(Math.max(0, keys.size() - limitToLast), keys.size())) {
            last.put(k, all.get(k));
        }
        return last;
    }

    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(getRef(), currentValue()));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListening(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListening(this, listener);
    }
}
