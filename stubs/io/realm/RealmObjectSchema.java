// Stand-in for Realm's RealmObjectSchema: field names, primary key and required flags of one class of a migration's DynamicRealm.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RealmObjectSchema {
    final Set<String> fields = new HashSet<>();
    final Set<String> required = new HashSet<>();
    final List<DynamicRealmObject> rows = new ArrayList<>();
    String primaryKey;

    public interface Function {
        void apply(DynamicRealmObject object);
    }

    RealmObjectSchema() {
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (!fields.add(fieldName)) throw new IllegalArgumentException("Field already exists: " + fieldName);
        List<FieldAttribute> list = Arrays.asList(attributes);
        if (list.contains(FieldAttribute.PRIMARY_KEY)) primaryKey = fieldName;
        if (fieldType.isPrimitive() || list.contains(FieldAttribute.REQUIRED)) required.add(fieldName);
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.contains(fieldName);
    }

    /**
     * No duplicate check here, unlike Realm, which throws for an existing name.
     */
    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        fields.add(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        fields.add(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        fields.add(fieldName);
        return this;
    }

    /**
     * An unknown name is ignored; Realm throws IllegalArgumentException.
     */
    public RealmObjectSchema removeField(String fieldName) {
        fields.remove(fieldName);
        required.remove(fieldName);
        if (fieldName.equals(primaryKey)) primaryKey = null;
        for (DynamicRealmObject row : rows) row.values.remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentName, String newName) {
        if (fields.remove(currentName)) fields.add(newName);
        if (required.remove(currentName)) required.add(newName);
        if (currentName.equals(primaryKey)) primaryKey = newName;
        for (DynamicRealmObject row : rows) if (row.values.containsKey(currentName)) row.values.put(newName, row.values.remove(currentName));
        return this;
    }

    /**
     * Replaces any key without checks; Realm throws if the field is missing or a key already
     * exists.
     */
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        primaryKey = null;
        return this;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != null;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean isRequired) {
        if (isRequired) required.add(fieldName);
        else required.remove(fieldName);
        return this;
    }

    public boolean isRequired(String fieldName) {
        return required.contains(fieldName);
    }

    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject row : rows) function.apply(row);
        return this;
    }
}
