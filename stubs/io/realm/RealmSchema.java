// Stand-in for Realm's RealmSchema: the classes of a migration's DynamicRealm, first taken from the stored model classes.
package io.realm;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    /**
     * Only classes that already have a table appear here; Realm's schema holds every model class
     * of the configuration, stored or not.
     */
    RealmSchema(Collection<Class<?>> storedClasses) {
        for (Class<?> clazz : storedClasses) {
            RealmObjectSchema schema = new RealmObjectSchema();
            for (Field field : Realm.fields(clazz)) {
                schema.fields.add(field.getName());
                if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) schema.primaryKey = field.getName();
            }
            classes.put(clazz.getSimpleName(), schema);
        }
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema schema = new RealmObjectSchema();
        classes.put(className, schema);
        return schema;
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }
}
