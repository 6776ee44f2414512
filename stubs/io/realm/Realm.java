// Stand-in for the Realm database (io.realm.Realm): objects kept per configuration in a file under the app's files
// directory. Objects read through an instance are plain model objects that remember it; those read during a write
// transaction, or earlier through the same instance, have their changed fields written back before each query and
// write of the transaction and at its commit. Instances are shared and counted per thread and file.
package io.realm;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    static File sFilesDir;
    private static RealmConfiguration sDefaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> sInstances = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    final RealmStore mStore;
    private final String mPath;
    private int mReferenceCount;
    private boolean mInTransaction;
    /**
     * The objects this instance handed out since its last transaction ended.
     */
    private final List<RealmObject> mManaged = new ArrayList<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmStore store, String path) {
        mStore = store;
        mPath = path;
    }

    public static synchronized void init(Context context) {
        // Only the files directory is recorded here, so getDefaultInstance has no configuration
        // until setDefaultConfiguration is called, whereas Realm.init also sets up a default
        // configuration.
        sFilesDir = context.getFilesDir();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        sDefaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = sDefaultConfiguration;
        Map<String, Realm> instances = sInstances.get();
        Realm realm = instances.get(configuration.mFile.getPath());
        if (realm == null) {
            realm = new Realm(RealmStore.open(configuration), configuration.mFile.getPath());
            instances.put(realm.mPath, realm);
        }
        realm.mReferenceCount++;
        return realm;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        // Open instances of the file are not checked: the cached store is dropped and the file
        // deleted, whereas Realm throws IllegalStateException while an instance of the file is
        // still open.
        return RealmStore.delete(configuration.mFile);
    }

    public void close() {
        if (mReferenceCount > 0 && --mReferenceCount == 0) {
            sInstances.get().remove(mPath);
            mManaged.clear();
        }
    }

    /**
     * Runs the transaction under the file's lock; an exception undoes its writes and is rethrown.
     */
    public void executeTransaction(Transaction transaction) {
        if (mInTransaction)
            throw new IllegalStateException("The Realm is already in a write transaction");
        mStore.mLock.lock();
        mInTransaction = true;
        try {
            transaction.execute(this);
            flush();
            mStore.save();
        } catch (Throwable e) {
            mStore.load();
            throw e;
        } finally {
            mInTransaction = false;
            mManaged.clear();
            mStore.mLock.unlock();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores a deep copy of an unmanaged object, replacing the stored objects with the same primary keys; the
     * argument is left unmanaged. An object read through this instance is written back and returned.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        // No primary key is required here: an object of a class without one is stored as a new row
        // each time, whereas Realm throws IllegalArgumentException for a class without a primary
        // key.
        checkInTransaction();
        flush();
        if (object.mRealm == this)
            return object;
        long id = copy(object, new IdentityHashMap<>());
        return (E) materialize(object.getClass(), id, new HashMap<>(), true);
    }

    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        mStore.mLock.lock();
        try {
            flush();
            return detach(realmObject);
        } finally {
            mStore.mLock.unlock();
        }
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        mStore.mLock.lock();
        try {
            flush();
            List<E> copies = new ArrayList<>();
            for (E object : realmObjects)
                copies.add(detach(object));
            return copies;
        } finally {
            mStore.mLock.unlock();
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        mStore.table(clazz).mRows.clear();
    }

    void deleteObject(RealmObject object) {
        checkInTransaction();
        mStore.table(object.getClass()).mRows.remove(object.mRowId);
    }

    private void checkInTransaction() {
        if (!mInTransaction)
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E detach(E object) {
        RealmObject copy = object == null || object.mRealm == null ? null
                : materialize(object.getClass(), object.mRowId, new HashMap<>(), false);
        if (copy == null)
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        return (E) copy;
    }

    /**
     * Writes back the handed-out objects whose fields changed since they were read or last written.
     */
    void flush() {
        if (!mInTransaction)
            return;
        Map<RealmObject, Long> copied = new IdentityHashMap<>();
        for (RealmObject object : mManaged) {
            List<Object> view = view(object);
            if (!view.equals(object.mSnapshot) && mStore.table(object.getClass()).mRows.containsKey(object.mRowId))
                write(object, object.mRowId, copied);
            object.mSnapshot = view;
        }
    }

    /**
     * Builds the object stored under id with its links, or null if the row is gone.
     */
    RealmObject materialize(Class<?> clazz, long id, Map<Long, RealmObject> made, boolean managed) {
        RealmObject object = made.get(id);
        if (object != null)
            return object;
        Map<String, Object> row = mStore.table(clazz).mRows.get(id);
        if (row == null)
            return null;
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(clazz + " needs a no-argument constructor", e);
        }
        made.put(id, object);
        for (Field f : RealmStore.model(clazz).mFields) {
            Object value = row.get(f.getName());
            Class<?> type = f.getType();
            if (RealmObject.class.isAssignableFrom(type)) {
                value = value == null ? null : materialize(type, ((Number) value).longValue(), made, managed);
            } else if (List.class.isAssignableFrom(type)) {
                RealmList<Object> list = new RealmList<>();
                if (value != null) {
                    for (Object element : (List<?>) value) {
                        Object linked = materialize(RealmStore.elementType(f), ((Number) element).longValue(), made, managed);
                        if (linked != null)
                            list.add(linked);
                    }
                }
                value = list;
            } else {
                value = RealmStore.value(value, type);
            }
            if (value != null || !type.isPrimitive())
                RealmStore.set(f, object, value);
        }
        if (managed) {
            object.mRealm = this;
            object.mRowId = id;
            object.mSnapshot = view(object);
            mManaged.add(object);
        }
        return object;
    }

    /**
     * The row id for an object: its own if read through this instance, else that of the stored object with its
     * primary key (or a new one), after writing it there.
     */
    private long copy(RealmObject object, Map<RealmObject, Long> copied) {
        if (object.mRealm == this && mStore.table(object.getClass()).mRows.containsKey(object.mRowId))
            return object.mRowId;
        Long id = copied.get(object);
        if (id == null) {
            RealmStore.Table table = mStore.table(object.getClass());
            Field primaryKey = RealmStore.model(object.getClass()).mPrimaryKey;
            if (primaryKey != null) {
                Object key = RealmStore.canon(RealmStore.get(primaryKey, object));
                for (Map.Entry<Long, Map<String, Object>> row : table.mRows.entrySet()) {
                    Object stored = row.getValue().get(primaryKey.getName());
                    if (key == null ? stored == null : key.equals(stored)) {
                        id = row.getKey();
                        break;
                    }
                }
            }
            if (id == null)
                id = mStore.mNextId++;
            copied.put(object, id);
            write(object, id, copied);
        }
        return id;
    }

    private void write(RealmObject object, long id, Map<RealmObject, Long> copied) {
        Map<String, Object> row = new HashMap<>();
        for (Field f : RealmStore.model(object.getClass()).mFields)
            row.put(f.getName(), stored(RealmStore.get(f, object), copied));
        mStore.table(object.getClass()).mRows.put(id, row);
    }

    private Object stored(Object value, Map<RealmObject, Long> copied) {
        if (value instanceof RealmObject)
            return copy((RealmObject) value, copied);
        if (value instanceof List) {
            List<Object> ids = new ArrayList<>();
            for (Object element : (List<?>) value)
                ids.add(stored(element, copied));
            return ids;
        }
        return RealmStore.canon(value);
    }

    /**
     * The field values of an object, with linked objects compared by identity.
     */
    private static List<Object> view(RealmObject object) {
        List<Object> view = new ArrayList<>();
        for (Field f : RealmStore.model(object.getClass()).mFields)
            view.add(viewOf(RealmStore.get(f, object)));
        return view;
    }

    private static Object viewOf(Object value) {
        if (value instanceof List) {
            List<Object> view = new ArrayList<>();
            for (Object element : (List<?>) value)
                view.add(viewOf(element));
            return view;
        }
        if (value instanceof Date)
            return ((Date) value).getTime();
        return value instanceof RealmObject ? new Ref(value) : value;
    }

    private static final class Ref {
        private final Object mObject;

        Ref(Object object) {
            mObject = object;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Ref && ((Ref) other).mObject == mObject;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(mObject);
        }
    }
}
