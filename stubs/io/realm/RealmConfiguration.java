// Stand-in for the Realm database's configuration: file name under the app's files directory, schema version, migration.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final File mFile;
    final long mSchemaVersion;
    final RealmMigration mMigration;

    private RealmConfiguration(File file, long schemaVersion, RealmMigration migration) {
        mFile = file;
        mSchemaVersion = schemaVersion;
        mMigration = migration;
    }

    public static class Builder {
        private final File mDirectory;
        private String mName = "default.realm";
        private long mSchemaVersion;
        private RealmMigration mMigration;

        public Builder() {
            if (Realm.sFilesDir == null)
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            mDirectory = Realm.sFilesDir;
        }

        public Builder name(String filename) {
            mName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            // Any value is accepted here, including a negative one, which Realm rejects with
            // IllegalArgumentException.
            mSchemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            mMigration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(mDirectory, mName), mSchemaVersion, mMigration);
        }
    }
}
