// Stand-in for the Realm database's query results: a snapshot list of managed objects.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

public class RealmResults<E> extends ArrayList<E> {
    private final Class<E> mClass;

    RealmResults(Class<E> clazz) {
        mClass = clazz;
    }

    /**
     * Returns the results sorted on a field, nulls first when ascending.
     */
    @SuppressWarnings("unchecked")
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Field field = RealmStore.field(mClass, fieldName);
        RealmResults<E> sorted = new RealmResults<>(mClass);
        sorted.addAll(this);
        Collections.sort(sorted, (a, b) -> {
            Comparable<Object> x = (Comparable<Object>) RealmStore.get(field, a);
            Object y = RealmStore.get(field, b);
            int order = x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
            return sortOrder == Sort.ASCENDING ? order : -order;
        });
        return sorted;
    }
}
