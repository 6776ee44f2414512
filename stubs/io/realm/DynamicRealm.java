// Stand-in for the Realm database's schema-level access handed to a RealmMigration: classes and rows by name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealm {
    private final RealmStore mStore;

    DynamicRealm(RealmStore store) {
        mStore = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(mStore);
    }

    /**
     * Adds an object of the class with the given primary key and default values elsewhere.
     */
    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        RealmStore.Table table = mStore.mTables.get(className);
        Map<String, Object> row = new HashMap<>();
        for (Map.Entry<String, String> field : table.mFields.entrySet())
            row.put(field.getKey(), RealmStore.zero(field.getValue()));
        row.put(table.mPrimaryKey, RealmStore.canon(primaryKeyValue));
        long id = mStore.mNextId++;
        table.mRows.put(id, row);
        return new DynamicRealmObject(mStore, className, id);
    }
}
