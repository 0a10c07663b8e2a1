// Stand-in for Realm's Realm: an in-memory object store shared by all instances of the process.
package io.realm;

import android.content.Context;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {
    // One table per model class; stored objects are the model instances themselves ("managed").
    static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();
    /**
     * Managed objects are the plain model instances, so a field set outside a transaction goes
     * unnoticed here, while Realm's managed proxies throw IllegalStateException then.
     */
    private static final Set<Object> MANAGED = Collections.newSetFromMap(new IdentityHashMap<>());
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final ReentrantLock WRITE = new ReentrantLock();
    private static Map<Object, Object[]> undo;
    private static RealmConfiguration defaultConfiguration;
    private static Context application;
    private static long storedVersion = -1;

    private final RealmConfiguration configuration;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    // The data belongs to the application (as Realm's file does): another application starts empty.
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        if (app == application) return;
        application = app;
        synchronized (TABLES) {
            TABLES.clear();
            MANAGED.clear();
        }
        storedVersion = -1;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            if (application == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            configuration = defaultConfiguration;
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Realm realm = new Realm(configuration);
        long oldVersion;
        synchronized (Realm.class) {
            oldVersion = storedVersion;
            storedVersion = configuration.schemaVersion;
        }
        // The first open in a process never migrates, since storedVersion starts at -1, and a
        // lower version simply replaces the stored one, where Realm rejects it.
        if (oldVersion >= 0 && oldVersion < configuration.schemaVersion && configuration.migration != null) {
            realm.write(r -> {
                RealmSchema schema;
                synchronized (TABLES) {
                    schema = new RealmSchema(TABLES.keySet());
                }
                configuration.migration.migrate(new DynamicRealm(schema), oldVersion, configuration.schemaVersion);
            });
        }
        return realm;
    }

    public void close() {
        closed = true;
    }

    /**
     * There are no versions to advance, so this only checks that the instance is open; Realm's
     * refresh moves the instance to the latest data.
     */
    public void refresh() {
        check();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        check();
        if (!configuration.allowQueriesOnUiThread && onUiThread())
            throw new IllegalStateException("Queries on the UI thread have been disabled.");
        synchronized (TABLES) {
            @SuppressWarnings("unchecked") List<E> table = (List<E>) (List<?>) table(clazz);
            return new RealmQuery<>(table);
        }
    }

    public void executeTransaction(Transaction transaction) {
        if (!configuration.allowWritesOnUiThread && onUiThread())
            throw new IllegalStateException("Running transactions on the UI thread has been disabled.");
        write(transaction);
    }

    // Runs at once on the calling thread; onSuccess follows when the transaction was committed.
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        // Realm runs the transaction on a background thread and delivers onSuccess later through
        // the caller's Looper; here both finish before this returns.
        if (write(transaction) && onSuccess != null) onSuccess.onSuccess();
        return new RealmAsyncTask();
    }

    // As above; a failed transaction is rolled back and handed to onError.
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        boolean committed;
        try {
            committed = write(transaction);
        } catch (RuntimeException e) {
            onError.onError(e);
            return new RealmAsyncTask();
        }
        if (committed && onSuccess != null) onSuccess.onSuccess();
        return new RealmAsyncTask();
    }

    // Rolls the store back to its state at the start of the running transaction.
    public void cancelTransaction() {
        if (!WRITE.isHeldByCurrentThread() || undo == null) throw new IllegalStateException("Not in a write transaction.");
        synchronized (TABLES) {
            for (Map.Entry<Object, Object[]> e : undo.entrySet()) {
                Object key = e.getKey();
                Object[] values = e.getValue();
                if (key instanceof List) {
                    @SuppressWarnings("unchecked") List<Object> list = (List<Object>) key;
                    list.clear();
                    Collections.addAll(list, values);
                } else {
                    List<Field> fields = fields(key.getClass());
                    for (int i = 0; i < values.length; i++) set(fields.get(i), key, values[i]);
                }
            }
            for (List<Object> table : TABLES.values()) if (!undo.containsKey(table)) table.clear();
            MANAGED.clear();
            for (List<Object> table : TABLES.values()) MANAGED.addAll(table);
        }
        undo = null;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite();
        requireKey(object);
        synchronized (TABLES) {
            return copy(object, new IdentityHashMap<>(), true);
        }
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkWrite();
        List<E> result = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        synchronized (TABLES) {
            for (E object : objects) result.add(copy(requireKey(object), done, true));
        }
        return result;
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        checkWrite();
        List<E> result = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        synchronized (TABLES) {
            // Objects whose @PrimaryKey is already stored are updated here as in
            // copyToRealmOrUpdate; Realm's copyToRealm throws RealmPrimaryKeyConstraintException
            // for them.
            for (E object : objects) result.add(copy(object, done, true));
        }
        return result;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        synchronized (TABLES) {
            // No open check is made and unmanaged objects are copied too; Realm throws
            // IllegalArgumentException for an object it does not manage.
            return copy(object, new IdentityHashMap<>(), false);
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        synchronized (TABLES) {
            for (E object : objects) result.add(copy(object, done, false));
        }
        return result;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkWrite();
        synchronized (TABLES) {
            // A class with a @PrimaryKey is accepted here; Realm throws RealmException and asks
            // for createObject with a key value.
            E object = newInstance(clazz);
            table(clazz).add(object);
            MANAGED.add(object);
            return object;
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (TABLES) {
            remove(table(clazz), null);
        }
    }

    // Deletes the objects; links to them become null and lists drop them, as in Realm.
    static void remove(Collection<?> objects, List<?> source) {
        checkWrite();
        synchronized (TABLES) {
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            gone.addAll(objects);
            if (source != null) source.removeIf(gone::contains);
            for (List<Object> table : TABLES.values()) table.removeIf(gone::contains);
            MANAGED.removeAll(gone);
            for (Object owner : MANAGED) {
                for (Field field : fields(owner.getClass())) {
                    Object value = get(field, owner);
                    if (gone.contains(value)) set(field, owner, null);
                    else if (value instanceof RealmList) ((RealmList<?>) value).removeIf(gone::contains);
                }
            }
        }
    }

    static Object value(Object object, String fieldName) {
        for (Field field : fields(object.getClass())) if (field.getName().equals(fieldName)) return get(field, object);
        throw new IllegalArgumentException("Field '" + fieldName + "' not found in " + object.getClass().getSimpleName());
    }

    static List<Field> fields(Class<?> clazz) {
        synchronized (FIELDS) {
            return FIELDS.computeIfAbsent(clazz, c -> {
                List<Field> list = new ArrayList<>();
                for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                    for (Field f : k.getDeclaredFields()) {
                        int m = f.getModifiers();
                        if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) continue;
                        f.setAccessible(true);
                        list.add(f);
                    }
                }
                return list;
            });
        }
    }

    private boolean write(Transaction transaction) {
        check();
        if (WRITE.isHeldByCurrentThread()) throw new IllegalStateException("The Realm is already in a write transaction.");
        WRITE.lock();
        try {
            synchronized (TABLES) {
                undo = snapshot();
            }
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                if (undo != null) cancelTransaction();
                throw e;
            }
            if (undo == null) return false;
            synchronized (TABLES) {
                adopt();
            }
            return true;
        } finally {
            undo = null;
            WRITE.unlock();
        }
    }

    private static Map<Object, Object[]> snapshot() {
        Map<Object, Object[]> state = new IdentityHashMap<>();
        for (List<Object> table : TABLES.values()) state.put(table, table.toArray());
        for (Object object : MANAGED) {
            List<Field> fields = fields(object.getClass());
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = get(fields.get(i), object);
                if (values[i] instanceof List) state.put(values[i], ((List<?>) values[i]).toArray());
            }
            state.put(object, values);
        }
        return state;
    }

    // At commit, unmanaged objects set on managed ones through setters are stored too.
    private static void adopt() {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Object owner : new ArrayList<>(MANAGED)) {
            for (Field field : fields(owner.getClass())) {
                Object value = get(field, owner);
                if (value instanceof RealmModel && !MANAGED.contains(value)) set(field, owner, copy(value, done, true));
                else if (value instanceof RealmList) {
                    @SuppressWarnings("unchecked") List<Object> list = (List<Object>) value;
                    for (int i = 0; i < list.size(); i++) list.set(i, copy(list.get(i), done, true));
                }
            }
        }
    }

    // Deep copy into the store (upsert by @PrimaryKey) or out of it (detached copy).
    @SuppressWarnings("unchecked")
    private static <T> T copy(T source, Map<Object, Object> done, boolean intoStore) {
        if (source instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) source) list.add(copy(element, done, intoStore));
            return (T) list;
        }
        if (!(source instanceof RealmModel) || intoStore && MANAGED.contains(source)) return source;
        Object target = done.get(source);
        if (target != null) return (T) target;
        Class<?> clazz = source.getClass();
        if (intoStore) {
            Field key = primaryKey(clazz);
            if (key != null) {
                Object id = get(key, source);
                for (Object stored : table(clazz)) if (Objects.equals(get(key, stored), id)) target = stored;
            }
            if (target == null) {
                target = newInstance(clazz);
                table(clazz).add(target);
                MANAGED.add(target);
            }
        } else {
            target = newInstance(clazz);
        }
        done.put(source, target);
        for (Field field : fields(clazz)) {
            Object value = copy(get(field, source), done, intoStore), current = get(field, target);
            if (value == null && field.getType() == RealmList.class) value = new RealmList<>(); // a stored object's lists are never null
            if (intoStore && current instanceof RealmList && value instanceof RealmList && current != value) {
                ((RealmList<Object>) current).clear();
                ((RealmList<Object>) current).addAll((RealmList<Object>) value);
            } else {
                set(field, target, value);
            }
        }
        return (T) target;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        return null;
    }

    private static <E> E requireKey(E object) {
        if (object != null && primaryKey(object.getClass()) == null)
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass().getSimpleName());
        return object;
    }

    private static List<Object> table(Class<?> clazz) {
        return TABLES.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private static void checkWrite() {
        if (!WRITE.isHeldByCurrentThread() || undo == null)
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    private void check() {
        // Only closing is checked: Realm also throws IllegalStateException when an instance is
        // used from a thread other than the one that opened it, which passes here.
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    private static boolean onUiThread() {
        Looper looper = Looper.myLooper();
        return looper != null && looper == Looper.getMainLooper();
    }

    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> clazz) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + clazz.getName(), e);
        }
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
