// Stand-in for the Realm database's base class of stored models. Its fields are transient so Gson ignores them.
package io.realm;

import java.util.List;

public abstract class RealmObject {
    /**
     * The instance this object was read through, or null for an unmanaged object.
     */
    transient Realm mRealm;
    transient long mRowId;
    /**
     * The field values when read or last written back, compared to find changes.
     */
    transient List<Object> mSnapshot;

    public final void deleteFromRealm() {
        if (mRealm == null)
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        mRealm.deleteObject(this);
    }
}
