// Stand-in for the Realm database's class schema as seen by a migration: field changes apply to every stored row.
package io.realm;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final RealmStore mStore;
    private final String mClassName;

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    RealmObjectSchema(RealmStore store, String className) {
        mStore = store;
        mClassName = className;
    }

    /**
     * Adds a field holding the type's default (0, false or null) in existing rows; an existing name throws.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        add(fieldName, fieldType.getName());
        if (Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY))
            table().mPrimaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        // The field is not checked here: a name that does not exist, or a class that already has a
        // primary key, is accepted, whereas Realm throws IllegalArgumentException in both cases.
        table().mPrimaryKey = fieldName;
        return this;
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(table().mFields.keySet());
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, "object:" + objectSchema.mClassName);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, "list:" + objectSchema.mClassName);
    }

    public RealmObjectSchema transform(Function function) {
        for (Long id : table().mRows.keySet().toArray(new Long[0]))
            function.apply(new DynamicRealmObject(mStore, mClassName, id));
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        // A field that does not exist is ignored here, whereas Realm throws
        // IllegalArgumentException.
        RealmStore.Table table = table();
        table.mFields.remove(fieldName);
        for (Map<String, Object> row : table.mRows.values())
            row.remove(fieldName);
        if (fieldName.equals(table.mPrimaryKey))
            table.mPrimaryKey = null;
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        RealmStore.Table table = table();
        table.mFields.put(newFieldName, table.mFields.remove(currentFieldName));
        for (Map<String, Object> row : table.mRows.values())
            row.put(newFieldName, row.remove(currentFieldName));
        if (currentFieldName.equals(table.mPrimaryKey))
            table.mPrimaryKey = newFieldName;
        return this;
    }

    private RealmObjectSchema add(String fieldName, String type) {
        RealmStore.Table table = table();
        if (table.mFields.containsKey(fieldName))
            throw new IllegalArgumentException("Field already exists in '" + mClassName + "': " + fieldName);
        table.mFields.put(fieldName, type);
        for (Map<String, Object> row : table.mRows.values())
            row.put(fieldName, RealmStore.zero(type));
        return this;
    }

    private RealmStore.Table table() {
        return mStore.mTables.get(mClassName);
    }
}
