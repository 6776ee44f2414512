// Stand-in for the Realm database's storage engine: one JSON file per configuration holding the schema version,
// the tables (primary key, field types, rows by id) and the next row id. Links are stored as row ids.
package io.realm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Gson GSON = new GsonBuilder().serializeSpecialFloatingPointValues().create();
    private static final Map<String, RealmStore> sStores = new HashMap<>();
    private static final Map<Class<?>, Model> sModels = new HashMap<>();

    /**
     * Held by a write transaction for its whole length and by every read, so one file has one writer at a time.
     */
    final ReentrantLock mLock = new ReentrantLock();
    private final File mFile;
    long mVersion;
    long mNextId = 1;
    Map<String, Table> mTables = new LinkedHashMap<>();

    static final class Table {
        String mPrimaryKey;
        /**
         * Field name to type: a Java type name, "object:Class" or "list:Class".
         */
        LinkedHashMap<String, String> mFields = new LinkedHashMap<>();
        LinkedHashMap<Long, Map<String, Object>> mRows = new LinkedHashMap<>();
    }

    /**
     * The persisted fields of a model class: its own and its superclasses' up to RealmObject, except static,
     * transient and @Ignore ones.
     */
    static final class Model {
        final List<Field> mFields = new ArrayList<>();
        final LinkedHashMap<String, String> mTypes = new LinkedHashMap<>();
        Field mPrimaryKey;
    }

    private RealmStore(File file) {
        mFile = file;
    }

    static synchronized RealmStore open(RealmConfiguration configuration) {
        String path = configuration.mFile.getPath();
        RealmStore store = sStores.get(path);
        if (store == null) {
            store = new RealmStore(configuration.mFile);
            if (configuration.mFile.exists()) {
                store.load();
            } else {
                store.mVersion = configuration.mSchemaVersion;
                store.save();
            }
            sStores.put(path, store);
        }
        // Only an older stored version leads to a migration; a newer stored version is accepted
        // silently, whereas Realm throws IllegalArgumentException when the configured version is
        // below the stored one.
        if (store.mVersion < configuration.mSchemaVersion) {
            if (configuration.mMigration == null)
                throw new RealmMigrationNeededException(path, "Migration is required from schema version "
                        + store.mVersion + " to " + configuration.mSchemaVersion);
            store.mLock.lock();
            try {
                configuration.mMigration.migrate(new DynamicRealm(store), store.mVersion, configuration.mSchemaVersion);
                store.mVersion = configuration.mSchemaVersion;
                store.save();
            } catch (RuntimeException e) {
                store.load();
                throw e;
            } finally {
                store.mLock.unlock();
            }
        }
        return store;
    }

    static synchronized boolean delete(File file) {
        sStores.remove(file.getPath());
        return !file.exists() || file.delete();
    }

    /**
     * The table of a model class, created if absent; its schema follows the class.
     */
    Table table(Class<?> clazz) {
        Table table = mTables.get(clazz.getSimpleName());
        if (table == null)
            mTables.put(clazz.getSimpleName(), table = new Table());
        Model model = model(clazz);
        // A stored schema that differs from the model class is replaced by the class's fields
        // without any migration or version change, whereas Realm throws
        // RealmMigrationNeededException in that case; here the existing rows keep the values of
        // removed fields and lack the added ones.
        if (!model.mTypes.equals(table.mFields))
            table.mFields = new LinkedHashMap<>(model.mTypes);
        table.mPrimaryKey = model.mPrimaryKey == null ? null : model.mPrimaryKey.getName();
        return table;
    }

    void save() {
        Map<String, Object> tables = new LinkedHashMap<>();
        for (Map.Entry<String, Table> e : mTables.entrySet()) {
            Map<String, Object> table = new LinkedHashMap<>();
            table.put("primaryKey", e.getValue().mPrimaryKey);
            table.put("fields", e.getValue().mFields);
            table.put("rows", e.getValue().mRows);
            tables.put(e.getKey(), table);
        }
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("schemaVersion", mVersion);
        root.put("nextId", mNextId);
        root.put("tables", tables);
        File tmp = new File(mFile.getPath() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(tmp), "UTF-8")) {
            GSON.toJson(root, writer);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (!tmp.renameTo(mFile))
            throw new IllegalStateException("Could not write " + mFile);
    }

    /**
     * Reads the file back; also how a cancelled transaction or a failed migration is undone.
     */
    @SuppressWarnings("unchecked")
    void load() {
        Map<String, Table> tables = new LinkedHashMap<>();
        try (Reader reader = new InputStreamReader(new FileInputStream(mFile), "UTF-8")) {
            JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
            mVersion = root.get("schemaVersion").getAsLong();
            mNextId = root.get("nextId").getAsLong();
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("tables").entrySet()) {
                JsonObject json = e.getValue().getAsJsonObject();
                Table table = new Table();
                table.mPrimaryKey = json.has("primaryKey") ? json.get("primaryKey").getAsString() : null;
                for (Map.Entry<String, JsonElement> field : json.getAsJsonObject("fields").entrySet())
                    table.mFields.put(field.getKey(), field.getValue().getAsString());
                for (Map.Entry<String, JsonElement> row : json.getAsJsonObject("rows").entrySet())
                    table.mRows.put(Long.valueOf(row.getKey()), (Map<String, Object>) fromJson(row.getValue()));
                tables.put(e.getKey(), table);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        mTables = tables;
    }

    private static Object fromJson(JsonElement json) {
        if (json.isJsonNull())
            return null;
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray())
                list.add(fromJson(e));
            return list;
        }
        if (json.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet())
                map.put(e.getKey(), fromJson(e.getValue()));
            return map;
        }
        JsonPrimitive p = json.getAsJsonPrimitive();
        if (p.isBoolean())
            return p.getAsBoolean();
        String s = p.getAsString();
        if (p.isString())
            return s;
        return s.contains(".") || s.contains("e") || s.contains("E") ? (Object) p.getAsDouble() : (Object) p.getAsLong();
    }

    static synchronized Model model(Class<?> clazz) {
        Model model = sModels.get(clazz);
        if (model == null) {
            model = new Model();
            // Fields are gathered from superclasses up to RealmObject here, whereas Realm does not
            // support inheritance between model classes.
            for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isAnnotationPresent(Ignore.class)
                            || f.isSynthetic())
                        continue;
                    f.setAccessible(true);
                    model.mFields.add(f);
                    model.mTypes.put(f.getName(), type(f));
                    if (f.isAnnotationPresent(PrimaryKey.class))
                        model.mPrimaryKey = f;
                }
            }
            sModels.put(clazz, model);
        }
        return model;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : model(clazz).mFields)
            if (f.getName().equals(name))
                return f;
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    private static String type(Field f) {
        Class<?> t = f.getType();
        if (RealmObject.class.isAssignableFrom(t))
            return "object:" + t.getSimpleName();
        if (List.class.isAssignableFrom(t))
            return "list:" + elementType(f).getSimpleName();
        return t.getName();
    }

    static Class<?> elementType(Field f) {
        return (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
    }

    /**
     * The value a new column gets in existing rows and a new object gets in its fields.
     */
    static Object zero(String type) {
        switch (type) {
            case "boolean":
                return false;
            case "byte":
            case "short":
            case "int":
            case "long":
                return 0L;
            case "float":
            case "double":
                return 0.0;
            default:
                return type.startsWith("list:") ? new ArrayList<>() : null;
        }
    }

    /**
     * Stored form of a plain value: whole numbers as Long, fractions as Double, dates as milliseconds.
     */
    static Object canon(Object value) {
        if (value instanceof Date)
            return ((Date) value).getTime();
        if (value instanceof Float || value instanceof Double)
            return ((Number) value).doubleValue();
        if (value instanceof Number)
            return ((Number) value).longValue();
        return value;
    }

    /**
     * A stored plain value converted to a field's type.
     */
    static Object value(Object value, Class<?> type) {
        if (value == null)
            return null;
        if (type == int.class || type == Integer.class)
            return ((Number) value).intValue();
        if (type == long.class || type == Long.class)
            return ((Number) value).longValue();
        if (type == short.class || type == Short.class)
            return ((Number) value).shortValue();
        if (type == byte.class || type == Byte.class)
            return ((Number) value).byteValue();
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            double d = value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
            return type == double.class || type == Double.class ? (Object) d : (Object) (float) d;
        }
        if (type == Date.class)
            return new Date(((Number) value).longValue());
        return value;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
