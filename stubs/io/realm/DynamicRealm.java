// Stand-in for Realm's DynamicRealm, handed to a RealmMigration: schema and rows by class name, in memory.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(schema.get(className).rows);
    }

    public DynamicRealmObject createObject(String className) {
        DynamicRealmObject object = new DynamicRealmObject();
        schema.get(className).rows.add(object);
        return object;
    }
}
