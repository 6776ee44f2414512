// Stand-in for the Realm database's schema-level access handed to a RealmMigration: classes and rows by name.
package io.realm;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DynamicRealm {
    private final RealmStore mStore;

    DynamicRealm(RealmStore store) {
        mStore = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(mStore);
    }

    /**
     * Adds an object of the class with the given primary key and default values elsewhere. A key that an object
     * of the class already has is refused.
     */
    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        RealmStore.Table table = mStore.mTables.get(className);
        Object key = RealmStore.canon(primaryKeyValue);
        if (where(className).equalTo(table.mPrimaryKey, key).findFirst() != null)
            throw new IllegalArgumentException("Primary key value already exists: " + key);
        Map<String, Object> row = new HashMap<>();
        for (Map.Entry<String, String> field : table.mFields.entrySet())
            row.put(field.getKey(), RealmStore.zero(field.getValue()));
        row.put(table.mPrimaryKey, key);
        long id = mStore.mNextId++;
        table.mRows.put(id, row);
        return new DynamicRealmObject(mStore, className, id);
    }

    public Query where(String className) {
        return new Query(className);
    }

    /**
     * Rows of one class whose plain fields equal the given values.
     */
    public class Query {
        private final String mClassName;
        private final Map<String, Object> mEqual = new HashMap<>();

        Query(String className) {
            mClassName = className;
        }

        public Query equalTo(String fieldName, Object value) {
            mEqual.put(fieldName, RealmStore.canon(value));
            return this;
        }

        public DynamicRealmObject findFirst() {
            for (Map.Entry<Long, Map<String, Object>> row : mStore.mTables.get(mClassName).mRows.entrySet()) {
                boolean all = true;
                for (Map.Entry<String, Object> equal : mEqual.entrySet())
                    all = all && Objects.equals(row.getValue().get(equal.getKey()), equal.getValue());
                if (all)
                    return new DynamicRealmObject(mStore, mClassName, row.getKey());
            }
            return null;
        }
    }
}
