/*
 * Binds the DashboardItem model to a Realm table row. The proxy's getters and setters read and
 * write that row through the column indexes held in DashboardItemColumnInfo. Static helpers
 * create, copy, insert, update and detach DashboardItem objects. Each proxy takes its Realm, row,
 * column info and default-value settings from the thread's BaseRealm object context, so callers
 * set that context, construct the proxy and clear the context in a finally block. Rows are keyed
 * by the nullable integer itemId, and the requiredParameters links are handed to
 * RealmIntRealmProxy element by element, with identity caches stopping repeated work.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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

/**
 * Extending the model class lets a row-backed proxy stand wherever a DashboardItem is expected.
 * Each accessor below overrides the model's accessor and reads or writes the row instead of a
 * field.
 */
@SuppressWarnings("all")
public class DashboardItemRealmProxy extends ae.gov.jalbenex.data.realm.DashboardItem
    implements RealmObjectProxy, DashboardItemRealmProxyInterface {

    /**
     * Holds the column index of each of the 13 persisted properties, resolved by name from the
     * schema. The accessors, JSON helpers and insert paths address columns only through these
     * indexes. A property added to the schema needs a field here, a line in the schema constructor
     * and a line in copy(ColumnInfo, ColumnInfo); otherwise its index keeps the value 0 that a
     * Java long field starts with.
     */
    static final class DashboardItemColumnInfo extends ColumnInfo {
        long itemIdIndex;
        long entityIdIndex;
        long titleIndex;
        long countIndex;
        long gradientColorsIndex;
        long serviceListIndex;
        long solidColorIndex;
        long nameIndex;
        long nameArIndex;
        long nameEnIndex;
        long requiredParametersIndex;
        long smartReminderEnabledIndex;
        long dashboardGroupItemIdIndex;

        DashboardItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 given to the parent matches the number of addColumnDetails calls below. Each
            // call resolves the column for that property name in the DashboardItem object schema
            // and returns the long stored as its index.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DashboardItem");
            this.itemIdIndex = addColumnDetails("itemId", objectSchemaInfo);
            this.entityIdIndex = addColumnDetails("entityId", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
            this.countIndex = addColumnDetails("count", objectSchemaInfo);
            this.gradientColorsIndex = addColumnDetails("gradientColors", objectSchemaInfo);
            this.serviceListIndex = addColumnDetails("serviceList", objectSchemaInfo);
            this.solidColorIndex = addColumnDetails("solidColor", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.nameArIndex = addColumnDetails("nameAr", objectSchemaInfo);
            this.nameEnIndex = addColumnDetails("nameEn", objectSchemaInfo);
            this.requiredParametersIndex = addColumnDetails("requiredParameters", objectSchemaInfo);
            this.smartReminderEnabledIndex = addColumnDetails("smartReminderEnabled", objectSchemaInfo);
            this.dashboardGroupItemIdIndex = addColumnDetails("dashboardGroupItemId", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The parent constructor handles its own state and the mutability
         * flag, then copy(src, this) transfers the 13 index fields, which are declared only in
         * this subclass.
         */
        DashboardItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DashboardItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DashboardItemColumnInfo src = (DashboardItemColumnInfo) rawSrc;
            final DashboardItemColumnInfo dst = (DashboardItemColumnInfo) rawDst;
            dst.itemIdIndex = src.itemIdIndex;
            dst.entityIdIndex = src.entityIdIndex;
            dst.titleIndex = src.titleIndex;
            dst.countIndex = src.countIndex;
            dst.gradientColorsIndex = src.gradientColorsIndex;
            dst.serviceListIndex = src.serviceListIndex;
            dst.solidColorIndex = src.solidColorIndex;
            dst.nameIndex = src.nameIndex;
            dst.nameArIndex = src.nameArIndex;
            dst.nameEnIndex = src.nameEnIndex;
            dst.requiredParametersIndex = src.requiredParametersIndex;
            dst.smartReminderEnabledIndex = src.smartReminderEnabledIndex;
            dst.dashboardGroupItemIdIndex = src.dashboardGroupItemIdIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Taken from the object context during injection. Every getter and setter reads its column
     * index from here, so injection must have happened before any accessor runs.
     */
    private DashboardItemColumnInfo columnInfo;
    /**
     * Holds the Realm, row, construction status, accept-default flag and excluded field names for
     * this proxy. It stays null until realm$injectObjectContext fills it, and every accessor
     * dereferences it.
     */
    private ProxyState<ae.gov.jalbenex.data.realm.DashboardItem> proxyState;
    /**
     * Built on the first realmGet$requiredParameters call and returned by later calls, so repeated
     * reads hand back the same RealmList instance.
     */
    private RealmList<ae.gov.jalbenex.data.realm.RealmInt> requiredParametersRealmList;

    /**
     * The body dereferences proxyState, so the object context must already have been injected when
     * it runs; the helpers in this class set BaseRealm.objectContext just before each new
     * DashboardItemRealmProxy(). Once construction is marked finished, the setters stop taking
     * their under-construction branch. These fields have no initializers, and Java runs field
     * initializers after the superclass constructor, so an initializer would overwrite a value
     * injected during superclass construction.
     */
    DashboardItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The helpers here clear the context in a finally block right after constructing the
        // proxy, so it can only be read during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DashboardItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ae.gov.jalbenex.data.realm.DashboardItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag is read by every setter while the proxy is under construction;
        // the excluded names are read only by the requiredParameters setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$itemId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.itemIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemIdIndex);
    }

    @Override
    public void realmSet$itemId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }

        // The primary key cannot be changed once the object exists.
        {
            // Validity is checked first, so a call on a Realm that fails that check reports that
            // failure rather than the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'itemId' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$entityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.entityIdIndex);
    }

    @Override
    public void realmSet$entityId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Don't change the underlying value to the default value if already set explicitly.
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.entityIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.entityIdIndex, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Don't change the underlying value to the default value if already set explicitly.
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    public int realmGet$count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countIndex);
    }

    @Override
    public void realmSet$count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Don't change the underlying value to the default value if already set explicitly.
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countIndex, value);
    }

    @Override
    public String realmGet$gradientColors() {
        // The stored value is returned as one string; this class never splits or interprets it.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gradientColorsIndex);
    }

    @Override
    public void realmSet$gradientColors(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Don't change the underlying value to the default value if already set explicitly.
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gradientColorsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gradientColorsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradientColorsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gradientColorsIndex, value);
    }

    @Override
    public String realmGet$serviceList() {
        // Returned as stored, as one string; nothing here splits it into separate services.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceListIndex);
    }

    @Override
    public void realmSet$serviceList(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Don't change the underlying value to the default value if already set explicitly.
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceListIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.serviceListIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceListIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceListIndex, value);
    }

    @Override
    public String realmGet$solidColor() {
        // Returned as stored; no parsing into a color happens here.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.solidColorIndex);
    }

    @Override
    public void realmSet$solidColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Don't change the underlying value to the default value if already set explicitly.
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.solidColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.solidColorIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.solidColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.solidColorIndex, value);
    }

    @Override
    public String realmGet$name() {
        // name, nameAr and nameEn are three independent nullable columns; no getter falls back
        // from one to another.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Don't change the underlying value to the default value if already set explicitly.
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$nameAr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameArIndex);
    }

    @Override
    public void realmSet$nameAr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Don't change the underlying value to the default value if already set explicitly.
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameArIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameArIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameArIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameArIndex, value);
    }

    @Override
    public String realmGet$nameEn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameEnIndex);
    }

    @Override
    public void realmSet$nameEn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Don't change the underlying value to the default value if already set explicitly.
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameEnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameEnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameEnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameEnIndex, value);
    }

    @Override
    public RealmList<ae.gov.jalbenex.data.realm.RealmInt> realmGet$requiredParameters() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (requiredParametersRealmList != null) {
            return requiredParametersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.requiredParametersIndex);
            requiredParametersRealmList = new RealmList<ae.gov.jalbenex.data.realm.RealmInt>(ae.gov.jalbenex.data.realm.RealmInt.class, osList, proxyState.getRealm$realm());
            return requiredParametersRealmList;
        }
    }

    @Override
    public void realmSet$requiredParameters(RealmList<ae.gov.jalbenex.data.realm.RealmInt> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Don't change the underlying value to the default value if already set explicitly.
                return;
            }
            // Excluded fields are filled in by the caller afterwards.
            // createOrUpdateUsingJsonObject adds requiredParameters to the list when its JSON has
            // that key, so the default list is not written here.
            if (proxyState.getExcludeFields$realm().contains("requiredParameters")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ae.gov.jalbenex.data.realm.RealmInt> original = value;
                value = new RealmList<ae.gov.jalbenex.data.realm.RealmInt>();
                for (ae.gov.jalbenex.data.realm.RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on, construction and later calls share one path, and both fetch the native
        // link list afresh rather than using requiredParametersRealmList.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.requiredParametersIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: value is the list returned by realmGet$requiredParameters and holds 3
            // links. Calling removeAll first would leave value with 0 elements, and nothing would
            // be added back. Setting rows 0 to 2 in place keeps all three.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ae.gov.jalbenex.data.realm.RealmInt linkedObject = value.get(i);
                // checkValidObject runs on each element before the cast and the row-index read
                // that follow.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Reached when the sizes differ or value is null. All links are dropped first, so
            // passing null leaves the list empty rather than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ae.gov.jalbenex.data.realm.RealmInt linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public boolean realmGet$smartReminderEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.smartReminderEnabledIndex);
    }

    @Override
    public void realmSet$smartReminderEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Don't change the underlying value to the default value if already set explicitly.
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.smartReminderEnabledIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.smartReminderEnabledIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$dashboardGroupItemId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dashboardGroupItemIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.dashboardGroupItemIdIndex);
    }

    @Override
    public void realmSet$dashboardGroupItemId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Don't change the underlying value to the default value if already set explicitly.
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dashboardGroupItemIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.dashboardGroupItemIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dashboardGroupItemIdIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dashboardGroupItemIdIndex, value);
    }

    /**
     * Describes the table this class expects: 13 persisted properties and no computed ones. For
     * each property, the three flags after the type are primary key, indexed and required. So
     * itemId is the nullable, indexed key; entityId, count and smartReminderEnabled are required;
     * and the strings and dashboardGroupItemId may hold null, which matches the null checks in the
     * accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DashboardItem", 13, 0);
        builder.addPersistedProperty("itemId", RealmFieldType.INTEGER, true, true, false);
        builder.addPersistedProperty("entityId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("gradientColors", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("serviceList", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("solidColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nameAr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nameEn", RealmFieldType.STRING, false, false, false);
        // requiredParameters holds links to rows of RealmInt rather than values, which is why
        // every path reads and writes it through OsList.
        builder.addPersistedLinkProperty("requiredParameters", RealmFieldType.LIST, "RealmInt");
        builder.addPersistedProperty("smartReminderEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("dashboardGroupItemId", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the object built once at class load; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The indexes come from the schema passed in, not from the expected description above.
     */
    public static DashboardItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DashboardItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the same literal that the schema lookup in DashboardItemColumnInfo and the schema
     * builder use.
     */
    public static String getSimpleClassName() {
        return "DashboardItem";
    }

    /**
     * The 13 property names in schema order, wrapped unmodifiable because the same list is
     * returned to every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> tmpFieldNames = new ArrayList<String>(13);
        tmpFieldNames.add("itemId");
        tmpFieldNames.add("entityId");
        tmpFieldNames.add("title");
        tmpFieldNames.add("count");
        tmpFieldNames.add("gradientColors");
        tmpFieldNames.add("serviceList");
        tmpFieldNames.add("solidColor");
        tmpFieldNames.add("name");
        tmpFieldNames.add("nameAr");
        tmpFieldNames.add("nameEn");
        tmpFieldNames.add("requiredParameters");
        tmpFieldNames.add("smartReminderEnabled");
        tmpFieldNames.add("dashboardGroupItemId");
        FIELD_NAMES = Collections.unmodifiableList(tmpFieldNames);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static ae.gov.jalbenex.data.realm.DashboardItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Holds the names of fields the JSON will fill itself. They are passed to
        // createObjectInternal, and the setters skip writing defaults for them during
        // construction.
        final List<String> excludeFields = new ArrayList<String>(1);
        ae.gov.jalbenex.data.realm.DashboardItem obj = null;
        if (update) {
            Table table = realm.getTable(ae.gov.jalbenex.data.realm.DashboardItem.class);
            DashboardItemColumnInfo columnInfo = (DashboardItemColumnInfo) realm.getSchema().getColumnInfo(ae.gov.jalbenex.data.realm.DashboardItem.class);
            long pkColumnIndex = columnInfo.itemIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. So with update true and no
            // itemId key, the lookup looks for the first row whose key cell is null, and it reuses
            // that row if one exists.
            if (json.isNull("itemId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("itemId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy constructor reads the thread's object context, so the context is
                    // pointed at the found row just before construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ae.gov.jalbenex.data.realm.DashboardItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.DashboardItemRealmProxy();
                } finally {
                    // Cleared even if construction throws, so the context never stays pointing at
                    // this row after the call.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row is created under the key from
        // the JSON.
        if (obj == null) {
            if (json.has("requiredParameters")) {
                // Excluding requiredParameters keeps construction from writing a default list that
                // the code further down would clear and refill.
                excludeFields.add("requiredParameters");
            }
            if (json.has("itemId")) {
                if (json.isNull("itemId")) {
                    obj = (io.realm.DashboardItemRealmProxy) realm.createObjectInternal(ae.gov.jalbenex.data.realm.DashboardItem.class, null, true, excludeFields);
                } else {
                    // copy() passes false in this third position, alongside its note about
                    // rejecting default values. Creation from JSON passes true, so defaults may be
                    // written during construction for every field not in excludeFields.
                    obj = (io.realm.DashboardItemRealmProxy) realm.createObjectInternal(ae.gov.jalbenex.data.realm.DashboardItem.class, json.getInt("itemId"), true, excludeFields);
                }
            } else {
                // With update true this is reached only when the key is absent and no row has a
                // null itemId, since such a row would have been reused above.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'itemId'.");
            }
        }
        // obj is now a managed proxy, either for the reused row or for the new one, so the setters
        // below write straight to the row.
        final DashboardItemRealmProxyInterface objProxy = (DashboardItemRealmProxyInterface) obj;
        if (json.has("entityId")) {
            if (json.isNull("entityId")) {
                // Required fields reject an explicit JSON null with IllegalArgumentException. By
                // then the row has already been found or created, and the fields earlier in this
                // sequence are already written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'entityId' to null.");
            } else {
                objProxy.realmSet$entityId((int) json.getInt("entityId"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                // Nullable fields accept an explicit JSON null and store it as null; an absent key
                // leaves the field alone.
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("count")) {
            if (json.isNull("count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            } else {
                objProxy.realmSet$count((int) json.getInt("count"));
            }
        }
        if (json.has("gradientColors")) {
            if (json.isNull("gradientColors")) {
                objProxy.realmSet$gradientColors(null);
            } else {
                objProxy.realmSet$gradientColors((String) json.getString("gradientColors"));
            }
        }
        if (json.has("serviceList")) {
            if (json.isNull("serviceList")) {
                objProxy.realmSet$serviceList(null);
            } else {
                objProxy.realmSet$serviceList((String) json.getString("serviceList"));
            }
        }
        if (json.has("solidColor")) {
            if (json.isNull("solidColor")) {
                objProxy.realmSet$solidColor(null);
            } else {
                objProxy.realmSet$solidColor((String) json.getString("solidColor"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("nameAr")) {
            if (json.isNull("nameAr")) {
                objProxy.realmSet$nameAr(null);
            } else {
                objProxy.realmSet$nameAr((String) json.getString("nameAr"));
            }
        }
        if (json.has("nameEn")) {
            if (json.isNull("nameEn")) {
                objProxy.realmSet$nameEn(null);
            } else {
                objProxy.realmSet$nameEn((String) json.getString("nameEn"));
            }
        }
        if (json.has("requiredParameters")) {
            if (json.isNull("requiredParameters")) {
                objProxy.realmSet$requiredParameters(null);
            } else {
                // The stored list is emptied and then refilled in JSON order. Each element goes
                // through RealmIntRealmProxy with the same update flag.
                // realmGet$requiredParameters returns the cached RealmList on each call, so every
                // add goes to one list.
                objProxy.realmGet$requiredParameters().clear();
                JSONArray array = json.getJSONArray("requiredParameters");
                for (int i = 0; i < array.length(); i++) {
                    ae.gov.jalbenex.data.realm.RealmInt item = RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$requiredParameters().add(item);
                }
            }
        }
        if (json.has("smartReminderEnabled")) {
            if (json.isNull("smartReminderEnabled")) {
                // Like entityId and count, an explicit null for this required boolean throws, and
                // the fields written before it stay written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'smartReminderEnabled' to null.");
            } else {
                objProxy.realmSet$smartReminderEnabled((boolean) json.getBoolean("smartReminderEnabled"));
            }
        }
        if (json.has("dashboardGroupItemId")) {
            if (json.isNull("dashboardGroupItemId")) {
                objProxy.realmSet$dashboardGroupItemId(null);
            } else {
                objProxy.realmSet$dashboardGroupItemId((int) json.getInt("dashboardGroupItemId"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ae.gov.jalbenex.data.realm.DashboardItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain model instance, not this proxy, so its itemId setter is the model's and
        // not the proxy's setter, which throws after construction.
        final ae.gov.jalbenex.data.realm.DashboardItem obj = new ae.gov.jalbenex.data.realm.DashboardItem();
        final DashboardItemRealmProxyInterface objProxy = (DashboardItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("itemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemId(null);
                }
                // The flag is set for a null key too, so {"itemId":null} passes the check below
                // and copyToRealm receives an object whose key is null.
                jsonHasPrimaryKey = true;
            } else if (name.equals("entityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left after that
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'entityId' to null.");
                } else {
                    objProxy.realmSet$entityId((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
                } else {
                    objProxy.realmSet$count((int) reader.nextInt());
                }
            } else if (name.equals("gradientColors")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gradientColors((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gradientColors(null);
                }
            } else if (name.equals("serviceList")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serviceList((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serviceList(null);
                }
            } else if (name.equals("solidColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$solidColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$solidColor(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("nameAr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nameAr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nameAr(null);
                }
            } else if (name.equals("nameEn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nameEn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nameEn(null);
                }
            } else if (name.equals("requiredParameters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$requiredParameters(null);
                } else {
                    // A fresh unmanaged list is installed first so that the adds below have a list
                    // to go to. Each element is read from the same reader by RealmIntRealmProxy,
                    // which consumes that element's tokens before the loop checks hasNext again.
                    objProxy.realmSet$requiredParameters(new RealmList<ae.gov.jalbenex.data.realm.RealmInt>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ae.gov.jalbenex.data.realm.RealmInt item = RealmIntRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$requiredParameters().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("smartReminderEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'smartReminderEnabled' to null.");
                } else {
                    objProxy.realmSet$smartReminderEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("dashboardGroupItemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dashboardGroupItemId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dashboardGroupItemId(null);
                }
            } else {
                // JsonReader.skipValue skips the whole value of an unknown key, including nested
                // objects or arrays, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a stream without itemId is read to the end of this
        // object before the exception.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'itemId'.");
        }
        // The unmanaged object and its list are passed to copyToRealm, whose result is what
        // callers get back.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed DashboardItem for object. A managed object from this thread and this Realm
     * file is returned unchanged, and one from another thread throws. Anything else goes through
     * the identity cache, then either to update() on the row matching its itemId, when update is
     * true and such a row exists, or to copy() into a new row.
     */
    public static ae.gov.jalbenex.data.realm.DashboardItem copyOrUpdate(Realm realm, ae.gov.jalbenex.data.realm.DashboardItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            ProxyState<?> realmObjectProxyState = realmObjectProxy.realmGet$proxyState();
            if (realmObjectProxyState.getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxyState.getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so nothing needs copying. A managed
                // object from another file on this thread falls through and is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for one whole copy operation, so
        // an object reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ae.gov.jalbenex.data.realm.DashboardItem) cachedRealmObject;
        } else {
            io.realm.DashboardItemRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ae.gov.jalbenex.data.realm.DashboardItem.class);
                DashboardItemColumnInfo columnInfo = (DashboardItemColumnInfo) realm.getSchema().getColumnInfo(ae.gov.jalbenex.data.realm.DashboardItem.class);
                long pkColumnIndex = columnInfo.itemIdIndex;
                long rowIndex = Table.NO_MATCH;
                // The key is read through the model interface, so this works for unmanaged sources
                // and for proxies from another Realm file.
                Number value = ((io.realm.DashboardItemRealmProxyInterface) object).realmGet$itemId();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No row carries this key, so the call goes to copy(), which still passes the
                    // original update flag on to the list elements.
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ae.gov.jalbenex.data.realm.DashboardItem.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.DashboardItemRealmProxy();
                        // The entry is made before update() runs, so any later lookup of the same
                        // source object in this operation gets this proxy rather than a second
                        // one.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's itemId and copies every other field into it. The key
     * is fixed when the row is created, so it is not set afterwards. If this source was already
     * copied in this operation, the cached result is returned instead.
     */
    public static ae.gov.jalbenex.data.realm.DashboardItem copy(Realm realm, ae.gov.jalbenex.data.realm.DashboardItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ae.gov.jalbenex.data.realm.DashboardItem) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            ae.gov.jalbenex.data.realm.DashboardItem realmObject = realm.createObjectInternal(ae.gov.jalbenex.data.realm.DashboardItem.class, ((DashboardItemRealmProxyInterface) newObject).realmGet$itemId(), false, Collections.<String>emptyList());
            // The entry is made before the fields are copied, so a lookup of newObject during the
            // list copy finds this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            DashboardItemRealmProxyInterface realmObjectSource = (DashboardItemRealmProxyInterface) newObject;
            DashboardItemRealmProxyInterface realmObjectCopy = (DashboardItemRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$entityId(realmObjectSource.realmGet$entityId());
            realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
            realmObjectCopy.realmSet$count(realmObjectSource.realmGet$count());
            realmObjectCopy.realmSet$gradientColors(realmObjectSource.realmGet$gradientColors());
            realmObjectCopy.realmSet$serviceList(realmObjectSource.realmGet$serviceList());
            realmObjectCopy.realmSet$solidColor(realmObjectSource.realmGet$solidColor());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$nameAr(realmObjectSource.realmGet$nameAr());
            realmObjectCopy.realmSet$nameEn(realmObjectSource.realmGet$nameEn());

            // A null source list leaves the new row's list as construction left it. Otherwise the
            // target is cleared, and each RealmInt is taken from the cache or copied with
            // copyOrUpdate under the same update flag.
            RealmList<ae.gov.jalbenex.data.realm.RealmInt> requiredParametersList = realmObjectSource.realmGet$requiredParameters();
            if (requiredParametersList != null) {
                RealmList<ae.gov.jalbenex.data.realm.RealmInt> requiredParametersRealmList = realmObjectCopy.realmGet$requiredParameters();
                requiredParametersRealmList.clear();
                for (int i = 0; i < requiredParametersList.size(); i++) {
                    ae.gov.jalbenex.data.realm.RealmInt requiredParametersItem = requiredParametersList.get(i);
                    ae.gov.jalbenex.data.realm.RealmInt cacherequiredParameters = (ae.gov.jalbenex.data.realm.RealmInt) cache.get(requiredParametersItem);
                    if (cacherequiredParameters != null) {
                        requiredParametersRealmList.add(cacherequiredParameters);
                    } else {
                        requiredParametersRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, requiredParametersItem, update, cache));
                    }
                }
            }

            realmObjectCopy.realmSet$smartReminderEnabled(realmObjectSource.realmGet$smartReminderEnabled());
            realmObjectCopy.realmSet$dashboardGroupItemId(realmObjectSource.realmGet$dashboardGroupItemId());
            return realmObject;
        }
    }

    /**
     * Writes object as a new row through native table calls, without building a proxy, and returns
     * its row index. An object already managed by this Realm file is not written again; its row
     * index is returned. A key already present raises the duplicate-primary-key error. Null
     * strings and a null dashboardGroupItemId are simply not written on the fresh row.
     */
    public static long insert(Realm realm, ae.gov.jalbenex.data.realm.DashboardItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ae.gov.jalbenex.data.realm.DashboardItem.class);
        long tableNativePtr = table.getNativePtr();
        DashboardItemColumnInfo columnInfo = (DashboardItemColumnInfo) realm.getSchema().getColumnInfo(ae.gov.jalbenex.data.realm.DashboardItem.class);
        long pkColumnIndex = columnInfo.itemIdIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((DashboardItemRealmProxyInterface) object).realmGet$itemId();
        if (primaryKeyValue == null) {
            // A null key is matched against the first null cell in the key column, so a second
            // object with a null itemId counts as a duplicate too.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DashboardItemRealmProxyInterface) object).realmGet$itemId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key in place, so the key column is not written again
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DashboardItemRealmProxyInterface) object).realmGet$itemId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is recorded before the list is written. RealmIntRealmProxy.insert receives
        // the same cache, so any object met again in that work maps to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.entityIdIndex, rowIndex, ((DashboardItemRealmProxyInterface) object).realmGet$entityId(), false);
        String realmGet$title = ((DashboardItemRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((DashboardItemRealmProxyInterface) object).realmGet$count(), false);
        String realmGet$gradientColors = ((DashboardItemRealmProxyInterface) object).realmGet$gradientColors();
        if (realmGet$gradientColors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradientColorsIndex, rowIndex, realmGet$gradientColors, false);
        }
        String realmGet$serviceList = ((DashboardItemRealmProxyInterface) object).realmGet$serviceList();
        if (realmGet$serviceList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceListIndex, rowIndex, realmGet$serviceList, false);
        }
        String realmGet$solidColor = ((DashboardItemRealmProxyInterface) object).realmGet$solidColor();
        if (realmGet$solidColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.solidColorIndex, rowIndex, realmGet$solidColor, false);
        }
        String realmGet$name = ((DashboardItemRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$nameAr = ((DashboardItemRealmProxyInterface) object).realmGet$nameAr();
        if (realmGet$nameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, realmGet$nameAr, false);
        }
        String realmGet$nameEn = ((DashboardItemRealmProxyInterface) object).realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
        }

        RealmList<ae.gov.jalbenex.data.realm.RealmInt> requiredParametersList = ((DashboardItemRealmProxyInterface) object).realmGet$requiredParameters();
        if (requiredParametersList != null) {
            // The OsList is bound to the new row's link column. Each element's row index comes
            // from the cache if it was written earlier in this operation; otherwise the element is
            // inserted now.
            OsList requiredParametersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.requiredParametersIndex);
            for (ae.gov.jalbenex.data.realm.RealmInt requiredParametersItem : requiredParametersList) {
                Long cacheItemIndexrequiredParameters = cache.get(requiredParametersItem);
                if (cacheItemIndexrequiredParameters == null) {
                    cacheItemIndexrequiredParameters = RealmIntRealmProxy.insert(realm, requiredParametersItem, cache);
                }
                requiredParametersOsList.addRow(cacheItemIndexrequiredParameters);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.smartReminderEnabledIndex, rowIndex, ((DashboardItemRealmProxyInterface) object).realmGet$smartReminderEnabled(), false);
        Number realmGet$dashboardGroupItemId = ((DashboardItemRealmProxyInterface) object).realmGet$dashboardGroupItemId();
        if (realmGet$dashboardGroupItemId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dashboardGroupItemIdIndex, rowIndex, realmGet$dashboardGroupItemId.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer, column info and key column are resolved once
     * for the whole iterator. Objects already in the cache are skipped, so an instance appearing
     * twice is written once. Managed objects of this Realm file are only recorded with their row
     * index. Each remaining object goes through the same steps as the single insert, including the
     * duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ae.gov.jalbenex.data.realm.DashboardItem.class);
        long tableNativePtr = table.getNativePtr();
        DashboardItemColumnInfo columnInfo = (DashboardItemColumnInfo) realm.getSchema().getColumnInfo(ae.gov.jalbenex.data.realm.DashboardItem.class);
        long pkColumnIndex = columnInfo.itemIdIndex;
        ae.gov.jalbenex.data.realm.DashboardItem object = null;
        while (objects.hasNext()) {
            object = (ae.gov.jalbenex.data.realm.DashboardItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    // The recorded index lets later elements that link to this object find its row
                    // without writing it.
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((DashboardItemRealmProxyInterface) object).realmGet$itemId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DashboardItemRealmProxyInterface) object).realmGet$itemId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DashboardItemRealmProxyInterface) object).realmGet$itemId());
                } else {
                    // Throws for the first object in the iterator whose key already exists;
                    // objects before it have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.entityIdIndex, rowIndex, ((DashboardItemRealmProxyInterface) object).realmGet$entityId(), false);
                String realmGet$title = ((DashboardItemRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((DashboardItemRealmProxyInterface) object).realmGet$count(), false);
                String realmGet$gradientColors = ((DashboardItemRealmProxyInterface) object).realmGet$gradientColors();
                if (realmGet$gradientColors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gradientColorsIndex, rowIndex, realmGet$gradientColors, false);
                }
                String realmGet$serviceList = ((DashboardItemRealmProxyInterface) object).realmGet$serviceList();
                if (realmGet$serviceList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceListIndex, rowIndex, realmGet$serviceList, false);
                }
                String realmGet$solidColor = ((DashboardItemRealmProxyInterface) object).realmGet$solidColor();
                if (realmGet$solidColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.solidColorIndex, rowIndex, realmGet$solidColor, false);
                }
                String realmGet$name = ((DashboardItemRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$nameAr = ((DashboardItemRealmProxyInterface) object).realmGet$nameAr();
                if (realmGet$nameAr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, realmGet$nameAr, false);
                }
                String realmGet$nameEn = ((DashboardItemRealmProxyInterface) object).realmGet$nameEn();
                if (realmGet$nameEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
                }

                RealmList<ae.gov.jalbenex.data.realm.RealmInt> requiredParametersList = ((DashboardItemRealmProxyInterface) object).realmGet$requiredParameters();
                if (requiredParametersList != null) {
                    OsList requiredParametersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.requiredParametersIndex);
                    for (ae.gov.jalbenex.data.realm.RealmInt requiredParametersItem : requiredParametersList) {
                        Long cacheItemIndexrequiredParameters = cache.get(requiredParametersItem);
                        if (cacheItemIndexrequiredParameters == null) {
                            cacheItemIndexrequiredParameters = RealmIntRealmProxy.insert(realm, requiredParametersItem, cache);
                        }
                        requiredParametersOsList.addRow(cacheItemIndexrequiredParameters);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.smartReminderEnabledIndex, rowIndex, ((DashboardItemRealmProxyInterface) object).realmGet$smartReminderEnabled(), false);
                Number realmGet$dashboardGroupItemId = ((DashboardItemRealmProxyInterface) object).realmGet$dashboardGroupItemId();
                if (realmGet$dashboardGroupItemId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dashboardGroupItemIdIndex, rowIndex, realmGet$dashboardGroupItemId.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row already holding the key is overwritten instead of raising an
     * error. That row may hold older values, so nulls are written with nativeSetNull and the link
     * list is rewritten. Example: stored row 7 has title "A", and an object with key 7 and a null
     * title leaves that title null.
     */
    public static long insertOrUpdate(Realm realm, ae.gov.jalbenex.data.realm.DashboardItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ae.gov.jalbenex.data.realm.DashboardItem.class);
        long tableNativePtr = table.getNativePtr();
        DashboardItemColumnInfo columnInfo = (DashboardItemColumnInfo) realm.getSchema().getColumnInfo(ae.gov.jalbenex.data.realm.DashboardItem.class);
        long pkColumnIndex = columnInfo.itemIdIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((DashboardItemRealmProxyInterface) object).realmGet$itemId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DashboardItemRealmProxyInterface) object).realmGet$itemId());
        }
        // A new row is created only when no row matched; otherwise every column below overwrites
        // the matched row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DashboardItemRealmProxyInterface) object).realmGet$itemId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.entityIdIndex, rowIndex, ((DashboardItemRealmProxyInterface) object).realmGet$entityId(), false);
        String realmGet$title = ((DashboardItemRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((DashboardItemRealmProxyInterface) object).realmGet$count(), false);
        String realmGet$gradientColors = ((DashboardItemRealmProxyInterface) object).realmGet$gradientColors();
        if (realmGet$gradientColors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradientColorsIndex, rowIndex, realmGet$gradientColors, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradientColorsIndex, rowIndex, false);
        }
        String realmGet$serviceList = ((DashboardItemRealmProxyInterface) object).realmGet$serviceList();
        if (realmGet$serviceList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceListIndex, rowIndex, realmGet$serviceList, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceListIndex, rowIndex, false);
        }
        String realmGet$solidColor = ((DashboardItemRealmProxyInterface) object).realmGet$solidColor();
        if (realmGet$solidColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.solidColorIndex, rowIndex, realmGet$solidColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.solidColorIndex, rowIndex, false);
        }
        String realmGet$name = ((DashboardItemRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$nameAr = ((DashboardItemRealmProxyInterface) object).realmGet$nameAr();
        if (realmGet$nameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, realmGet$nameAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameArIndex, rowIndex, false);
        }
        String realmGet$nameEn = ((DashboardItemRealmProxyInterface) object).realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
        }

        // Example: an existing row has 3 links and the source list has 2, so all 3 links are
        // removed and 2 are added. With 3 and 3, each position is overwritten in place.
        OsList requiredParametersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.requiredParametersIndex);
        RealmList<ae.gov.jalbenex.data.realm.RealmInt> requiredParametersList = ((DashboardItemRealmProxyInterface) object).realmGet$requiredParameters();
        if (requiredParametersList != null && requiredParametersList.size() == requiredParametersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = requiredParametersList.size();
            for (int i = 0; i < objects; i++) {
                ae.gov.jalbenex.data.realm.RealmInt requiredParametersItem = requiredParametersList.get(i);
                Long cacheItemIndexrequiredParameters = cache.get(requiredParametersItem);
                if (cacheItemIndexrequiredParameters == null) {
                    // Elements are written with insertOrUpdate as well, so an existing RealmInt
                    // row with the same key is overwritten, not rejected.
                    cacheItemIndexrequiredParameters = RealmIntRealmProxy.insertOrUpdate(realm, requiredParametersItem, cache);
                }
                requiredParametersOsList.setRow(i, cacheItemIndexrequiredParameters);
            }
        } else {
            // A null source list ends with the row's existing links removed and nothing added.
            requiredParametersOsList.removeAll();
            if (requiredParametersList != null) {
                for (ae.gov.jalbenex.data.realm.RealmInt requiredParametersItem : requiredParametersList) {
                    Long cacheItemIndexrequiredParameters = cache.get(requiredParametersItem);
                    if (cacheItemIndexrequiredParameters == null) {
                        cacheItemIndexrequiredParameters = RealmIntRealmProxy.insertOrUpdate(realm, requiredParametersItem, cache);
                    }
                    requiredParametersOsList.addRow(cacheItemIndexrequiredParameters);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.smartReminderEnabledIndex, rowIndex, ((DashboardItemRealmProxyInterface) object).realmGet$smartReminderEnabled(), false);
        Number realmGet$dashboardGroupItemId = ((DashboardItemRealmProxyInterface) object).realmGet$dashboardGroupItemId();
        if (realmGet$dashboardGroupItemId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dashboardGroupItemIdIndex, rowIndex, realmGet$dashboardGroupItemId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dashboardGroupItemIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the table, pointer and column info resolved once. Each
     * object goes through the same steps as the single call. Thanks to the cache check, an
     * instance that appears more than once in the iterator is written only on its first
     * occurrence.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ae.gov.jalbenex.data.realm.DashboardItem.class);
        long tableNativePtr = table.getNativePtr();
        DashboardItemColumnInfo columnInfo = (DashboardItemColumnInfo) realm.getSchema().getColumnInfo(ae.gov.jalbenex.data.realm.DashboardItem.class);
        long pkColumnIndex = columnInfo.itemIdIndex;
        ae.gov.jalbenex.data.realm.DashboardItem object = null;
        while (objects.hasNext()) {
            object = (ae.gov.jalbenex.data.realm.DashboardItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((DashboardItemRealmProxyInterface) object).realmGet$itemId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DashboardItemRealmProxyInterface) object).realmGet$itemId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((DashboardItemRealmProxyInterface) object).realmGet$itemId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.entityIdIndex, rowIndex, ((DashboardItemRealmProxyInterface) object).realmGet$entityId(), false);
                String realmGet$title = ((DashboardItemRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((DashboardItemRealmProxyInterface) object).realmGet$count(), false);
                String realmGet$gradientColors = ((DashboardItemRealmProxyInterface) object).realmGet$gradientColors();
                if (realmGet$gradientColors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gradientColorsIndex, rowIndex, realmGet$gradientColors, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gradientColorsIndex, rowIndex, false);
                }
                String realmGet$serviceList = ((DashboardItemRealmProxyInterface) object).realmGet$serviceList();
                if (realmGet$serviceList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceListIndex, rowIndex, realmGet$serviceList, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceListIndex, rowIndex, false);
                }
                String realmGet$solidColor = ((DashboardItemRealmProxyInterface) object).realmGet$solidColor();
                if (realmGet$solidColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.solidColorIndex, rowIndex, realmGet$solidColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.solidColorIndex, rowIndex, false);
                }
                String realmGet$name = ((DashboardItemRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$nameAr = ((DashboardItemRealmProxyInterface) object).realmGet$nameAr();
                if (realmGet$nameAr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, realmGet$nameAr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameArIndex, rowIndex, false);
                }
                String realmGet$nameEn = ((DashboardItemRealmProxyInterface) object).realmGet$nameEn();
                if (realmGet$nameEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
                }

                OsList requiredParametersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.requiredParametersIndex);
                RealmList<ae.gov.jalbenex.data.realm.RealmInt> requiredParametersList = ((DashboardItemRealmProxyInterface) object).realmGet$requiredParameters();
                if (requiredParametersList != null && requiredParametersList.size() == requiredParametersOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsCount = requiredParametersList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ae.gov.jalbenex.data.realm.RealmInt requiredParametersItem = requiredParametersList.get(i);
                        Long cacheItemIndexrequiredParameters = cache.get(requiredParametersItem);
                        if (cacheItemIndexrequiredParameters == null) {
                            cacheItemIndexrequiredParameters = RealmIntRealmProxy.insertOrUpdate(realm, requiredParametersItem, cache);
                        }
                        requiredParametersOsList.setRow(i, cacheItemIndexrequiredParameters);
                    }
                } else {
                    requiredParametersOsList.removeAll();
                    if (requiredParametersList != null) {
                        for (ae.gov.jalbenex.data.realm.RealmInt requiredParametersItem : requiredParametersList) {
                            Long cacheItemIndexrequiredParameters = cache.get(requiredParametersItem);
                            if (cacheItemIndexrequiredParameters == null) {
                                cacheItemIndexrequiredParameters = RealmIntRealmProxy.insertOrUpdate(realm, requiredParametersItem, cache);
                            }
                            requiredParametersOsList.addRow(cacheItemIndexrequiredParameters);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.smartReminderEnabledIndex, rowIndex, ((DashboardItemRealmProxyInterface) object).realmGet$smartReminderEnabled(), false);
                Number realmGet$dashboardGroupItemId = ((DashboardItemRealmProxyInterface) object).realmGet$dashboardGroupItemId();
                if (realmGet$dashboardGroupItemId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dashboardGroupItemIdIndex, rowIndex, realmGet$dashboardGroupItemId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dashboardGroupItemIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed DashboardItem, following the RealmInt list down to
     * maxDepth. Returns null when currentDepth exceeds maxDepth or the source is null. The cache
     * maps each managed source to its copy and to the smallest depth at which it was reached, so a
     * source met more than once yields one copy.
     */
    public static ae.gov.jalbenex.data.realm.DashboardItem createDetachedCopy(ae.gov.jalbenex.data.realm.DashboardItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ae.gov.jalbenex.data.realm.DashboardItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ae.gov.jalbenex.data.realm.DashboardItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ae.gov.jalbenex.data.realm.DashboardItem)cachedObject.object;
            }
            unmanagedObject = (ae.gov.jalbenex.data.realm.DashboardItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        DashboardItemRealmProxyInterface unmanagedCopy = (DashboardItemRealmProxyInterface) unmanagedObject;
        DashboardItemRealmProxyInterface realmSource = (DashboardItemRealmProxyInterface) realmObject;
        // The copy is a plain DashboardItem, so this calls the model's setter rather than the
        // proxy's itemId setter that throws after construction.
        unmanagedCopy.realmSet$itemId(realmSource.realmGet$itemId());
        unmanagedCopy.realmSet$entityId(realmSource.realmGet$entityId());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$count(realmSource.realmGet$count());
        unmanagedCopy.realmSet$gradientColors(realmSource.realmGet$gradientColors());
        unmanagedCopy.realmSet$serviceList(realmSource.realmGet$serviceList());
        unmanagedCopy.realmSet$solidColor(realmSource.realmGet$solidColor());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$nameAr(realmSource.realmGet$nameAr());
        unmanagedCopy.realmSet$nameEn(realmSource.realmGet$nameEn());

        // Deep copy of requiredParameters
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$requiredParameters(null);
        } else {
            RealmList<ae.gov.jalbenex.data.realm.RealmInt> managedrequiredParametersList = realmSource.realmGet$requiredParameters();
            RealmList<ae.gov.jalbenex.data.realm.RealmInt> unmanagedrequiredParametersList = new RealmList<ae.gov.jalbenex.data.realm.RealmInt>();
            unmanagedCopy.realmSet$requiredParameters(unmanagedrequiredParametersList);
            int nextDepth = currentDepth + 1;
            int size = managedrequiredParametersList.size();
            for (int i = 0; i < size; i++) {
                // Elements are copied at currentDepth + 1. That is at most maxDepth here, because
                // the depth check on entry and the branch above rule out currentDepth >= maxDepth.
                ae.gov.jalbenex.data.realm.RealmInt item = RealmIntRealmProxy.createDetachedCopy(managedrequiredParametersList.get(i), nextDepth, maxDepth, cache);
                unmanagedrequiredParametersList.add(item);
            }
        }

        unmanagedCopy.realmSet$smartReminderEnabled(realmSource.realmGet$smartReminderEnabled());
        unmanagedCopy.realmSet$dashboardGroupItemId(realmSource.realmGet$dashboardGroupItemId());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except the key with the values from
     * newObject, and returns realmObject. copyOrUpdate calls it once a row with the same itemId
     * was found. List elements are resolved through the cache or through copyOrUpdate with update
     * forced to true.
     */
    static ae.gov.jalbenex.data.realm.DashboardItem update(Realm realm, ae.gov.jalbenex.data.realm.DashboardItem realmObject, ae.gov.jalbenex.data.realm.DashboardItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        DashboardItemRealmProxyInterface realmObjectTarget = (DashboardItemRealmProxyInterface) realmObject;
        DashboardItemRealmProxyInterface realmObjectSource = (DashboardItemRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$entityId(realmObjectSource.realmGet$entityId());
        realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectTarget.realmSet$count(realmObjectSource.realmGet$count());
        realmObjectTarget.realmSet$gradientColors(realmObjectSource.realmGet$gradientColors());
        realmObjectTarget.realmSet$serviceList(realmObjectSource.realmGet$serviceList());
        realmObjectTarget.realmSet$solidColor(realmObjectSource.realmGet$solidColor());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$nameAr(realmObjectSource.realmGet$nameAr());
        realmObjectTarget.realmSet$nameEn(realmObjectSource.realmGet$nameEn());
        RealmList<ae.gov.jalbenex.data.realm.RealmInt> requiredParametersList = realmObjectSource.realmGet$requiredParameters();
        RealmList<ae.gov.jalbenex.data.realm.RealmInt> requiredParametersRealmList = realmObjectTarget.realmGet$requiredParameters();
        if (requiredParametersList != null && requiredParametersList.size() == requiredParametersRealmList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = requiredParametersList.size();
            for (int i = 0; i < objects; i++) {
                ae.gov.jalbenex.data.realm.RealmInt requiredParametersNewItem = requiredParametersList.get(i);
                ae.gov.jalbenex.data.realm.RealmInt requiredParametersCachedItem = (ae.gov.jalbenex.data.realm.RealmInt) cache.get(requiredParametersNewItem);
                if (requiredParametersCachedItem != null) {
                    // set replaces the link at position i without shrinking the list, so the
                    // source list keeps its elements even if it is the target itself.
                    requiredParametersRealmList.set(i, requiredParametersCachedItem);
                } else {
                    requiredParametersRealmList.set(i, RealmIntRealmProxy.copyOrUpdate(realm, requiredParametersNewItem, true, cache));
                }
            }
        } else {
            // A null source list leaves the target empty after clear(), whereas copy() leaves the
            // target list alone when the source list is null.
            requiredParametersRealmList.clear();
            if (requiredParametersList != null) {
                for (int i = 0; i < requiredParametersList.size(); i++) {
                    ae.gov.jalbenex.data.realm.RealmInt requiredParametersNewItem = requiredParametersList.get(i);
                    ae.gov.jalbenex.data.realm.RealmInt requiredParametersCachedItem = (ae.gov.jalbenex.data.realm.RealmInt) cache.get(requiredParametersNewItem);
                    if (requiredParametersCachedItem != null) {
                        requiredParametersRealmList.add(requiredParametersCachedItem);
                    } else {
                        requiredParametersRealmList.add(RealmIntRealmProxy.copyOrUpdate(realm, requiredParametersNewItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$smartReminderEnabled(realmObjectSource.realmGet$smartReminderEnabled());
        realmObjectTarget.realmSet$dashboardGroupItemId(realmObjectSource.realmGet$dashboardGroupItemId());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DashboardItem = proxy[");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId() != null ? realmGet$itemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityId:");
        stringBuilder.append(realmGet$entityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradientColors:");
        stringBuilder.append(realmGet$gradientColors() != null ? realmGet$gradientColors() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceList:");
        stringBuilder.append(realmGet$serviceList() != null ? realmGet$serviceList() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{solidColor:");
        stringBuilder.append(realmGet$solidColor() != null ? realmGet$solidColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameAr:");
        stringBuilder.append(realmGet$nameAr() != null ? realmGet$nameAr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameEn:");
        stringBuilder.append(realmGet$nameEn() != null ? realmGet$nameEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requiredParameters:");
        // Only size() is called on the list, so its elements are not visited here.
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$requiredParameters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smartReminderEnabled:");
        stringBuilder.append(realmGet$smartReminderEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dashboardGroupItemId:");
        stringBuilder.append(realmGet$dashboardGroupItemId() != null ? realmGet$dashboardGroupItemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
