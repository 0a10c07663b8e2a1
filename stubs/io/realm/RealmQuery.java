// Stand-in for Realm's RealmQuery: equalTo (link paths and lists match any element), or(), sort, count, max over the in-memory store.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final List<E> source;
    // Conditions {path, value}: AND inside a group, OR between groups (or() opens the next group).
    private final List<List<Object[]>> groups = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(List<E> source) {
        this.source = source;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(source);
        synchronized (Realm.TABLES) {
            for (E object : source) if (matches(object)) results.add(object);
        }
        if (sortField != null) {
            Comparator<E> order = (a, b) -> compare(Realm.value(a, sortField), Realm.value(b, sortField));
            results.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        return results;
    }

    public E findFirst() {
        List<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }

    public Number max(String fieldName) {
        Number max = null;
        for (E object : findAll()) {
            // A non-numeric field throws ClassCastException here; Realm throws
            // IllegalArgumentException.
            Number value = (Number) Realm.value(object, fieldName);
            if (value != null && (max == null || compare(value, max) > 0)) max = value;
        }
        if (max == null) return null;
        return max instanceof Double || max instanceof Float ? (Number) max.doubleValue() : (Number) max.longValue();
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        // An unknown field fails only when findAll reaches an object, so on an empty table it
        // never throws; Realm rejects it as the condition is added.
        groups.get(groups.size() - 1).add(new Object[]{fieldName.split("\\."), value});
        return this;
    }

    private boolean matches(Object object) {
        for (List<Object[]> group : groups) {
            boolean all = true;
            for (Object[] c : group) all = all && test(object, (String[]) c[0], 0, c[1]);
            if (all) return true;
        }
        return false;
    }

    private static boolean test(Object value, String[] path, int step, Object wanted) {
        if (value instanceof List) {
            for (Object element : (List<?>) value) if (test(element, path, step, wanted)) return true;
            return false;
        }
        if (step == path.length) {
            return value instanceof Number && wanted instanceof Number ? compare(value, wanted) == 0 : Objects.equals(value, wanted);
        }
        return value != null && test(Realm.value(value, path[step]), path, step + 1, wanted);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a, y = (Number) b;
            return x instanceof Double || x instanceof Float || y instanceof Double || y instanceof Float
                    ? Double.compare(x.doubleValue(), y.doubleValue()) : Long.compare(x.longValue(), y.longValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
