/*
 * Maps the AIData model onto a Realm database row that holds two links to AIActions: "actions" is
 * a single link and "actionList" is a list link. Instance accessors read and write the row through
 * proxyState, which realm$injectObjectContext fills from the per-thread object context and which
 * must be set before the constructor body runs. The static methods do four jobs: they describe the
 * expected schema, build objects from JSON, copy or insert object graphs into a realm, and make
 * depth-limited unmanaged copies. Each of these hands the linked AIActions to the matching
 * AIActionsRealmProxy method, and an identity cache shared across the recursion lets one object be
 * visited once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIDataRealmProxy extends ae.gov.jalbenex.data.realm.AIData
    implements RealmObjectProxy, AIDataRealmProxyInterface {

    /**
     * Holds the column positions of the two link fields, as resolved from the live schema. The
     * copy overrides let the library clone these offsets into another ColumnInfo instance, either
     * mutable or immutable.
     */
    static final class AIDataColumnInfo extends ColumnInfo {
        long actionsIndex;
        long actionListIndex;

        AIDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 passed to super is the column count, and it matches the two addColumnDetails
            // calls below; adding a field means raising both.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AIData");
            this.actionsIndex = addColumnDetails("actions", objectSchemaInfo);
            this.actionListIndex = addColumnDetails("actionList", objectSchemaInfo);
        }

        /**
         * The base class copies its own state first, then copy(src, this) fills in both link
         * column indexes from src.
         */
        AIDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AIDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two arguments are AIDataColumnInfo; passing any other
            // ColumnInfo subclass throws ClassCastException.
            final AIDataColumnInfo src = (AIDataColumnInfo) rawSrc;
            final AIDataColumnInfo dst = (AIDataColumnInfo) rawDst;
            dst.actionsIndex = src.actionsIndex;
            dst.actionListIndex = src.actionListIndex;
        }
    }

    /**
     * Built once when the class loads. It describes table "AIData" with one OBJECT link and one
     * LIST link, both pointing at the "AIActions" table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Unmodifiable, so callers of getFieldNames cannot change the list; the order matches the
     * schema builder.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("actions");
        fieldNames.add("actionList");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it afterwards.
     */
    private AIDataColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it supplies the realm, row and
     * construction flags to every accessor.
     */
    private ProxyState<ae.gov.jalbenex.data.realm.AIData> proxyState;
    /**
     * Caches the RealmList from realmGet$actionList, so repeated calls return the same wrapper
     * over the same native list.
     */
    private RealmList<ae.gov.jalbenex.data.realm.AIActions> actionListRealmList;

    AIDataRealmProxy() {
        // Reads proxyState, so realm$injectObjectContext must already have set it. Marking
        // construction finished moves both setters from the default-value path onto the
        // direct-write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the proxy stays bound to the first row it was given.
        if (this.proxyState != null) {
            return;
        }

        // The per-thread object context carries the realm, row, column info, default-value flag
        // and excluded fields for the object now being created. Copying them here binds this proxy
        // to that row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AIDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ae.gov.jalbenex.data.realm.AIData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public ae.gov.jalbenex.data.realm.AIActions realmGet$actions() {
        // Fails when the realm can no longer be used, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null without a lookup. Otherwise the linked row index is wrapped as
        // an AIActions proxy with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.actionsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ae.gov.jalbenex.data.realm.AIActions.class, proxyState.getRow$realm().getLink(columnInfo.actionsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes. During construction it applies model defaults; afterwards it writes the
     * link at once.
     */
    public void realmSet$actions(ae.gov.jalbenex.data.realm.AIActions value) {
        // During construction the value comes from the model's own field initialisers. It is
        // dropped unless defaults are accepted and "actions" is not excluded, for example because
        // JSON input will set that field.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("actions")) {
                return;
            }
            // An unmanaged default value is first copied into the realm, so it has a row index the
            // link can point to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.actionsIndex);
            } else {
                proxyState.checkValidObject(value);
                // Writes the link through the table with the trailing flag set to true, the form
                // used only on this default-value path.
                row.getTable().setLink(columnInfo.actionsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction, null clears the link. A non-null value must pass checkValidObject as
        // a managed object of this realm, and its row index becomes the link target.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.actionsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.actionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public RealmList<ae.gov.jalbenex.data.realm.AIActions> realmGet$actionList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (actionListRealmList != null) {
            return actionListRealmList;
        } else {
            // The list column is read lazily and wrapped once. The wrapper is bound to the realm
            // current at first access.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.actionListIndex);
            actionListRealmList = new RealmList<ae.gov.jalbenex.data.realm.AIActions>(ae.gov.jalbenex.data.realm.AIActions.class, osList, proxyState.getRealm$realm());
            return actionListRealmList;
        }
    }

    /**
     * Under construction the default and exclusion checks work as in realmSet$actions. An
     * unmanaged list is rebuilt item by item: unmanaged items are copied into the realm, while
     * null and already-managed items are kept as they are. Both modes then fall through to the
     * shared write below.
     */
    public void realmSet$actionList(RealmList<ae.gov.jalbenex.data.realm.AIActions> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("actionList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ae.gov.jalbenex.data.realm.AIActions> original = value;
                value = new RealmList<ae.gov.jalbenex.data.realm.AIActions>();
                for (ae.gov.jalbenex.data.realm.AIActions item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.actionListIndex);
        // Equal sizes overwrite each position in place, so 3 new items against 3 stored rows means
        // 3 setRow calls and nothing is removed. Any other size clears the stored list first and
        // then appends; a null value leaves the list empty.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ae.gov.jalbenex.data.realm.AIActions linkedObject = value.get(i);
                // Each element must be a managed object valid for this realm, because only then
                // can its row index be read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ae.gov.jalbenex.data.realm.AIActions linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 2 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AIData", 2, 0);
        builder.addPersistedLinkProperty("actions", RealmFieldType.OBJECT, "AIActions");
        builder.addPersistedLinkProperty("actionList", RealmFieldType.LIST, "AIActions");
        return builder.build();
    }

    public static AIDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AIDataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AIData";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static ae.gov.jalbenex.data.realm.AIData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Keys present in the JSON are excluded so that createObjectInternal skips their defaults,
        // which the JSON values below then replace. Keys that are absent keep their model
        // defaults.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("actions")) {
            excludeFields.add("actions");
        }
        if (json.has("actionList")) {
            excludeFields.add("actionList");
        }
        // The true argument makes the new row accept default values, apart from the excluded
        // fields.
        ae.gov.jalbenex.data.realm.AIData obj = realm.createObjectInternal(ae.gov.jalbenex.data.realm.AIData.class, true, excludeFields);

        final AIDataRealmProxyInterface objProxy = (AIDataRealmProxyInterface) obj;
        if (json.has("actions")) {
            // A JSON null clears the link. An object is converted recursively through
            // AIActionsRealmProxy with the same update flag.
            if (json.isNull("actions")) {
                objProxy.realmSet$actions(null);
            } else {
                ae.gov.jalbenex.data.realm.AIActions actionsObj = AIActionsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("actions"), update);
                objProxy.realmSet$actions(actionsObj);
            }
        }
        if (json.has("actionList")) {
            if (json.isNull("actionList")) {
                objProxy.realmSet$actionList(null);
            } else {
                // Clears any stored items, then appends one converted AIActions per array element
                // in array order; an array of 2 objects gives a list of 2.
                objProxy.realmGet$actionList().clear();
                JSONArray array = json.getJSONArray("actionList");
                for (int i = 0; i < array.length(); i++) {
                    ae.gov.jalbenex.data.realm.AIActions item = AIActionsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$actionList().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ae.gov.jalbenex.data.realm.AIData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds a plain unmanaged AIData while reading keys in any order. The finished object is
        // copied into the realm by copyToRealm at the end, so the setters here run on the model
        // object, not on a proxy.
        ae.gov.jalbenex.data.realm.AIData obj = new ae.gov.jalbenex.data.realm.AIData();
        final AIDataRealmProxyInterface objProxy = (AIDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("actions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$actions(null);
                } else {
                    ae.gov.jalbenex.data.realm.AIActions actionsObj = AIActionsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$actions(actionsObj);
                }
            } else if (name.equals("actionList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$actionList(null);
                } else {
                    // A fresh empty list is set before the array is read, so an empty JSON array
                    // gives an empty list rather than null.
                    objProxy.realmSet$actionList(new RealmList<ae.gov.jalbenex.data.realm.AIActions>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ae.gov.jalbenex.data.realm.AIActions item = AIActionsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$actionList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, nested values included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static ae.gov.jalbenex.data.realm.AIData copyOrUpdate(Realm realm, ae.gov.jalbenex.data.realm.AIData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by a realm at the same path is returned unchanged. One from a
        // realm on another thread throws, because the thread check runs before the path check even
        // when both use the same file.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Reuses a copy made earlier in the same operation, so an object reached twice maps to one
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ae.gov.jalbenex.data.realm.AIData) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    @SuppressWarnings("cast")
    public static ae.gov.jalbenex.data.realm.AIData copy(Realm realm, ae.gov.jalbenex.data.realm.AIData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The new row is put in the cache before its links are copied. A cycle that leads back to
        // this object then resolves to the new row instead of recursing without end.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ae.gov.jalbenex.data.realm.AIData) cachedRealmObject;
        } else {
            // rejecting default values
            ae.gov.jalbenex.data.realm.AIData realmObject = realm.createObjectInternal(ae.gov.jalbenex.data.realm.AIData.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            AIDataRealmProxyInterface realmObjectSource = (AIDataRealmProxyInterface) newObject;
            AIDataRealmProxyInterface realmObjectCopy = (AIDataRealmProxyInterface) realmObject;

            // A null source link is written as null. Otherwise the cached copy is used, or the
            // linked object is copied or updated recursively.
            ae.gov.jalbenex.data.realm.AIActions actionsObj = realmObjectSource.realmGet$actions();
            if (actionsObj == null) {
                realmObjectCopy.realmSet$actions(null);
            } else {
                ae.gov.jalbenex.data.realm.AIActions cacheactions = (ae.gov.jalbenex.data.realm.AIActions) cache.get(actionsObj);
                if (cacheactions != null) {
                    realmObjectCopy.realmSet$actions(cacheactions);
                } else {
                    realmObjectCopy.realmSet$actions(AIActionsRealmProxy.copyOrUpdate(realm, actionsObj, update, cache));
                }
            }

            RealmList<ae.gov.jalbenex.data.realm.AIActions> actionListList = ((AIDataRealmProxyInterface) newObject).realmGet$actionList();
            // A null source list leaves the target list untouched. Otherwise the target is cleared
            // and refilled in source order, and cached items are reused.
            if (actionListList != null) {
                RealmList<ae.gov.jalbenex.data.realm.AIActions> actionListRealmList = ((AIDataRealmProxyInterface) realmObject).realmGet$actionList();
                actionListRealmList.clear();
                for (int i = 0; i < actionListList.size(); i++) {
                    ae.gov.jalbenex.data.realm.AIActions actionListItem = actionListList.get(i);
                    ae.gov.jalbenex.data.realm.AIActions cacheactionList = (ae.gov.jalbenex.data.realm.AIActions) cache.get(actionListItem);
                    if (cacheactionList != null) {
                        actionListRealmList.add(cacheactionList);
                    } else {
                        actionListRealmList.add(AIActionsRealmProxy.copyOrUpdate(realm, actionListItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    public static long insert(Realm realm, ae.gov.jalbenex.data.realm.AIData object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path adds no row; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ae.gov.jalbenex.data.realm.AIData.class);
        long tableNativePtr = table.getNativePtr();
        AIDataColumnInfo columnInfo = (AIDataColumnInfo) realm.getSchema().getColumnInfo(ae.gov.jalbenex.data.realm.AIData.class);
        // The row index goes into the cache before links are written, so cycles and shared
        // AIActions resolve to rows already created.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        ae.gov.jalbenex.data.realm.AIActions actionsObj = ((AIDataRealmProxyInterface) object).realmGet$actions();
        // A null link is left unwritten on the new row, and linked objects not yet cached are
        // inserted recursively.
        if (actionsObj != null) {
            Long cacheactions = cache.get(actionsObj);
            if (cacheactions == null) {
                cacheactions = AIActionsRealmProxy.insert(realm, actionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.actionsIndex, rowIndex, cacheactions, false);
        }

        RealmList<ae.gov.jalbenex.data.realm.AIActions> actionListList = ((AIDataRealmProxyInterface) object).realmGet$actionList();
        // A null list leaves the list column unwritten; otherwise each item's row index is
        // appended in order.
        if (actionListList != null) {
            OsList actionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actionListIndex);
            for (ae.gov.jalbenex.data.realm.AIActions actionListItem : actionListList) {
                Long cacheactionList = cache.get(actionListItem);
                if (cacheactionList == null) {
                    cacheactionList = AIActionsRealmProxy.insert(realm, actionListItem, cache);
                }
                actionListOsList.addRow(cacheactionList);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insert logic to each element while resolving the table and column
     * info only once. Objects already in the cache are skipped, and same-path managed objects are
     * recorded under their existing row index without a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ae.gov.jalbenex.data.realm.AIData.class);
        long tableNativePtr = table.getNativePtr();
        AIDataColumnInfo columnInfo = (AIDataColumnInfo) realm.getSchema().getColumnInfo(ae.gov.jalbenex.data.realm.AIData.class);
        ae.gov.jalbenex.data.realm.AIData object = null;
        while (objects.hasNext()) {
            object = (ae.gov.jalbenex.data.realm.AIData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                ae.gov.jalbenex.data.realm.AIActions actionsObj = ((AIDataRealmProxyInterface) object).realmGet$actions();
                if (actionsObj != null) {
                    Long cacheactions = cache.get(actionsObj);
                    if (cacheactions == null) {
                        cacheactions = AIActionsRealmProxy.insert(realm, actionsObj, cache);
                    }
                    table.setLink(columnInfo.actionsIndex, rowIndex, cacheactions, false);
                }

                RealmList<ae.gov.jalbenex.data.realm.AIActions> actionListList = ((AIDataRealmProxyInterface) object).realmGet$actionList();
                if (actionListList != null) {
                    OsList actionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actionListIndex);
                    for (ae.gov.jalbenex.data.realm.AIActions actionListItem : actionListList) {
                        Long cacheactionList = cache.get(actionListItem);
                        if (cacheactionList == null) {
                            cacheactionList = AIActionsRealmProxy.insert(realm, actionListItem, cache);
                        }
                        actionListOsList.addRow(cacheactionList);
                    }
                }

            }
        }
    }

    public static long insertOrUpdate(Realm realm, ae.gov.jalbenex.data.realm.AIData object, Map<RealmModel, Long> cache) {
        // Differs from insert in that a null link is nulled explicitly and the list is matched by
        // the same in-place or clear-and-append rule as realmSet$actionList. A new row is still
        // created for every object that is not already managed by a realm at the same path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ae.gov.jalbenex.data.realm.AIData.class);
        long tableNativePtr = table.getNativePtr();
        AIDataColumnInfo columnInfo = (AIDataColumnInfo) realm.getSchema().getColumnInfo(ae.gov.jalbenex.data.realm.AIData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        ae.gov.jalbenex.data.realm.AIActions actionsObj = ((AIDataRealmProxyInterface) object).realmGet$actions();
        if (actionsObj != null) {
            Long cacheactions = cache.get(actionsObj);
            if (cacheactions == null) {
                cacheactions = AIActionsRealmProxy.insertOrUpdate(realm, actionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.actionsIndex, rowIndex, cacheactions, false);
        } else {
            // Clears the link explicitly rather than leaving the column as it was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.actionsIndex, rowIndex);
        }

        OsList actionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actionListIndex);
        RealmList<ae.gov.jalbenex.data.realm.AIActions> actionListList = ((AIDataRealmProxyInterface) object).realmGet$actionList();
        // Equal sizes overwrite positions in place; an empty source list against an empty column
        // takes this branch and writes nothing.
        if (actionListList != null && actionListList.size() == actionListOsList.size()) {
            int objects = actionListList.size();
            for (int i = 0; i < objects; i++) {
                ae.gov.jalbenex.data.realm.AIActions actionListItem = actionListList.get(i);
                Long cacheactionList = cache.get(actionListItem);
                if (cacheactionList == null) {
                    cacheactionList = AIActionsRealmProxy.insertOrUpdate(realm, actionListItem, cache);
                }
                actionListOsList.setRow(i, cacheactionList);
            }
        } else {
            // Any other case clears the column first, so a null source list leaves it empty.
            actionListOsList.removeAll();
            if (actionListList != null) {
                for (ae.gov.jalbenex.data.realm.AIActions actionListItem : actionListList) {
                    Long cacheactionList = cache.get(actionListItem);
                    if (cacheactionList == null) {
                        cacheactionList = AIActionsRealmProxy.insertOrUpdate(realm, actionListItem, cache);
                    }
                    actionListOsList.addRow(cacheactionList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate logic to each element, with one table and column
     * info lookup for the whole batch. Cached objects are skipped, and same-path managed objects
     * keep their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ae.gov.jalbenex.data.realm.AIData.class);
        long tableNativePtr = table.getNativePtr();
        AIDataColumnInfo columnInfo = (AIDataColumnInfo) realm.getSchema().getColumnInfo(ae.gov.jalbenex.data.realm.AIData.class);
        ae.gov.jalbenex.data.realm.AIData object = null;
        while (objects.hasNext()) {
            object = (ae.gov.jalbenex.data.realm.AIData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                ae.gov.jalbenex.data.realm.AIActions actionsObj = ((AIDataRealmProxyInterface) object).realmGet$actions();
                if (actionsObj != null) {
                    Long cacheactions = cache.get(actionsObj);
                    if (cacheactions == null) {
                        cacheactions = AIActionsRealmProxy.insertOrUpdate(realm, actionsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.actionsIndex, rowIndex, cacheactions, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.actionsIndex, rowIndex);
                }

                OsList actionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actionListIndex);
                RealmList<ae.gov.jalbenex.data.realm.AIActions> actionListList = ((AIDataRealmProxyInterface) object).realmGet$actionList();
                // Applies the same in-place versus clear-and-append rule as the single-object
                // insertOrUpdate.
                if (actionListList != null && actionListList.size() == actionListOsList.size()) {
                    int objectCount = actionListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ae.gov.jalbenex.data.realm.AIActions actionListItem = actionListList.get(i);
                        Long cacheactionList = cache.get(actionListItem);
                        if (cacheactionList == null) {
                            cacheactionList = AIActionsRealmProxy.insertOrUpdate(realm, actionListItem, cache);
                        }
                        actionListOsList.setRow(i, cacheactionList);
                    }
                } else {
                    actionListOsList.removeAll();
                    if (actionListList != null) {
                        for (ae.gov.jalbenex.data.realm.AIActions actionListItem : actionListList) {
                            Long cacheactionList = cache.get(actionListItem);
                            if (cacheactionList == null) {
                                cacheactionList = AIActionsRealmProxy.insertOrUpdate(realm, actionListItem, cache);
                            }
                            actionListOsList.addRow(cacheactionList);
                        }
                    }
                }

            }
        }
    }

    public static ae.gov.jalbenex.data.realm.AIData createDetachedCopy(ae.gov.jalbenex.data.realm.AIData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input. The cache maps each managed object to
        // its unmanaged copy and to the shallowest depth at which it has been seen.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ae.gov.jalbenex.data.realm.AIData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ae.gov.jalbenex.data.realm.AIData();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (ae.gov.jalbenex.data.realm.AIData) cachedObject.object;
            }
            // An object seen before only at a deeper level is refilled in place, because it now
            // has more depth budget. For example, first seen at depth 3 with maxDepth 3 its list
            // was nulled; seen again at depth 1, the same instance gets its list filled.
            unmanagedObject = (ae.gov.jalbenex.data.realm.AIData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        AIDataRealmProxyInterface unmanagedCopy = (AIDataRealmProxyInterface) unmanagedObject;
        AIDataRealmProxyInterface realmSource = (AIDataRealmProxyInterface) realmObject;

        // Deep copy of actions
        unmanagedCopy.realmSet$actions(AIActionsRealmProxy.createDetachedCopy(realmSource.realmGet$actions(), currentDepth + 1, maxDepth, cache));

        // Deep copy of actionList
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than empty, since every item would exceed
            // the depth limit.
            unmanagedCopy.realmSet$actionList(null);
        } else {
            RealmList<ae.gov.jalbenex.data.realm.AIActions> managedactionListList = realmSource.realmGet$actionList();
            RealmList<ae.gov.jalbenex.data.realm.AIActions> unmanagedactionListList = new RealmList<ae.gov.jalbenex.data.realm.AIActions>();
            // The list is attached before it is filled, so the copy refers to the same instance
            // that receives the items.
            unmanagedCopy.realmSet$actionList(unmanagedactionListList);
            int nextDepth = currentDepth + 1;
            int size = managedactionListList.size();
            for (int i = 0; i < size; i++) {
                ae.gov.jalbenex.data.realm.AIActions item = AIActionsRealmProxy.createDetachedCopy(managedactionListList.get(i), nextDepth, maxDepth, cache);
                unmanagedactionListList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid returns a fixed string instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AIData = proxy[");
        stringBuilder.append("{actions:");
        // Prints only whether the link is set and how long the list is, never the contents of
        // linked objects.
        stringBuilder.append(realmGet$actions() != null ? "AIActions" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionList:");
        stringBuilder.append("RealmList<AIActions>[").append(realmGet$actionList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from the realm path, the table name and the row index, so it identifies
        // the row, not the field values. The row index is folded to 32 bits by XORing its high
        // half into its low half.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Matches hashCode: two proxies are equal only when realm path, table name and row index
        // all match, and a plain AIData never equals a proxy.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AIDataRealmProxy aIData = (AIDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aIData.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aIData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
