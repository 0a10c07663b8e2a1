/*
 * Maps the Chat model's three string properties (query, reply and arguments) onto a Realm table
 * row and back. ChatColumnInfo resolves each property's column index from the schema once. The
 * proxy's accessors then read and write the bound row through those indices. Static helpers build
 * objects from JSON, copy unmanaged objects into a Realm, write rows straight through the native
 * table, and make detached unmanaged copies. realm$injectObjectContext has to run before any
 * instance accessor, because it sets the column info and proxy state that all of them use.
 */
package io.realm;

import ae.gov.jalbenex.data.realm.Chat;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatRealmProxy extends Chat
    implements RealmObjectProxy, ChatRealmProxyInterface {

    /**
     * Holds the native column index of each Chat property, looked up by property name in the
     * "Chat" object schema.
     */
    static final class ChatColumnInfo extends ColumnInfo {
        long queryIndex;
        long replyIndex;
        long argumentsIndex;

        ChatColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Chat");
            this.queryIndex = addColumnDetails("query", objectSchemaInfo);
            this.replyIndex = addColumnDetails("reply", objectSchemaInfo);
            this.argumentsIndex = addColumnDetails("arguments", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the super call copies the base state, and
         * copy(src, this) then copies the three indices.
         */
        ChatColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatColumnInfo src = (ChatColumnInfo) rawSrc;
            final ChatColumnInfo dst = (ChatColumnInfo) rawDst;
            dst.queryIndex = src.queryIndex;
            dst.replyIndex = src.replyIndex;
            dst.argumentsIndex = src.argumentsIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext; every accessor uses it to find the column for a property.
     */
    private ChatColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row and records construction state; it stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<Chat> proxyState;
    /**
     * Same names, in the same order, as the properties declared in createExpectedObjectSchemaInfo.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("query");
        fieldNames.add("reply");
        fieldNames.add("arguments");
        // Wrapped as unmodifiable so callers of getFieldNames cannot change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ChatRealmProxy() {
        // realm$injectObjectContext must already have set proxyState by this point. After this
        // call, setters take the normal path instead of the under-construction branch.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent, so a second call keeps the existing binding.
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local, filled by the Realm that is creating this object, and
        // carries the row, column info and construction options.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Chat>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$query() {
        // Reads go through the bound row only after the owning Realm confirms it is still usable.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.queryIndex);
    }

    public void realmSet$query(String value) {
        // While construction is running, any assignments from Chat's own initializers arrive here
        // and are handled apart from ordinary writes.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, construction-time assignments are dropped, so
            // the row keeps only values written later.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true argument marks the write as a default value, not as an ordinary
                // change.
                row.getTable().setNull(columnInfo.queryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.queryIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, a write goes through the row only once the Realm is confirmed valid;
        // null clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.queryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.queryIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$reply() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.replyIndex);
    }

    /**
     * Same two-phase logic as realmSet$query, applied to the reply column.
     */
    public void realmSet$reply(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.replyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.replyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.replyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.replyIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$arguments() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.argumentsIndex);
    }

    /**
     * Same two-phase logic as realmSet$query, applied to the arguments column.
     */
    public void realmSet$arguments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.argumentsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.argumentsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.argumentsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.argumentsIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "Chat" schema with three persisted properties and zero computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Chat", 3, 0);
        // The three false flags mean query is not a primary key, is not indexed and is not
        // required, so it may hold null.
        builder.addPersistedProperty("query", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("reply", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("arguments", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ChatColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Chat";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the managed object first and then applies only the keys present in the JSON. A
     * missing key keeps the value set at construction, and an explicit JSON null writes null. For
     * example, {"query":"hi"} sets query to "hi" and leaves reply and arguments as construction
     * left them.
     */
    @SuppressWarnings("cast")
    public static Chat createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // true accepts default values during construction, and the empty list excludes no fields.
        Chat obj = realm.createObjectInternal(Chat.class, true, Collections.<String>emptyList());
        final ChatRealmProxyInterface objProxy = (ChatRealmProxyInterface) obj;
        if (json.has("query")) {
            if (json.isNull("query")) {
                objProxy.realmSet$query(null);
            } else {
                objProxy.realmSet$query((String) json.getString("query"));
            }
        }
        if (json.has("reply")) {
            if (json.isNull("reply")) {
                objProxy.realmSet$reply(null);
            } else {
                objProxy.realmSet$reply((String) json.getString("reply"));
            }
        }
        if (json.has("arguments")) {
            if (json.isNull("arguments")) {
                objProxy.realmSet$arguments(null);
            } else {
                objProxy.realmSet$arguments((String) json.getString("arguments"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged Chat from the stream, then copies it into the Realm, so the result is the
     * managed copy and not obj.
     */
    @SuppressWarnings("cast")
    public static Chat createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Chat obj = new Chat();
        final ChatRealmProxyInterface objProxy = (ChatRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("query")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null token still has to be consumed so the reader moves on to the next
                    // name.
                    reader.skipValue();
                    objProxy.realmSet$query(null);
                } else {
                    objProxy.realmSet$query((String) reader.nextString());
                }
            } else if (name.equals("reply")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reply(null);
                } else {
                    objProxy.realmSet$reply((String) reader.nextString());
                }
            } else if (name.equals("arguments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$arguments(null);
                } else {
                    objProxy.realmSet$arguments((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with their whole value, so extra JSON fields are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a managed one in this Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * An object that some Realm already manages is checked first. One from another thread is
     * rejected, and one from the same Realm path is returned unchanged. Otherwise the cache, keyed
     * by source object, makes repeated sources map to one managed copy.
     */
    public static Chat copyOrUpdate(Realm realm, Chat object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A same-path object already lives in this Realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Chat) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies the three strings from newObject into it, unless the
     * cache already holds a copy of newObject.
     */
    public static Chat copy(Realm realm, Chat newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Chat) cachedRealmObject;
        } else {
            // false rejects default values, so Chat's initializers write nothing and every column
            // comes from the source.
            Chat realmObject = realm.createObjectInternal(Chat.class, false, Collections.<String>emptyList());
            // The copy is registered before its fields are filled, so any lookup during the copy
            // finds the same managed object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final ChatRealmProxyInterface realmObjectSource = (ChatRealmProxyInterface) newObject;
            final ChatRealmProxyInterface realmObjectCopy = (ChatRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$query(realmObjectSource.realmGet$query());
            realmObjectCopy.realmSet$reply(realmObjectSource.realmGet$reply());
            realmObjectCopy.realmSet$arguments(realmObjectSource.realmGet$arguments());
            return realmObject;
        }
    }

    /**
     * Writes object as a new row through the native table and returns its row index. An object
     * that is already managed in this Realm returns its existing row instead. Null properties are
     * skipped, so those columns are left untouched.
     */
    public static long insert(Realm realm, Chat object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Chat.class);
        long tableNativePtr = table.getNativePtr();
        ChatColumnInfo columnInfo = (ChatColumnInfo) realm.getSchema().getColumnInfo(Chat.class);
        long rowIndex = OsObject.createRow(table);
        // The cache maps the source object to its row so callers can resolve it later without
        // inserting again.
        cache.put(object, rowIndex);
        String realmGet$query = ((ChatRealmProxyInterface) object).realmGet$query();
        if (realmGet$query != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.queryIndex, rowIndex, realmGet$query, false);
        }
        String realmGet$reply = ((ChatRealmProxyInterface) object).realmGet$reply();
        if (realmGet$reply != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyIndex, rowIndex, realmGet$reply, false);
        }
        String realmGet$arguments = ((ChatRealmProxyInterface) object).realmGet$arguments();
        if (realmGet$arguments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.argumentsIndex, rowIndex, realmGet$arguments, false);
        }
        return rowIndex;
    }

    /**
     * Column info and the table pointer are fetched once for the whole batch. An object that is
     * already in the cache is skipped, so one object appearing twice gets a single row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Chat.class);
        long tableNativePtr = table.getNativePtr();
        ChatColumnInfo columnInfo = (ChatColumnInfo) realm.getSchema().getColumnInfo(Chat.class);
        Chat object = null;
        while (objects.hasNext()) {
            object = (Chat) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this Realm is recorded with its existing row and
                        // no new row is created.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$query = ((ChatRealmProxyInterface) object).realmGet$query();
                if (realmGet$query != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.queryIndex, rowIndex, realmGet$query, false);
                }
                String realmGet$reply = ((ChatRealmProxyInterface) object).realmGet$reply();
                if (realmGet$reply != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.replyIndex, rowIndex, realmGet$reply, false);
                }
                String realmGet$arguments = ((ChatRealmProxyInterface) object).realmGet$arguments();
                if (realmGet$arguments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.argumentsIndex, rowIndex, realmGet$arguments, false);
                }
            }
        }
    }

    /**
     * Like insert, but null properties are written as explicit nulls, so every column of the new
     * row is set. A new row is created for each unmanaged object.
     */
    public static long insertOrUpdate(Realm realm, Chat object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Chat.class);
        long tableNativePtr = table.getNativePtr();
        ChatColumnInfo columnInfo = (ChatColumnInfo) realm.getSchema().getColumnInfo(Chat.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$query = ((ChatRealmProxyInterface) object).realmGet$query();
        if (realmGet$query != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.queryIndex, rowIndex, realmGet$query, false);
        } else {
            // The final false on these native writes matches insert and marks the value as an
            // ordinary write, not a default.
            Table.nativeSetNull(tableNativePtr, columnInfo.queryIndex, rowIndex, false);
        }
        String realmGet$reply = ((ChatRealmProxyInterface) object).realmGet$reply();
        if (realmGet$reply != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyIndex, rowIndex, realmGet$reply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyIndex, rowIndex, false);
        }
        String realmGet$arguments = ((ChatRealmProxyInterface) object).realmGet$arguments();
        if (realmGet$arguments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.argumentsIndex, rowIndex, realmGet$arguments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.argumentsIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Chat.class);
        long tableNativePtr = table.getNativePtr();
        ChatColumnInfo columnInfo = (ChatColumnInfo) realm.getSchema().getColumnInfo(Chat.class);
        Chat object = null;
        while (objects.hasNext()) {
            object = (Chat) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$query = ((ChatRealmProxyInterface) object).realmGet$query();
                if (realmGet$query != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.queryIndex, rowIndex, realmGet$query, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.queryIndex, rowIndex, false);
                }
                String realmGet$reply = ((ChatRealmProxyInterface) object).realmGet$reply();
                if (realmGet$reply != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.replyIndex, rowIndex, realmGet$reply, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.replyIndex, rowIndex, false);
                }
                String realmGet$arguments = ((ChatRealmProxyInterface) object).realmGet$arguments();
                if (realmGet$arguments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.argumentsIndex, rowIndex, realmGet$arguments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.argumentsIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Chat holding the same three strings as realmObject. Depth limits the
     * copy: with maxDepth 0, a call at depth 0 copies, and one at depth 1 returns null. The cache
     * keeps one copy per source object.
     */
    public static Chat createDetachedCopy(Chat realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Chat unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Chat();
            // The entry records the depth at which this source was first copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Chat) cachedObject.object;
            }
            unmanagedObject = (Chat) cachedObject.object;
            // The shallower depth is recorded, and the fields are filled again below.
            cachedObject.minDepth = currentDepth;
        }
        final ChatRealmProxyInterface unmanagedCopy = (ChatRealmProxyInterface) unmanagedObject;
        final ChatRealmProxyInterface realmSource = (ChatRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$query(realmSource.realmGet$query());
        unmanagedCopy.realmSet$reply(realmSource.realmGet$reply());
        unmanagedCopy.realmSet$arguments(realmSource.realmGet$arguments());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object. Otherwise it lists each field,
     * printing "null" for missing values, for example Chat =
     * proxy[{query:hi},{reply:null},{arguments:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Chat = proxy[");
        stringBuilder.append("{query:");
        stringBuilder.append(realmGet$query() != null ? realmGet$query() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reply:");
        stringBuilder.append(realmGet$reply() != null ? realmGet$reply() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arguments:");
        stringBuilder.append(realmGet$arguments() != null ? realmGet$arguments() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Uses the same three values as equals (Realm path, table name and row index), so equal
     * proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; for row 5 the
        // high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality is by identity of the stored row, not by field values. Two proxies holding the same
     * strings in different rows are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared exactly, so an unmanaged Chat never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ChatRealmProxy aChat = (ChatRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChat.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChat.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aChat.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
