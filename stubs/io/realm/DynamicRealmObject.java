// Stand-in for the Realm database's row handle used by migrations: fields read and written by name.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DynamicRealmObject {
    private final RealmStore mStore;
    private final String mClassName;
    private final long mId;

    DynamicRealmObject(RealmStore store, String className, long id) {
        mStore = store;
        mClassName = className;
        mId = id;
    }

    public String getString(String fieldName) {
        return (String) row().get(fieldName);
    }

    public long getLong(String fieldName) {
        return ((Number) row().get(fieldName)).longValue();
    }

    public double getDouble(String fieldName) {
        return ((Number) RealmStore.value(row().get(fieldName), double.class)).doubleValue();
    }

    public void setString(String fieldName, String value) {
        row().put(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        row().put(fieldName, value);
    }

    public void setDouble(String fieldName, double value) {
        row().put(fieldName, value);
    }

    /**
     * The linked object, or null when there is none.
     */
    public DynamicRealmObject getObject(String fieldName) {
        Object id = row().get(fieldName);
        String target = target(fieldName);
        return id == null || !mStore.mTables.get(target).mRows.containsKey(((Number) id).longValue()) ? null
                : new DynamicRealmObject(mStore, target, ((Number) id).longValue());
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        row().put(fieldName, value == null ? null : value.mId);
    }

    /**
     * A copy of the linked list; changes to it are stored by setList.
     */
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        // Unlike Realm, where getList returns a managed list whose changes are written at once,
        // this list is detached, so adding or removing items stores nothing until setList is
        // called.
        RealmList<DynamicRealmObject> list = new RealmList<>();
        List<?> ids = (List<?>) row().get(fieldName);
        String target = target(fieldName);
        if (ids != null) {
            for (Object id : ids)
                if (mStore.mTables.get(target).mRows.containsKey(((Number) id).longValue()))
                    list.add(new DynamicRealmObject(mStore, target, ((Number) id).longValue()));
        }
        return list;
    }

    public void setList(String fieldName, RealmList<DynamicRealmObject> list) {
        List<Object> ids = new ArrayList<>();
        for (DynamicRealmObject object : list)
            ids.add(object.mId);
        row().put(fieldName, ids);
    }

    private Map<String, Object> row() {
        return mStore.mTables.get(mClassName).mRows.get(mId);
    }

    /**
     * The class a link field points to, from its type "object:Class" or "list:Class".
     */
    private String target(String fieldName) {
        String type = mStore.mTables.get(mClassName).mFields.get(fieldName);
        return type.substring(type.indexOf(':') + 1);
    }
}
