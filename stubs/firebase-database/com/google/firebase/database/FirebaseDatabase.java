// Stands in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, not served here): a
// small in-process database. It keeps one JSON-like tree, returns what is written, tells value listeners of
// changes on the main thread, runs transactions one at a time, and keeps onDisconnect operations until
// goOffline() runs them.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private Object root;
    private final List<Listening> listenings = new ArrayList<>();
    private final List<Object[]> disconnectOperations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final class Listening {
        final Query query;
        final ValueEventListener listener;
        Object lastValue;

        Listening(Query query, ValueEventListener listener, Object lastValue) {
            this.query = query;
            this.listener = listener;
            this.lastValue = lastValue;
        }
    }

    // Keys that read as 32-bit integers come first in numeric order, then the others in string order.
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asIntKey(a);
        Integer ib = asIntKey(b);
        if (ia != null && ib != null) {
            return Integer.compare(ia, ib);
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    private static Integer asIntKey(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(path));
    }

    // Runs the onDisconnect operations as the server would when this client's connection drops.
    public void goOffline() {
        List<Listening> changed;
        synchronized (this) {
            for (Object[] op : disconnectOperations) {
                @SuppressWarnings("unchecked")
                List<String> path = (List<String>) op[0];
                if (op[1] instanceof Map && op[2] != null) {
                    applyUpdate(path, (Map<?, ?>) op[1]);
                } else {
                    write(path, op[1]);
                }
            }
            disconnectOperations.clear();
            changed = changedListenings();
        }
        deliver(changed);
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        if (path != null) {
            for (String s : path.split("/")) {
                if (!s.isEmpty()) {
                    segments.add(s);
                }
            }
        }
        return segments;
    }

    static List<String> join(List<String> base, String relative) {
        List<String> path = new ArrayList<>(base);
        path.addAll(split(relative));
        return path;
    }

    // Plain values as the database keeps them: whole numbers as Long, maps without null or empty children,
    // lists as maps keyed by index, ServerValue.TIMESTAMP as the current time.
    static Object normalize(Object value) {
        if (value == null) {
            return null;
        }
        if (ServerValue.TIMESTAMP.equals(value)) {
            return System.currentTimeMillis();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(e.getValue());
                if (child != null) {
                    map.put(String.valueOf(e.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof List) {
            Map<String, Object> map = new LinkedHashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                map.put(String.valueOf(i), list.get(i));
            }
            return normalize(map);
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Boolean || value instanceof String) {
            return value;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        throw new DatabaseException("Cannot store a value of " + value.getClass().getName());
    }

    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(e.getKey()), copy(e.getValue()));
            }
            return map;
        }
        return value;
    }

    static Object childOf(Object node, List<String> path) {
        for (String segment : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    static Object setAt(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new HashMap<>();
        Object child = setAt(map.get(path.get(index)), path, index + 1, value);
        if (child == null) {
            map.remove(path.get(index));
        } else {
            map.put(path.get(index), child);
        }
        return map.isEmpty() ? null : map;
    }

    synchronized Object read(List<String> path) {
        if (!path.isEmpty() && path.get(0).equals(".info")) {
            return path.equals(Arrays.asList(".info", "serverTimeOffset")) ? (Object) 0L : null;
        }
        return copy(childOf(root, path));
    }

    // Writes under the caller's lock; callers deliver the listenings that changed.
    void write(List<String> path, Object value) {
        root = setAt(root, path, 0, normalize(value));
    }

    void applyUpdate(List<String> path, Map<?, ?> update) {
        for (Map.Entry<?, ?> e : update.entrySet()) {
            write(join(path, String.valueOf(e.getKey())), e.getValue());
        }
    }

    void set(List<String> path, Object value) {
        List<Listening> changed;
        synchronized (this) {
            write(path, value);
            changed = changedListenings();
        }
        deliver(changed);
    }

    void update(List<String> path, Map<?, ?> update) {
        List<Listening> changed;
        synchronized (this) {
            applyUpdate(path, update);
            changed = changedListenings();
        }
        deliver(changed);
    }

    void runTransaction(DatabaseReference ref, Transaction.Handler handler) {
        DatabaseError error = null;
        boolean committed = false;
        DataSnapshot snapshot;
        List<Listening> changed;
        synchronized (this) {
            Object[] holder = {read(ref.path)};
            try {
                Transaction.Result result = handler.doTransaction(new MutableData(holder, Collections.emptyList(), ref.getKey()));
                if (result.isSuccess()) {
                    write(ref.path, holder[0]);
                    committed = true;
                }
            } catch (RuntimeException e) {
                error = DatabaseError.fromException(e);
            }
            snapshot = new DataSnapshot(ref, read(ref.path));
            changed = changedListenings();
        }
        deliver(changed);
        final DatabaseError completeError = error;
        final boolean completeCommitted = committed;
        mainHandler.post(() -> handler.onComplete(completeError, completeCommitted, snapshot));
    }

    synchronized void addDisconnectOperation(List<String> path, Object value, boolean isUpdate) {
        disconnectOperations.add(new Object[] {path, value, isUpdate ? Boolean.TRUE : null});
    }

    // Drops the onDisconnect operations at the path and below it.
    synchronized void cancelDisconnectOperations(List<String> path) {
        Iterator<Object[]> it = disconnectOperations.iterator();
        while (it.hasNext()) {
            List<?> opPath = (List<?>) it.next()[0];
            if (opPath.size() >= path.size() && opPath.subList(0, path.size()).equals(path)) {
                it.remove();
            }
        }
    }

    void addListening(Query query, ValueEventListener listener) {
        Listening listening;
        synchronized (this) {
            listening = new Listening(query, listener, query.currentValue());
            listenings.add(listening);
        }
        Object value = listening.lastValue;
        mainHandler.post(() -> notify(listening, value));
    }

    synchronized void removeListening(Query query, ValueEventListener listener) {
        listenings.removeIf(l -> l.listener == listener && l.query.path.equals(query.path));
    }

    private List<Listening> changedListenings() {
        List<Listening> changed = new ArrayList<>();
        for (Listening l : listenings) {
            Object value = l.query.currentValue();
            if (!Objects.equals(value, l.lastValue)) {
                l.lastValue = value;
                changed.add(l);
            }
        }
        return changed;
    }

    private void deliver(List<Listening> changed) {
        for (Listening l : changed) {
            Object value = l.lastValue;
            mainHandler.post(() -> notify(l, value));
        }
    }

    private void notify(Listening listening, Object value) {
        boolean stillListening;
        synchronized (this) {
            stillListening = listenings.contains(listening);
        }
        if (stillListening) {
            listening.listener.onDataChange(new DataSnapshot(listening.query.getRef(), copy(value)));
        }
    }
}
