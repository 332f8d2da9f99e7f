// Stands in for com.google.firebase.database.MutableData (Firebase Realtime Database, not served here): the value a
// transaction reads and changes before it is committed.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;

public class MutableData {
    private final Object[] holder;
    private final List<String> path;
    private final String key;

    MutableData(Object[] holder, List<String> path, String key) {
        this.holder = holder;
        this.path = path;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public MutableData child(String pathString) {
        List<String> childPath = FirebaseDatabase.join(path, pathString);
        return new MutableData(holder, childPath, childPath.get(childPath.size() - 1));
    }

    public boolean hasChildren() {
        Object value = FirebaseDatabase.childOf(holder[0], path);
        return value instanceof Map && !((Map<?, ?>) value).isEmpty();
    }

    public Object getValue() {
        return FirebaseDatabase.copy(FirebaseDatabase.childOf(holder[0], path));
    }

    public <T> T getValue(Class<T> valueType) {
        return Values.convert(getValue(), valueType);
    }

    public void setValue(Object value) {
        holder[0] = FirebaseDatabase.setAt(holder[0], path, 0, FirebaseDatabase.normalize(value));
    }
}
