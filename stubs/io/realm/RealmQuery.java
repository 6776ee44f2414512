// Stand-in for the Realm database's query: conditions on fields (a dotted name follows a to-one link) joined by AND,
// with or() starting a new AND-joined alternative and beginGroup()/endGroup() bracketing alternatives.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E> {
    private static final Object NO_LINK = new Object();

    private interface Condition {
        boolean test(Map<String, Object> row);
    }

    private final Realm mRealm;
    private final Class<E> mClass;
    /**
     * Open groups, innermost first; each is a list of alternatives, each a list of conditions.
     */
    private final Deque<List<List<Condition>>> mGroups = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
        mGroups.push(newGroup());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return compare(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return compare(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return compare(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return compare(fieldName, value, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return compare(fieldName, value, false);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        List<Field> path = path(fieldName);
        return add(row -> {
            Object actual = value(row, path);
            return actual != NO_LINK && actual != null;
        });
    }

    public RealmQuery<E> beginGroup() {
        mGroups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Condition>> group = mGroups.pop();
        return add(row -> matches(group, row));
    }

    public RealmQuery<E> or() {
        mGroups.peek().add(new ArrayList<>());
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        mRealm.mStore.mLock.lock();
        try {
            RealmResults<E> results = new RealmResults<>(mClass);
            Map<Long, RealmObject> made = new HashMap<>();
            for (Long id : ids())
                results.add((E) mRealm.materialize(mClass, id, made, true));
            return results;
        } finally {
            mRealm.mStore.mLock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        mRealm.mStore.mLock.lock();
        try {
            List<Long> ids = ids();
            return ids.isEmpty() ? null : (E) mRealm.materialize(mClass, ids.get(0), new HashMap<>(), true);
        } finally {
            mRealm.mStore.mLock.unlock();
        }
    }

    /**
     * The largest value of a numeric field among the matches, or null when nothing matches.
     */
    public Number max(String fieldName) {
        // Values that are not numbers, as in a String field, are skipped, so such a field gives
        // null here, whereas Realm throws IllegalArgumentException for a field of that type.
        List<Field> path = path(fieldName);
        mRealm.mStore.mLock.lock();
        try {
            Number max = null;
            for (Long id : ids()) {
                Object value = value(mRealm.mStore.table(mClass).mRows.get(id), path);
                if (value instanceof Number && (max == null || ((Number) value).doubleValue() > max.doubleValue()))
                    max = (Number) value;
            }
            return max;
        } finally {
            mRealm.mStore.mLock.unlock();
        }
    }

    private static List<List<Condition>> newGroup() {
        List<List<Condition>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private RealmQuery<E> add(Condition condition) {
        List<List<Condition>> group = mGroups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private RealmQuery<E> compare(String fieldName, Object value, boolean equal) {
        List<Field> path = path(fieldName);
        Object expected = RealmStore.canon(value);
        return add(row -> {
            Object actual = value(row, path);
            return actual != NO_LINK && Objects.equals(actual, expected) == equal;
        });
    }

    private static boolean matches(List<List<Condition>> group, Map<String, Object> row) {
        for (List<Condition> alternative : group) {
            boolean all = true;
            for (Condition condition : alternative)
                all = all && condition.test(row);
            if (all)
                return true;
        }
        return false;
    }

    /**
     * Ids of the matching rows in stored order, after writing back pending changes of the transaction.
     */
    private List<Long> ids() {
        mRealm.flush();
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<Long, Map<String, Object>> row : mRealm.mStore.table(mClass).mRows.entrySet())
            if (matches(mGroups.getLast(), row.getValue()))
                ids.add(row.getKey());
        return ids;
    }

    private List<Field> path(String fieldName) {
        List<Field> path = new ArrayList<>();
        Class<?> clazz = mClass;
        for (String name : fieldName.split("\\.")) {
            Field field = RealmStore.field(clazz, name);
            path.add(field);
            // Each step takes the field's declared type, so only to-one links can be followed;
            // Realm also follows a link through a list, matching when any element matches.
            clazz = field.getType();
        }
        return path;
    }

    private Object value(Map<String, Object> row, List<Field> path) {
        for (int i = 0; ; i++) {
            Field field = path.get(i);
            Object value = row.get(field.getName());
            if (i == path.size() - 1)
                return value == null && field.getType().isPrimitive() ? RealmStore.zero(field.getType().getName()) : value;
            row = value == null ? null : mRealm.mStore.table(field.getType()).mRows.get(((Number) value).longValue());
            if (row == null)
                return NO_LINK;
        }
    }
}
