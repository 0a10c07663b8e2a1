// Stand-in for Realm's RealmConfiguration: schema version, migration and UI-thread permissions of the in-memory Realm.
package io.realm;

public class RealmConfiguration {
    long schemaVersion;
    RealmMigration migration;
    boolean allowQueriesOnUiThread = true;
    boolean allowWritesOnUiThread;

    public static class Builder {
        private final RealmConfiguration config = new RealmConfiguration();

        public Builder schemaVersion(long version) {
            config.schemaVersion = version;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            config.migration = migration;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            config.allowQueriesOnUiThread = allow;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            config.allowWritesOnUiThread = allow;
            return this;
        }

        public RealmConfiguration build() {
            // Returns the builder's own object, so later builder calls still change it, unlike
            // Realm's build.
            return config;
        }
    }
}
