// Stand-in for the Realm database's list of linked objects: a plain list; one read from Realm holds managed objects.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    /**
     * Deletes the listed objects from Realm and empties the list.
     */
    public void deleteAllFromRealm() {
        for (E element : this)
            ((RealmObject) element).deleteFromRealm();
        clear();
    }
}
