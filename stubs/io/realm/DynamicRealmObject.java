// Stand-in for Realm's DynamicRealmObject: a row of a migration's DynamicRealm, fields by name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    final Map<String, Object> values = new HashMap<>();

    public String getString(String fieldName) {
        // An unknown field gives null here, where Realm throws IllegalArgumentException.
        return (String) values.get(fieldName);
    }

    public void setString(String fieldName, String value) {
        values.put(fieldName, value);
    }

    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        return (RealmList<DynamicRealmObject>) values.computeIfAbsent(fieldName, f -> new RealmList<DynamicRealmObject>());
    }
}
