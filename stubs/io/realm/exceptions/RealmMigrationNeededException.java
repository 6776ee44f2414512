// Stand-in for the Realm database's error when a stored file's schema version is older and no migration is set.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String canonicalRealmPath, String message) {
        super(message + " (" + canonicalRealmPath + ")");
    }
}
