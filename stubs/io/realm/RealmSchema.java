// Stand-in for the Realm database's schema as seen by a migration: the stored classes by name.
package io.realm;

public class RealmSchema {
    private final RealmStore mStore;

    RealmSchema(RealmStore store) {
        mStore = store;
    }

    /**
     * Returns the class's schema, or null if the file has no such class.
     */
    public RealmObjectSchema get(String className) {
        return mStore.mTables.containsKey(className) ? new RealmObjectSchema(mStore, className) : null;
    }

    public RealmObjectSchema create(String className) {
        mStore.mTables.put(className, new RealmStore.Table());
        return new RealmObjectSchema(mStore, className);
    }

    public void remove(String className) {
        mStore.mTables.remove(className);
    }
}
