// Stand-in for Realm's FieldAttribute (schema attributes used by migrations).
package io.realm;

public enum FieldAttribute {
    /**
     * Realm also has INDEXED.
     */
    PRIMARY_KEY, REQUIRED
}
