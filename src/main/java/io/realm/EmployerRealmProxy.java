/*
 * Keeps an Employer's data in a row of the Realm "Employer" table instead of in Java fields. Each
 * realmGet$ and realmSet$ accessor reads or writes that row through proxyState, using column
 * indexes held in EmployerColumnInfo. Static helpers move data into and out of the table:
 * createOrUpdateUsingJsonObject and createUsingJsonStream read JSON, copyOrUpdate, copy and update
 * copy plain objects or merge them by the personCode primary key, insert and insertOrUpdate write
 * through native table calls, and createDetachedCopy turns managed rows back into plain objects up
 * to a depth limit. Linked objects and model lists are handed to the matching proxy classes, with
 * one identity cache map passed through every recursive call. A proxy needs its context injected
 * before its constructor body runs, and its setters act differently while the object is still
 * under construction.
 */
package io.realm;

import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.realm.Contact;
import ae.gov.jalbenex.data.realm.DashboardGroup;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Photo;
import ae.gov.jalbenex.data.realm.SmartPassInfo;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Subclass of Employer whose accessors use a database row instead of inherited fields. In this
 * file, instances are only created after the caller puts a realm, row and column info into the
 * thread-local BaseRealm.objectContext, as createOrUpdateUsingJsonObject and copyOrUpdate do. The
 * proxy then stays bound to that row for its whole life.
 */
public class EmployerRealmProxy extends Employer
    implements RealmObjectProxy, EmployerRealmProxyInterface {

    /**
     * Holds, for each of the 27 persisted Employer properties, the column index found in the open
     * schema. Indexes are looked up by property name, not taken from FIELD_NAMES positions, so
     * every accessor gets its column from here and no column number is hard-coded anywhere in the
     * file. Adding a property means adding a field here, a line in each constructor path and a
     * line in copy.
     */
    static final class EmployerColumnInfo extends ColumnInfo {
        long personCodeIndex;
        long employeesCountIndex;
        long establishmentsCountIndex;
        long tasheelUserIdIndex;
        long eidaIndex;
        long eSignatureCardNoIndex;
        long eEmployeeLabourCardNumberIndex;
        long establishmentIndex;
        long photoIndex;
        long nameIndex;
        long nameEnIndex;
        long nameArIndex;
        long dashboardItemsIndex;
        long dashboardGroupsIndex;
        long domesticWorkerDashboardGroupsIndex;
        long passportNoIndex;
        long contactIndex;
        long nationalityIndex;
        long accessTokenIndex;
        long rolesListIndex;
        long unifiedNumberIndex;
        long isRememberedIndex;
        long usernameIndex;
        long domesticWorkersCountIndex;
        long proCountIndex;
        long smartPassInfoIndex;
        long isLoggedInIndex;

        EmployerColumnInfo(OsSchemaInfo schemaInfo) {
            // The 27 passed to the base class is the number of addColumnDetails calls below, which
            // is also the size of FIELD_NAMES and the count given to the schema builder. Keep all
            // four in step when a property is added or removed.
            super(27);
            // Looks up the table description by the same "Employer" name that getSimpleClassName
            // returns and that the schema builder registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Employer");
            // addColumnDetails resolves the property name to its column index in that description
            // and records the detail in the base class. The returned index is the number every
            // getter and setter passes to the row or table for this property.
            this.personCodeIndex = addColumnDetails("personCode", objectSchemaInfo);
            this.employeesCountIndex = addColumnDetails("employeesCount", objectSchemaInfo);
            this.establishmentsCountIndex = addColumnDetails("establishmentsCount", objectSchemaInfo);
            this.tasheelUserIdIndex = addColumnDetails("tasheelUserId", objectSchemaInfo);
            this.eidaIndex = addColumnDetails("eida", objectSchemaInfo);
            this.eSignatureCardNoIndex = addColumnDetails("eSignatureCardNo", objectSchemaInfo);
            this.eEmployeeLabourCardNumberIndex = addColumnDetails("eEmployeeLabourCardNumber", objectSchemaInfo);
            this.establishmentIndex = addColumnDetails("establishment", objectSchemaInfo);
            this.photoIndex = addColumnDetails("photo", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.nameEnIndex = addColumnDetails("nameEn", objectSchemaInfo);
            this.nameArIndex = addColumnDetails("nameAr", objectSchemaInfo);
            this.dashboardItemsIndex = addColumnDetails("dashboardItems", objectSchemaInfo);
            this.dashboardGroupsIndex = addColumnDetails("dashboardGroups", objectSchemaInfo);
            this.domesticWorkerDashboardGroupsIndex = addColumnDetails("domesticWorkerDashboardGroups", objectSchemaInfo);
            this.passportNoIndex = addColumnDetails("passportNo", objectSchemaInfo);
            this.contactIndex = addColumnDetails("contact", objectSchemaInfo);
            this.nationalityIndex = addColumnDetails("nationality", objectSchemaInfo);
            this.accessTokenIndex = addColumnDetails("accessToken", objectSchemaInfo);
            this.rolesListIndex = addColumnDetails("rolesList", objectSchemaInfo);
            this.unifiedNumberIndex = addColumnDetails("unifiedNumber", objectSchemaInfo);
            this.isRememberedIndex = addColumnDetails("isRemembered", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", objectSchemaInfo);
            this.domesticWorkersCountIndex = addColumnDetails("domesticWorkersCount", objectSchemaInfo);
            this.proCountIndex = addColumnDetails("proCount", objectSchemaInfo);
            this.smartPassInfoIndex = addColumnDetails("smartPassInfo", objectSchemaInfo);
            this.isLoggedInIndex = addColumnDetails("isLoggedIn", objectSchemaInfo);
        }

        /**
         * Copy constructor used only by copy(boolean). The base class receives the source and the
         * mutable flag, then copy(src, this) moves the 27 index fields, which the base constructor
         * does not know about.
         */
        EmployerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EmployerColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EmployerColumnInfo src = (EmployerColumnInfo) rawSrc;
            final EmployerColumnInfo dst = (EmployerColumnInfo) rawDst;
            dst.personCodeIndex = src.personCodeIndex;
            dst.employeesCountIndex = src.employeesCountIndex;
            dst.establishmentsCountIndex = src.establishmentsCountIndex;
            dst.tasheelUserIdIndex = src.tasheelUserIdIndex;
            dst.eidaIndex = src.eidaIndex;
            dst.eSignatureCardNoIndex = src.eSignatureCardNoIndex;
            dst.eEmployeeLabourCardNumberIndex = src.eEmployeeLabourCardNumberIndex;
            dst.establishmentIndex = src.establishmentIndex;
            dst.photoIndex = src.photoIndex;
            dst.nameIndex = src.nameIndex;
            dst.nameEnIndex = src.nameEnIndex;
            dst.nameArIndex = src.nameArIndex;
            dst.dashboardItemsIndex = src.dashboardItemsIndex;
            dst.dashboardGroupsIndex = src.dashboardGroupsIndex;
            dst.domesticWorkerDashboardGroupsIndex = src.domesticWorkerDashboardGroupsIndex;
            dst.passportNoIndex = src.passportNoIndex;
            dst.contactIndex = src.contactIndex;
            dst.nationalityIndex = src.nationalityIndex;
            dst.accessTokenIndex = src.accessTokenIndex;
            dst.rolesListIndex = src.rolesListIndex;
            dst.unifiedNumberIndex = src.unifiedNumberIndex;
            dst.isRememberedIndex = src.isRememberedIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.domesticWorkersCountIndex = src.domesticWorkersCountIndex;
            dst.proCountIndex = src.proCountIndex;
            dst.smartPassInfoIndex = src.smartPassInfoIndex;
            dst.isLoggedInIndex = src.isLoggedInIndex;
        }
    }

    /**
     * Built once when the class loads and shared: getExpectedObjectSchemaInfo returns this same
     * instance every time. Because it is declared before the static block, it is initialized
     * before FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Property names in the same order as the schema builder and the column info constructor.
        // The list is wrapped unmodifiable before it is published, so callers of getFieldNames
        // cannot add or remove names.
        List<String> fieldNames = new ArrayList<String>(27);
        fieldNames.add("personCode");
        fieldNames.add("employeesCount");
        fieldNames.add("establishmentsCount");
        fieldNames.add("tasheelUserId");
        fieldNames.add("eida");
        fieldNames.add("eSignatureCardNo");
        fieldNames.add("eEmployeeLabourCardNumber");
        fieldNames.add("establishment");
        fieldNames.add("photo");
        fieldNames.add("name");
        fieldNames.add("nameEn");
        fieldNames.add("nameAr");
        fieldNames.add("dashboardItems");
        fieldNames.add("dashboardGroups");
        fieldNames.add("domesticWorkerDashboardGroups");
        fieldNames.add("passportNo");
        fieldNames.add("contact");
        fieldNames.add("nationality");
        fieldNames.add("accessToken");
        fieldNames.add("rolesList");
        fieldNames.add("unifiedNumber");
        fieldNames.add("isRemembered");
        fieldNames.add("username");
        fieldNames.add("domesticWorkersCount");
        fieldNames.add("proCount");
        fieldNames.add("smartPassInfo");
        fieldNames.add("isLoggedIn");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes for the realm this proxy belongs to. Set once in realm$injectObjectContext
     * from the context's column info and never reassigned.
     */
    private EmployerColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the accept-default-value flag and the
     * excluded field names. It stays null until realm$injectObjectContext runs. Every accessor,
     * toString, hashCode and equals dereference it, so a proxy built without an injected context
     * fails on first use.
     */
    private ProxyState<Employer> proxyState;
    /**
     * Lazily built wrapper for the string value list. It is created by the first
     * realmGet$rolesList call and returned on every later call, so callers hold one RealmList per
     * proxy. Setters write through the native list, which that wrapper also reads.
     */
    private RealmList<String> rolesListRealmList;
    /**
     * Same lazy caching as rolesListRealmList, here for the DashboardItem model list. The two
     * DashboardGroup caches below work the same way but are kept apart because they wrap different
     * columns.
     */
    private RealmList<DashboardItem> dashboardItemsRealmList;
    private RealmList<DashboardGroup> dashboardGroupsRealmList;
    private RealmList<DashboardGroup> domesticWorkerDashboardGroupsRealmList;

    /**
     * Needs proxyState to be non-null already, so realm$injectObjectContext must have run before
     * this body; otherwise this line throws NullPointerException. Marking construction finished
     * switches every setter from the default-value path to plain row writes, so the field
     * initializers that run during construction are the only writes handled as defaults.
     */
    EmployerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Read from a thread-local. In this file, callers set it just before new
        // EmployerRealmProxy() and clear it in a finally block, so the values captured here are
        // exactly those meant for this construction on this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EmployerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Employer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether values set by field initializers during construction
        // reach the row. excludeFields names the link and list fields the caller will fill itself,
        // so their setters skip them while under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$personCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.personCodeIndex);
    }

    /**
     * Primary key setter. While under construction the call is ignored, because
     * createObjectInternal already created the row with its key. Any later call checks validity
     * and then always throws RealmException, so personCode can only be chosen when the row is
     * created, through createObjectInternal or OsObject.createRowWithPrimaryKey.
     */
    public void realmSet$personCode(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'personCode' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$employeesCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.employeesCountIndex);
    }

    /**
     * While under construction, the value is dropped if defaults are refused. This is how copy and
     * update keep field initializers from writing before the real values arrive. If defaults are
     * accepted, the value goes through the table with a trailing true that marks it as a default.
     * After construction it is a checked, direct row write.
     */
    public void realmSet$employeesCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Writes by table, column and row index rather than through the Row object; the final
            // true flags the value as a default and not an explicit user write.
            row$realm.getTable().setLong(columnInfo.employeesCountIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Plain setLong on the row. The int widens to long without loss, so any int round-trips
        // exactly through realmGet$employeesCount.
        proxyState.getRow$realm().setLong(columnInfo.employeesCountIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$establishmentsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.establishmentsCountIndex);
    }

    /**
     * Same three-way split as employeesCount: ignored, default write, or normal write, depending
     * on construction state and the accept-default flag. The column is REQUIRED, so there is no
     * null branch.
     */
    public void realmSet$establishmentsCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.establishmentsCountIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.establishmentsCountIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$tasheelUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tasheelUserIdIndex);
    }

    /**
     * Nullable string setter. In both phases it splits on null: null becomes setNull and anything
     * else goes to setString. The column is declared without Property.REQUIRED, so storing null is
     * allowed.
     */
    public void realmSet$tasheelUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // Under construction, null is written as a default null through the table rather
                // than skipped, so an initializer that sets null does clear the column.
                row$realm.getTable().setNull(columnInfo.tasheelUserIdIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.tasheelUserIdIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction, null clears the column with setNull instead of passing null to
            // setString.
            proxyState.getRow$realm().setNull(columnInfo.tasheelUserIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tasheelUserIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$eida() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eidaIndex);
    }

    /**
     * eida uses the same null-aware pattern as tasheelUserId. A null written here reads back as
     * null, not as an empty string.
     */
    public void realmSet$eida(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.eidaIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.eidaIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eidaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eidaIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$eSignatureCardNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eSignatureCardNoIndex);
    }

    /**
     * eSignatureCardNo setter follows the shared nullable-string pattern. The validity check comes
     * before any write, so a closed realm throws before the null test is reached.
     */
    public void realmSet$eSignatureCardNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.eSignatureCardNoIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.eSignatureCardNoIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eSignatureCardNoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eSignatureCardNoIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$eEmployeeLabourCardNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eEmployeeLabourCardNumberIndex);
    }

    /**
     * eEmployeeLabourCardNumber setter follows the same pattern; the column name and index come
     * from eEmployeeLabourCardNumberIndex in the column info.
     */
    public void realmSet$eEmployeeLabourCardNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.eEmployeeLabourCardNumberIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.eEmployeeLabourCardNumberIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eEmployeeLabourCardNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eEmployeeLabourCardNumberIndex, value);
    }

    /**
     * Link getter. An empty link returns null. Otherwise the realm builds a managed Establishment
     * for the linked row index, with acceptDefaultValue false and no excluded fields, so building
     * it writes nothing.
     */
    public Establishment realmGet$establishment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.establishmentIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Establishment.class, proxyState.getRow$realm().getLink(columnInfo.establishmentIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. While under construction it returns early if defaults are refused or if the
     * field is in excludeFields. Otherwise an unmanaged Establishment is first copied into this
     * realm, so there is a row index to link to. After construction the value must already be a
     * managed object of this realm, and null clears the link.
     */
    public void realmSet$establishment(Establishment value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // excludeFields lists links the caller will set from its own input, as
            // createOrUpdateUsingJsonObject does. Skipping here avoids copying a default object
            // into the realm that would be replaced straight away.
            if (proxyState.getExcludeFields$realm().contains("establishment")) {
                return;
            }
            // Only the construction path turns an unmanaged value into a managed one. The cast to
            // Realm assumes this proxy lives in a typed Realm and not in another BaseRealm
            // subtype.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.establishmentIndex);
                return;
            }
            // checkValidObject throws unless the value is a valid managed object of this realm, so
            // a copy from another realm file is rejected instead of being linked by a row index
            // that means nothing here.
            proxyState.checkValidObject(value);
            // The link is stored as the target's row index, read through the target's own proxy
            // state; the trailing true marks it as a default write.
            row$realm.getTable().setLink(columnInfo.establishmentIndex, row$realm.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Setting null after construction nullifies the link column. The previously linked
            // Establishment row is not deleted.
            proxyState.getRow$realm().nullifyLink(columnInfo.establishmentIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // After construction, unmanaged values are not copied into the realm. checkValidObject
        // above rejects them, so callers must copy first, as copy and update do through
        // copyOrUpdate.
        proxyState.getRow$realm().setLink(columnInfo.establishmentIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Photo link getter, same as establishment: null for an empty link, otherwise a managed Photo
     * proxy for the linked row.
     */
    public Photo realmGet$photo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.photoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Photo.class, proxyState.getRow$realm().getLink(columnInfo.photoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Photo link setter, same as establishment: copies unmanaged values only during construction,
     * skips when excluded, and links by row index.
     */
    public void realmSet$photo(Photo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("photo")) {
                return;
            }
            // An unmanaged Photo given during construction is copied into the realm before
            // linking; a managed one is linked as is.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.photoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row$realm.getTable().setLink(columnInfo.photoIndex, row$realm.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.photoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.photoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Plain nullable string read of the name column; the nameEn and nameAr getters below differ
     * only in the column index they read.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * name setter, same nullable-string pattern. Default writes during construction and direct
     * writes afterwards both split on null.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nameIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.nameIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$nameEn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameEnIndex);
    }

    /**
     * nameEn setter; identical logic to name apart from the column index it writes.
     */
    public void realmSet$nameEn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nameEnIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.nameEnIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameEnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameEnIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$nameAr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameArIndex);
    }

    /**
     * nameAr setter; identical logic to name apart from the column index it writes.
     */
    public void realmSet$nameAr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nameArIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.nameArIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameArIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameArIndex, value);
    }

    /**
     * The validity check runs before the cache test, so even a cached list cannot be fetched from
     * an invalid realm. The wrapper is built over the row's model list the first time and reused
     * after that.
     */
    public RealmList<DashboardItem> realmGet$dashboardItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dashboardItemsRealmList != null) {
            return dashboardItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dashboardItemsIndex);
            dashboardItemsRealmList = new RealmList<DashboardItem>(DashboardItem.class, osList, proxyState.getRealm$realm());
            return dashboardItemsRealmList;
        }
    }

    /**
     * Model list setter. While under construction, an unmanaged list is rebuilt with each
     * unmanaged element copied into the realm, and nulls and managed elements are kept as they
     * are. Unlike the link setters there is no return after that, so the write below runs in both
     * phases once the early-exit checks pass.
     */
    public void realmSet$dashboardItems(RealmList<DashboardItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dashboardItems")) {
                return;
            }
            // A managed list is used directly. Only an unmanaged list is rebuilt, so callers keep
            // their original list object untouched.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DashboardItem> original = value;
                value = new RealmList<DashboardItem>();
                for (DashboardItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dashboardItemsIndex);
        // null counts as zero elements. If the new size equals the stored size, each slot is
        // overwritten with setRow; otherwise the stored list is emptied and refilled. Example:
        // stored 3, new 3 gives three setRow calls; stored 3, new 2 gives removeAll then two
        // addRow calls; stored 2, value null gives removeAll and return.
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objects; i++) {
                DashboardItem linkedObject = value.get(i);;
                // Each element must be a valid managed object of this realm. An unmanaged element
                // passed after construction is rejected here, because only the construction branch
                // above copies elements in.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Runs whenever sizes differ, including when value is null, so passing null empties
            // the stored list rather than leaving it unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                DashboardItem linkedObject = value.get(i);;
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same cache-or-build logic as dashboardItems, over the dashboardGroups column, typed
     * DashboardGroup.
     */
    public RealmList<DashboardGroup> realmGet$dashboardGroups() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dashboardGroupsRealmList != null) {
            return dashboardGroupsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dashboardGroupsIndex);
            dashboardGroupsRealmList = new RealmList<DashboardGroup>(DashboardGroup.class, osList, proxyState.getRealm$realm());
            return dashboardGroupsRealmList;
        }
    }

    /**
     * dashboardGroups setter, same two phases as dashboardItems: unmanaged elements are copied in
     * during construction, then the list is overwritten in place or cleared and refilled.
     */
    public void realmSet$dashboardGroups(RealmList<DashboardGroup> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dashboardGroups")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DashboardGroup> original = value;
                value = new RealmList<DashboardGroup>();
                for (DashboardGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dashboardGroupsIndex);
        int objects = (value == null) ? 0 : value.size();
        // Equal lengths keep the existing list entries and only replace the row each one points
        // to; a size change rebuilds the list from scratch.
        if (objects == osList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objects; i++) {
                DashboardGroup linkedObject = value.get(i);;
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                DashboardGroup linkedObject = value.get(i);;
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Separate cached wrapper for the second DashboardGroup list. It shares the element type with
     * dashboardGroups but reads its own column, so the two lists never alias.
     */
    public RealmList<DashboardGroup> realmGet$domesticWorkerDashboardGroups() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (domesticWorkerDashboardGroupsRealmList != null) {
            return domesticWorkerDashboardGroupsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.domesticWorkerDashboardGroupsIndex);
            domesticWorkerDashboardGroupsRealmList = new RealmList<DashboardGroup>(DashboardGroup.class, osList, proxyState.getRealm$realm());
            return domesticWorkerDashboardGroupsRealmList;
        }
    }

    /**
     * Setter for the second DashboardGroup list. It runs the same construction-time copy and
     * size-based overwrite as dashboardGroups, but against domesticWorkerDashboardGroupsIndex.
     */
    public void realmSet$domesticWorkerDashboardGroups(RealmList<DashboardGroup> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("domesticWorkerDashboardGroups")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DashboardGroup> original = value;
                value = new RealmList<DashboardGroup>();
                for (DashboardGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.domesticWorkerDashboardGroupsIndex);
        int objects = (value == null) ? 0 : value.size();
        // For example, 2 stored groups and a new list of 2 gives two in-place setRow calls; a new
        // list of 5 gives removeAll and five addRow calls.
        if (objects == osList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objects; i++) {
                DashboardGroup linkedObject = value.get(i);;
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                DashboardGroup linkedObject = value.get(i);;
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$passportNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passportNoIndex);
    }

    /**
     * passportNo setter, shared nullable-string pattern: setNull for null, setString otherwise,
     * with default writes during construction.
     */
    public void realmSet$passportNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.passportNoIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.passportNoIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passportNoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passportNoIndex, value);
    }

    /**
     * Contact link getter: null for an empty link, otherwise a managed Contact for the linked row.
     */
    public Contact realmGet$contact() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.contactIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Contact.class, proxyState.getRow$realm().getLink(columnInfo.contactIndex), false, Collections.<String>emptyList());
    }

    /**
     * Contact link setter. An unmanaged contact is copied into the realm only during construction;
     * afterwards it must already be managed by this realm.
     */
    public void realmSet$contact(Contact value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when excluded, so createOrUpdateUsingJsonObject can set the contact from its
            // nested JSON without a default one being copied first.
            if (proxyState.getExcludeFields$realm().contains("contact")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.contactIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row$realm.getTable().setLink(columnInfo.contactIndex, row$realm.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.contactIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.contactIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$nationality() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nationalityIndex);
    }

    /**
     * nationality setter, shared nullable-string pattern.
     */
    public void realmSet$nationality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nationalityIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.nationalityIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nationalityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nationalityIndex, value);
    }

    /**
     * AccessToken link getter: null for an empty link, otherwise a managed AccessToken for the
     * linked row.
     */
    public AccessToken realmGet$accessToken() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.accessTokenIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AccessToken.class, proxyState.getRow$realm().getLink(columnInfo.accessTokenIndex), false, Collections.<String>emptyList());
    }

    /**
     * AccessToken link setter, same structure as the other single links. Null nullifies the link
     * in both phases, once the construction-time early exits are passed.
     */
    public void realmSet$accessToken(AccessToken value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("accessToken")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.accessTokenIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row$realm.getTable().setLink(columnInfo.accessTokenIndex, row$realm.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.accessTokenIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.accessTokenIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * A primitive value list, so it uses getValueList with STRING_LIST rather than getModelList,
     * and the RealmList is typed String instead of a model class.
     */
    public RealmList<String> realmGet$rolesList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (rolesListRealmList != null) {
            return rolesListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.rolesListIndex, RealmFieldType.STRING_LIST);
            rolesListRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return rolesListRealmList;
        }
    }

    /**
     * Unlike the model lists there is no size comparison and no construction-time element copying,
     * because strings are values. The stored list is always emptied and refilled in iteration
     * order, keeping null entries as nulls. Example: stored [a, b], new [c, null] gives removeAll,
     * addString c, addNull.
     */
    public void realmSet$rolesList(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("rolesList")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.rolesListIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        // A null value leaves the stored list empty, because removeAll has already run.
        if (value == null) {
            return;
        }
        for (String item: value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$unifiedNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unifiedNumberIndex);
    }

    /**
     * unifiedNumber setter, shared nullable-string pattern.
     */
    public void realmSet$unifiedNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.unifiedNumberIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.unifiedNumberIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unifiedNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unifiedNumberIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isRemembered() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRememberedIndex);
    }

    /**
     * isRemembered setter. There is no null branch for a primitive; during construction the value
     * is written as a default only when defaults are accepted.
     */
    public void realmSet$isRemembered(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isRememberedIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRememberedIndex, value);
    }

    /**
     * username getter, plain nullable string read.
     */
    @SuppressWarnings("cast")
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usernameIndex);
    }

    /**
     * username setter, shared nullable-string pattern.
     */
    public void realmSet$username(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.usernameIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.usernameIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usernameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usernameIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$domesticWorkersCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.domesticWorkersCountIndex);
    }

    /**
     * domesticWorkersCount setter: drop, default write or direct write, depending on the
     * construction state.
     */
    public void realmSet$domesticWorkersCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.domesticWorkersCountIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.domesticWorkersCountIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$proCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.proCountIndex);
    }

    /**
     * proCount setter, same integer pattern as employeesCount.
     */
    public void realmSet$proCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.proCountIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.proCountIndex, value);
    }

    /**
     * SmartPassInfo link getter: null for an empty link, otherwise a managed SmartPassInfo for the
     * linked row.
     */
    public SmartPassInfo realmGet$smartPassInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.smartPassInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SmartPassInfo.class, proxyState.getRow$realm().getLink(columnInfo.smartPassInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * SmartPassInfo link setter: the same construction-time copy, exclusion check and
     * checkValidObject guard as the other single links.
     */
    public void realmSet$smartPassInfo(SmartPassInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("smartPassInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.smartPassInfoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row$realm.getTable().setLink(columnInfo.smartPassInfoIndex, row$realm.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.smartPassInfoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.smartPassInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isLoggedIn() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLoggedInIndex);
    }

    /**
     * isLoggedIn setter, same pattern as isRemembered.
     */
    public void realmSet$isLoggedIn(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isLoggedInIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLoggedInIndex, value);
    }

    /**
     * Describes the table this proxy expects: 27 persisted properties and 0 computed ones.
     * personCode is the primary key, indexed and nullable. The int and boolean columns are
     * REQUIRED, matching their primitive Java types, and every string column is nullable. Links
     * and lists name their target class, and rolesList is a nullable string value list.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Employer", 27, 0);
        // A nullable string primary key: a null personCode is a legal key, which is why every
        // lookup in this file has a findFirstNull branch.
        builder.addPersistedProperty("personCode", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("employeesCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("establishmentsCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("tasheelUserId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("eida", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("eSignatureCardNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("eEmployeeLabourCardNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Object links take no nullability or index flags; the last argument is the target's
        // simple class name and must match that model's table name.
        builder.addPersistedLinkProperty("establishment", RealmFieldType.OBJECT, "Establishment");
        builder.addPersistedLinkProperty("photo", RealmFieldType.OBJECT, "Photo");
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("nameEn", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("nameAr", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // A list of links to DashboardItem rows. domesticWorkerDashboardGroups, below, is a second
        // list with the same target class stored in its own column.
        builder.addPersistedLinkProperty("dashboardItems", RealmFieldType.LIST, "DashboardItem");
        builder.addPersistedLinkProperty("dashboardGroups", RealmFieldType.LIST, "DashboardGroup");
        builder.addPersistedLinkProperty("domesticWorkerDashboardGroups", RealmFieldType.LIST, "DashboardGroup");
        builder.addPersistedProperty("passportNo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("contact", RealmFieldType.OBJECT, "Contact");
        builder.addPersistedProperty("nationality", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("accessToken", RealmFieldType.OBJECT, "AccessToken");
        // The nullability flag here applies to the list's elements, which is why null strings may
        // be stored by the rolesList setter and the insert paths.
        builder.addPersistedValueListProperty("rolesList", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedProperty("unifiedNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("isRemembered", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("username", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("domesticWorkersCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("proCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("smartPassInfo", RealmFieldType.OBJECT, "SmartPassInfo");
        builder.addPersistedProperty("isLoggedIn", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an open realm; the indexes come from that schema, not from the
     * expected schema info above.
     */
    public static EmployerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EmployerColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Employer";
    }

    /**
     * The same unmodifiable list instance is returned on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static Employer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 9 matches the nine link and list keys that may be added below.
        final List<String> excludeFields = new ArrayList<String>(9);
        Employer obj = null;
        if (update) {
            Table table = realm.getTable(Employer.class);
            EmployerColumnInfo columnInfo = (EmployerColumnInfo) realm.getSchema().getColumnInfo(Employer.class);
            long pkColumnIndex = columnInfo.personCodeIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. So, with
            // update set, a JSON object without personCode matches the row whose key is null, if
            // there is one; if there is none, it falls through to the create branch and the throw
            // below.
            if (!json.isNull("personCode")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("personCode"));
            } else {
                rowIndex = table.findFirstNull(pkColumnIndex);
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy for an existing row is built with acceptDefaultValue false, so field
                // initializers that run during construction cannot overwrite stored values.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Employer.class), false, Collections.<String> emptyList());
                    obj = new io.realm.EmployerRealmProxy();
                } finally {
                    // Cleared in finally so a failure during construction does not leave this
                    // row's context set for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Every link or list key present in the
        // JSON is excluded from construction-time defaults, since it will be written from the JSON
        // below.
        if (obj == null) {
            if (json.has("establishment")) {
                excludeFields.add("establishment");
            }
            if (json.has("photo")) {
                excludeFields.add("photo");
            }
            if (json.has("dashboardItems")) {
                excludeFields.add("dashboardItems");
            }
            if (json.has("dashboardGroups")) {
                excludeFields.add("dashboardGroups");
            }
            if (json.has("domesticWorkerDashboardGroups")) {
                excludeFields.add("domesticWorkerDashboardGroups");
            }
            if (json.has("contact")) {
                excludeFields.add("contact");
            }
            if (json.has("accessToken")) {
                excludeFields.add("accessToken");
            }
            if (json.has("rolesList")) {
                excludeFields.add("rolesList");
            }
            if (json.has("smartPassInfo")) {
                excludeFields.add("smartPassInfo");
            }
            // has() is true for an explicit null, so {"personCode": null} creates a row with a
            // null key, while an absent key throws IllegalArgumentException.
            if (json.has("personCode")) {
                if (json.isNull("personCode")) {
                    // createObjectInternal with acceptDefaultValue true: field initializers are
                    // written to the new row, except for the excluded fields.
                    obj = (io.realm.EmployerRealmProxy) realm.createObjectInternal(Employer.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.EmployerRealmProxy) realm.createObjectInternal(Employer.class, json.getString("personCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'personCode'.");
            }
        }
        // From here on all writes go through the proxy's setters, which are past construction, so
        // each one writes straight to the row.
        final EmployerRealmProxyInterface objProxy = (EmployerRealmProxyInterface) obj;
        // A key that is absent leaves the column untouched: a new row keeps what construction
        // wrote, and an updated row keeps its stored value.
        if (json.has("employeesCount")) {
            if (json.isNull("employeesCount")) {
                // REQUIRED columns refuse JSON null with IllegalArgumentException instead of
                // storing 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'employeesCount' to null.");
            } else {
                // org.json getInt converts numbers and numeric strings and drops any fraction, so
                // 7, 7.9 and "7" all store 7.
                objProxy.realmSet$employeesCount((int) json.getInt("employeesCount"));
            }
        }
        if (json.has("establishmentsCount")) {
            if (json.isNull("establishmentsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'establishmentsCount' to null.");
            } else {
                objProxy.realmSet$establishmentsCount((int) json.getInt("establishmentsCount"));
            }
        }
        // For nullable strings, an explicit JSON null clears the column; otherwise getString
        // converts the value to text.
        if (json.has("tasheelUserId")) {
            if (json.isNull("tasheelUserId")) {
                objProxy.realmSet$tasheelUserId(null);
            } else {
                objProxy.realmSet$tasheelUserId((String) json.getString("tasheelUserId"));
            }
        }
        if (json.has("eida")) {
            if (json.isNull("eida")) {
                objProxy.realmSet$eida(null);
            } else {
                objProxy.realmSet$eida((String) json.getString("eida"));
            }
        }
        if (json.has("eSignatureCardNo")) {
            if (json.isNull("eSignatureCardNo")) {
                objProxy.realmSet$eSignatureCardNo(null);
            } else {
                objProxy.realmSet$eSignatureCardNo((String) json.getString("eSignatureCardNo"));
            }
        }
        if (json.has("eEmployeeLabourCardNumber")) {
            if (json.isNull("eEmployeeLabourCardNumber")) {
                objProxy.realmSet$eEmployeeLabourCardNumber(null);
            } else {
                objProxy.realmSet$eEmployeeLabourCardNumber((String) json.getString("eEmployeeLabourCardNumber"));
            }
        }
        if (json.has("establishment")) {
            if (json.isNull("establishment")) {
                objProxy.realmSet$establishment(null);
            } else {
                // The nested object is created or updated by its own proxy, with the same update
                // flag, and then linked. Because establishment was excluded during construction,
                // no default Establishment was created first.
                Establishment establishmentObj = EstablishmentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("establishment"), update);
                objProxy.realmSet$establishment(establishmentObj);
            }
        }
        if (json.has("photo")) {
            if (json.isNull("photo")) {
                objProxy.realmSet$photo(null);
            } else {
                Photo photoObj = PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("photo"), update);
                objProxy.realmSet$photo(photoObj);
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("nameEn")) {
            if (json.isNull("nameEn")) {
                objProxy.realmSet$nameEn(null);
            } else {
                objProxy.realmSet$nameEn((String) json.getString("nameEn"));
            }
        }
        if (json.has("nameAr")) {
            if (json.isNull("nameAr")) {
                objProxy.realmSet$nameAr(null);
            } else {
                objProxy.realmSet$nameAr((String) json.getString("nameAr"));
            }
        }
        // An explicit null empties the list through the setter. Otherwise the managed list is
        // cleared and then filled in array order. A non-object entry makes getJSONObject throw
        // JSONException partway through, leaving the list partly filled.
        if (json.has("dashboardItems")) {
            if (json.isNull("dashboardItems")) {
                objProxy.realmSet$dashboardItems(null);
            } else {
                objProxy.realmGet$dashboardItems().clear();
                JSONArray array = json.getJSONArray("dashboardItems");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element is created or updated through DashboardItemRealmProxy before
                    // being appended, so every element added is managed by the same realm.
                    DashboardItem itemObj = DashboardItemRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$dashboardItems().add(itemObj);
                }
            }
        }
        if (json.has("dashboardGroups")) {
            if (json.isNull("dashboardGroups")) {
                objProxy.realmSet$dashboardGroups(null);
            } else {
                // dashboardGroups is handled like dashboardItems: clear, then append each created
                // or updated DashboardGroup in array order.
                objProxy.realmGet$dashboardGroups().clear();
                JSONArray array = json.getJSONArray("dashboardGroups");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    DashboardGroup itemObj = DashboardGroupRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$dashboardGroups().add(itemObj);
                }
            }
        }
        if (json.has("domesticWorkerDashboardGroups")) {
            if (json.isNull("domesticWorkerDashboardGroups")) {
                objProxy.realmSet$domesticWorkerDashboardGroups(null);
            } else {
                // Same clear-and-append for the second DashboardGroup list; entries are built with
                // the same DashboardGroup proxy.
                objProxy.realmGet$domesticWorkerDashboardGroups().clear();
                JSONArray array = json.getJSONArray("domesticWorkerDashboardGroups");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    DashboardGroup itemObj = DashboardGroupRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$domesticWorkerDashboardGroups().add(itemObj);
                }
            }
        }
        if (json.has("passportNo")) {
            if (json.isNull("passportNo")) {
                objProxy.realmSet$passportNo(null);
            } else {
                objProxy.realmSet$passportNo((String) json.getString("passportNo"));
            }
        }
        if (json.has("contact")) {
            if (json.isNull("contact")) {
                objProxy.realmSet$contact(null);
            } else {
                // Nested contact object created or updated with the same update flag, then linked
                // through the setter's checkValidObject.
                Contact contactObj = ContactRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("contact"), update);
                objProxy.realmSet$contact(contactObj);
            }
        }
        if (json.has("nationality")) {
            if (json.isNull("nationality")) {
                objProxy.realmSet$nationality(null);
            } else {
                objProxy.realmSet$nationality((String) json.getString("nationality"));
            }
        }
        if (json.has("accessToken")) {
            if (json.isNull("accessToken")) {
                objProxy.realmSet$accessToken(null);
            } else {
                // Nested access token created or updated the same way before being linked.
                AccessToken accessTokenObj = AccessTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("accessToken"), update);
                objProxy.realmSet$accessToken(accessTokenObj);
            }
        }
        if (json.has("unifiedNumber")) {
            if (json.isNull("unifiedNumber")) {
                objProxy.realmSet$unifiedNumber(null);
            } else {
                objProxy.realmSet$unifiedNumber((String) json.getString("unifiedNumber"));
            }
        }
        // Non-nullable boolean: an explicit null throws. org.json getBoolean also accepts the
        // strings "true" and "false".
        if (json.has("isRemembered")) {
            if (json.isNull("isRemembered")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRemembered' to null.");
            } else {
                objProxy.realmSet$isRemembered((boolean) json.getBoolean("isRemembered"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                objProxy.realmSet$username(null);
            } else {
                objProxy.realmSet$username((String) json.getString("username"));
            }
        }
        // Non-nullable integers refuse null the same way as employeesCount.
        if (json.has("domesticWorkersCount")) {
            if (json.isNull("domesticWorkersCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'domesticWorkersCount' to null.");
            } else {
                objProxy.realmSet$domesticWorkersCount((int) json.getInt("domesticWorkersCount"));
            }
        }
        if (json.has("proCount")) {
            if (json.isNull("proCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'proCount' to null.");
            } else {
                objProxy.realmSet$proCount((int) json.getInt("proCount"));
            }
        }
        if (json.has("smartPassInfo")) {
            if (json.isNull("smartPassInfo")) {
                objProxy.realmSet$smartPassInfo(null);
            } else {
                // Nested SmartPassInfo created or updated with the same update flag, then linked.
                SmartPassInfo smartPassInfoObj = SmartPassInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("smartPassInfo"), update);
                objProxy.realmSet$smartPassInfo(smartPassInfoObj);
            }
        }
        if (json.has("isLoggedIn")) {
            if (json.isNull("isLoggedIn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLoggedIn' to null.");
            } else {
                objProxy.realmSet$isLoggedIn((boolean) json.getBoolean("isLoggedIn"));
            }
        }
        // Returns the managed proxy whose row was found or created above.
        return obj;
    }

    @SuppressWarnings("cast")
    public static Employer createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Employer, not a proxy, so these setters store in memory and nothing is written
        // until copyToRealm below.
        Employer obj = new Employer();
        final EmployerRealmProxyInterface objProxy = (EmployerRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether personCode appeared at all. An explicit null counts as present, matching
        // the nullable primary key.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("personCode")) {
                // Each nullable field peeks first. A null token must still be consumed with
                // skipValue, or the next nextName call would find a value instead of a name.
                if (reader.peek() != JsonToken.NULL) {
                    final String jsonConvertedObject = (String) reader.nextString();
                    objProxy.realmSet$personCode((String) jsonConvertedObject);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$personCode(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("employeesCount")) {
                // For REQUIRED fields, the null token is consumed and then
                // IllegalArgumentException is thrown, leaving the reader just after the null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'employeesCount' to null.");
                } else {
                    // JsonReader nextInt throws NumberFormatException when the value cannot be
                    // read as an exact int, for example 7.5.
                    objProxy.realmSet$employeesCount((int) reader.nextInt());
                }
            } else if (name.equals("establishmentsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'establishmentsCount' to null.");
                } else {
                    objProxy.realmSet$establishmentsCount((int) reader.nextInt());
                }
            } else if (name.equals("tasheelUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    final String jsonConvertedObject = (String) reader.nextString();
                    objProxy.realmSet$tasheelUserId((String) jsonConvertedObject);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tasheelUserId(null);
                }
            } else if (name.equals("eida")) {
                if (reader.peek() != JsonToken.NULL) {
                    final String jsonConvertedObject = (String) reader.nextString();
                    objProxy.realmSet$eida((String) jsonConvertedObject);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eida(null);
                }
            } else if (name.equals("eSignatureCardNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    final String jsonConvertedObject = (String) reader.nextString();
                    objProxy.realmSet$eSignatureCardNo((String) jsonConvertedObject);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eSignatureCardNo(null);
                }
            } else if (name.equals("eEmployeeLabourCardNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    final String jsonConvertedObject = (String) reader.nextString();
                    objProxy.realmSet$eEmployeeLabourCardNumber((String) jsonConvertedObject);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eEmployeeLabourCardNumber(null);
                }
            } else if (name.equals("establishment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$establishment(null);
                } else {
                    // The nested reader call consumes the whole nested object, so the loop resumes
                    // at the next name of this object.
                    Establishment establishmentObj = EstablishmentRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$establishment(establishmentObj);
                }
            } else if (name.equals("photo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$photo(null);
                } else {
                    Photo photoObj = PhotoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$photo(photoObj);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    final String jsonConvertedObject = (String) reader.nextString();
                    objProxy.realmSet$name((String) jsonConvertedObject);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("nameEn")) {
                if (reader.peek() != JsonToken.NULL) {
                    final String jsonConvertedObject = (String) reader.nextString();
                    objProxy.realmSet$nameEn((String) jsonConvertedObject);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nameEn(null);
                }
            } else if (name.equals("nameAr")) {
                if (reader.peek() != JsonToken.NULL) {
                    final String jsonConvertedObject = (String) reader.nextString();
                    objProxy.realmSet$nameAr((String) jsonConvertedObject);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nameAr(null);
                }
            } else if (name.equals("dashboardItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dashboardItems(null);
                } else {
                    // An empty unmanaged RealmList is set first so that realmGet$ returns a list
                    // to add to. Array elements are then parsed one by one until endArray.
                    objProxy.realmSet$dashboardItems(new RealmList<DashboardItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DashboardItem item = DashboardItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$dashboardItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("dashboardGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dashboardGroups(null);
                } else {
                    objProxy.realmSet$dashboardGroups(new RealmList<DashboardGroup>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DashboardGroup item = DashboardGroupRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$dashboardGroups().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("domesticWorkerDashboardGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$domesticWorkerDashboardGroups(null);
                } else {
                    objProxy.realmSet$domesticWorkerDashboardGroups(new RealmList<DashboardGroup>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DashboardGroup item = DashboardGroupRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$domesticWorkerDashboardGroups().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("passportNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    final String jsonConvertedObject = (String) reader.nextString();
                    objProxy.realmSet$passportNo((String) jsonConvertedObject);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$passportNo(null);
                }
            } else if (name.equals("contact")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contact(null);
                } else {
                    Contact contactObj = ContactRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$contact(contactObj);
                }
            } else if (name.equals("nationality")) {
                if (reader.peek() != JsonToken.NULL) {
                    final String jsonConvertedObject = (String) reader.nextString();
                    objProxy.realmSet$nationality((String) jsonConvertedObject);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nationality(null);
                }
            } else if (name.equals("accessToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$accessToken(null);
                } else {
                    AccessToken accessTokenObj = AccessTokenRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$accessToken(accessTokenObj);
                }
            } else if (name.equals("rolesList")) {
                reader.skipValue();
            } else if (name.equals("unifiedNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    final String jsonConvertedObject = (String) reader.nextString();
                    objProxy.realmSet$unifiedNumber((String) jsonConvertedObject);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unifiedNumber(null);
                }
            } else if (name.equals("isRemembered")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRemembered' to null.");
                } else {
                    objProxy.realmSet$isRemembered((boolean) reader.nextBoolean());
                }
            } else if (name.equals("username")) {
                if (reader.peek() != JsonToken.NULL) {
                    final String jsonConvertedObject = (String) reader.nextString();
                    objProxy.realmSet$username((String) jsonConvertedObject);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$username(null);
                }
            } else if (name.equals("domesticWorkersCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'domesticWorkersCount' to null.");
                } else {
                    objProxy.realmSet$domesticWorkersCount((int) reader.nextInt());
                }
            } else if (name.equals("proCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'proCount' to null.");
                } else {
                    objProxy.realmSet$proCount((int) reader.nextInt());
                }
            } else if (name.equals("smartPassInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$smartPassInfo(null);
                } else {
                    SmartPassInfo smartPassInfoObj = SmartPassInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$smartPassInfo(smartPassInfoObj);
                }
            } else if (name.equals("isLoggedIn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLoggedIn' to null.");
                } else {
                    objProxy.realmSet$isLoggedIn((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing personCode throws after
        // every nested value has already been consumed from the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'personCode'.");
        }
        // Returns the managed result of copyToRealm, not obj. The unmanaged object built above is
        // left as it is.
        return realm.copyToRealm(obj);
    }

    /**
     * Brings an Employer into this realm. A managed object from the same realm file is returned as
     * is. Otherwise, with update, a row with the same personCode is reused and overwritten through
     * update; if there is no such row, or without update, a new row is made through copy.
     */
    public static Employer copyOrUpdate(Realm realm, Employer object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A non-null realm means the object is already managed. One from another thread throws
            // IllegalArgumentException; one from the same file is returned unchanged; one managed
            // by a realm with another path falls through and is copied like a plain object.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies already made during this operation,
        // so an object reached twice in one graph maps to a single row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Employer) cachedProxy;
        }
        Employer realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Employer.class);
            EmployerColumnInfo columnInfo = (EmployerColumnInfo) realm.getSchema().getColumnInfo(Employer.class);
            long pkColumnIndex = columnInfo.personCodeIndex;
            // Reads the source's key through the proxy interface, which works for both plain and
            // managed sources.
            String value = ((EmployerRealmProxyInterface) object).realmGet$personCode();
            long rowIndex = Table.NO_MATCH;
            // A null key looks for the row whose personCode is null, as the nullable primary key
            // allows.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Wraps the existing row with acceptDefaultValue false, so building the proxy
                    // writes nothing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Employer.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.EmployerRealmProxy();
                    // Cached before update runs, so a nested object that links back to this source
                    // resolves to this row instead of starting another lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No existing row: a new one is created even though update was requested. The
                // update flag is still passed to copy, so nested objects may still be merged by
                // their own keys.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's personCode and copies every other field into it.
     * Links and list elements are taken from the cache when already handled, or else passed to the
     * target proxy's copyOrUpdate with the same update flag.
     */
    public static Employer copy(Realm realm, Employer newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Employer) cachedRealmObject;
        }
        // acceptDefaultValue false: no initializer writes, because every field is set explicitly
        // below. If a row with this key already exists, createObjectInternal is expected to reject
        // it.
        Employer realmObject = realm.createObjectInternal(Employer.class, ((EmployerRealmProxyInterface) newObject).realmGet$personCode(), false, Collections.<String>emptyList());
        // Cached before any child is copied, so a cycle that returns to newObject links to this
        // new row instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        EmployerRealmProxyInterface realmObjectSource = (EmployerRealmProxyInterface) newObject;
        EmployerRealmProxyInterface realmObjectCopy = (EmployerRealmProxyInterface) realmObject;
        // These setters run after construction has finished, so each one writes directly to the
        // new row.
        realmObjectCopy.realmSet$employeesCount(realmObjectSource.realmGet$employeesCount());
        realmObjectCopy.realmSet$establishmentsCount(realmObjectSource.realmGet$establishmentsCount());
        realmObjectCopy.realmSet$tasheelUserId(realmObjectSource.realmGet$tasheelUserId());
        realmObjectCopy.realmSet$eida(realmObjectSource.realmGet$eida());
        realmObjectCopy.realmSet$eSignatureCardNo(realmObjectSource.realmGet$eSignatureCardNo());
        realmObjectCopy.realmSet$eEmployeeLabourCardNumber(realmObjectSource.realmGet$eEmployeeLabourCardNumber());

        Establishment establishmentObj = realmObjectSource.realmGet$establishment();
        if (establishmentObj == null) {
            realmObjectCopy.realmSet$establishment(null);
        } else {
            // A linked object already handled in this operation reuses its managed result;
            // otherwise copyOrUpdate decides between reusing, updating or copying it.
            Establishment cacheestablishment = (Establishment) cache.get(establishmentObj);
            if (cacheestablishment != null) {
                realmObjectCopy.realmSet$establishment(cacheestablishment);
            } else {
                realmObjectCopy.realmSet$establishment(EstablishmentRealmProxy.copyOrUpdate(realm, establishmentObj, update, cache));
            }
        }

        Photo photoObj = realmObjectSource.realmGet$photo();
        if (photoObj == null) {
            realmObjectCopy.realmSet$photo(null);
        } else {
            Photo cachephoto = (Photo) cache.get(photoObj);
            if (cachephoto != null) {
                realmObjectCopy.realmSet$photo(cachephoto);
            } else {
                realmObjectCopy.realmSet$photo(PhotoRealmProxy.copyOrUpdate(realm, photoObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$nameEn(realmObjectSource.realmGet$nameEn());
        realmObjectCopy.realmSet$nameAr(realmObjectSource.realmGet$nameAr());

        // Source lists that are non-null replace the target's list: it is cleared, then each
        // element is added from the cache or through copyOrUpdate. For a new row the clear
        // normally has nothing to remove.
        RealmList<DashboardItem> dashboardItemsList = realmObjectSource.realmGet$dashboardItems();
        if (dashboardItemsList != null) {
            RealmList<DashboardItem> dashboardItemsRealmList = realmObjectCopy.realmGet$dashboardItems();
            dashboardItemsRealmList.clear();
            for (int i = 0; i < dashboardItemsList.size(); i++) {
                DashboardItem item = dashboardItemsList.get(i);
                // The cache lookup lets two list entries that are the same source object become
                // two entries pointing at one managed row.
                DashboardItem cacheitem = (DashboardItem) cache.get(item);
                if (cacheitem != null) {
                    dashboardItemsRealmList.add(cacheitem);
                } else {
                    dashboardItemsRealmList.add(DashboardItemRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        RealmList<DashboardGroup> dashboardGroupsList = realmObjectSource.realmGet$dashboardGroups();
        if (dashboardGroupsList != null) {
            RealmList<DashboardGroup> dashboardGroupsRealmList = realmObjectCopy.realmGet$dashboardGroups();
            dashboardGroupsRealmList.clear();
            for (int i = 0; i < dashboardGroupsList.size(); i++) {
                DashboardGroup item = dashboardGroupsList.get(i);
                DashboardGroup cachedashboardGroups = (DashboardGroup) cache.get(item);
                if (cachedashboardGroups != null) {
                    dashboardGroupsRealmList.add(cachedashboardGroups);
                } else {
                    dashboardGroupsRealmList.add(DashboardGroupRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        RealmList<DashboardGroup> domesticWorkerDashboardGroupsList = realmObjectSource.realmGet$domesticWorkerDashboardGroups();
        if (domesticWorkerDashboardGroupsList != null) {
            RealmList<DashboardGroup> domesticWorkerDashboardGroupsRealmList = realmObjectCopy.realmGet$domesticWorkerDashboardGroups();
            domesticWorkerDashboardGroupsRealmList.clear();
            for (int i = 0; i < domesticWorkerDashboardGroupsList.size(); i++) {
                DashboardGroup item = domesticWorkerDashboardGroupsList.get(i);
                DashboardGroup cachedomesticWorkerDashboardGroups = (DashboardGroup) cache.get(item);
                if (cachedomesticWorkerDashboardGroups != null) {
                    domesticWorkerDashboardGroupsRealmList.add(cachedomesticWorkerDashboardGroups);
                } else {
                    domesticWorkerDashboardGroupsRealmList.add(DashboardGroupRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        realmObjectCopy.realmSet$passportNo(realmObjectSource.realmGet$passportNo());

        Contact contactObj = realmObjectSource.realmGet$contact();
        if (contactObj == null) {
            realmObjectCopy.realmSet$contact(null);
        } else {
            Contact cachecontact = (Contact) cache.get(contactObj);
            if (cachecontact != null) {
                realmObjectCopy.realmSet$contact(cachecontact);
            } else {
                realmObjectCopy.realmSet$contact(ContactRealmProxy.copyOrUpdate(realm, contactObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$nationality(realmObjectSource.realmGet$nationality());

        AccessToken accessTokenObj = realmObjectSource.realmGet$accessToken();
        if (accessTokenObj == null) {
            realmObjectCopy.realmSet$accessToken(null);
        } else {
            AccessToken cacheaccessToken = (AccessToken) cache.get(accessTokenObj);
            if (cacheaccessToken != null) {
                realmObjectCopy.realmSet$accessToken(cacheaccessToken);
            } else {
                realmObjectCopy.realmSet$accessToken(AccessTokenRealmProxy.copyOrUpdate(realm, accessTokenObj, update, cache));
            }
        }
        // The rolesList setter empties the new row's list and then appends the source's strings,
        // nulls included.
        realmObjectCopy.realmSet$rolesList(realmObjectSource.realmGet$rolesList());
        realmObjectCopy.realmSet$unifiedNumber(realmObjectSource.realmGet$unifiedNumber());
        realmObjectCopy.realmSet$isRemembered(realmObjectSource.realmGet$isRemembered());
        realmObjectCopy.realmSet$username(realmObjectSource.realmGet$username());
        realmObjectCopy.realmSet$domesticWorkersCount(realmObjectSource.realmGet$domesticWorkersCount());
        realmObjectCopy.realmSet$proCount(realmObjectSource.realmGet$proCount());

        SmartPassInfo smartPassInfoObj = realmObjectSource.realmGet$smartPassInfo();
        if (smartPassInfoObj == null) {
            realmObjectCopy.realmSet$smartPassInfo(null);
        } else {
            SmartPassInfo cachesmartPassInfo = (SmartPassInfo) cache.get(smartPassInfoObj);
            if (cachesmartPassInfo != null) {
                realmObjectCopy.realmSet$smartPassInfo(cachesmartPassInfo);
            } else {
                realmObjectCopy.realmSet$smartPassInfo(SmartPassInfoRealmProxy.copyOrUpdate(realm, smartPassInfoObj, update, cache));
            }
        }
        // The last field is written before the managed proxy is returned; the caller gets the new
        // row's proxy, not newObject.
        realmObjectCopy.realmSet$isLoggedIn(realmObjectSource.realmGet$isLoggedIn());
        return realmObject;
    }

    /**
     * Writes one object straight into the table with native calls and returns its row index. It
     * creates proxies only for list columns, checks no validity, and fails on a duplicate primary
     * key. Linked objects are inserted first when they are not in the cache yet.
     */
    public static long insert(Realm realm, Employer object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm file is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Employer.class);
        // The native pointer lets the Table.native* static calls below write without going through
        // Table instance methods.
        long tableNativePtr = table.getNativePtr();
        EmployerColumnInfo columnInfo = (EmployerColumnInfo) realm.getSchema().getColumnInfo(Employer.class);
        long pkColumnIndex = columnInfo.personCodeIndex;
        String primaryKeyValue = ((EmployerRealmProxyInterface) object).realmGet$personCode();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when the key is unused. An existing key throws through
        // throwDuplicatePrimaryKeyException, so insert never overwrites a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links and lists are written, so a child that refers back to this object
        // gets this row index.
        cache.put(object, rowIndex);
        // The trailing false marks each write as explicit rather than default.
        Table.nativeSetLong(tableNativePtr, columnInfo.employeesCountIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$employeesCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.establishmentsCountIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$establishmentsCount(), false);
        // Null strings are skipped. The row has just been created, so those columns have not been
        // written and there is no old value to clear.
        String realmGet$tasheelUserId = ((EmployerRealmProxyInterface) object).realmGet$tasheelUserId();
        if (realmGet$tasheelUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tasheelUserIdIndex, rowIndex, realmGet$tasheelUserId, false);
        }
        String realmGet$eida = ((EmployerRealmProxyInterface) object).realmGet$eida();
        if (realmGet$eida != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eidaIndex, rowIndex, realmGet$eida, false);
        }
        String realmGet$eSignatureCardNo = ((EmployerRealmProxyInterface) object).realmGet$eSignatureCardNo();
        if (realmGet$eSignatureCardNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eSignatureCardNoIndex, rowIndex, realmGet$eSignatureCardNo, false);
        }
        String realmGet$eEmployeeLabourCardNumber = ((EmployerRealmProxyInterface) object).realmGet$eEmployeeLabourCardNumber();
        if (realmGet$eEmployeeLabourCardNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eEmployeeLabourCardNumberIndex, rowIndex, realmGet$eEmployeeLabourCardNumber, false);
        }

        // A null link is skipped for the same reason. A cache miss inserts the Establishment first
        // through its own insert, which may itself throw on a duplicate key.
        Establishment establishmentObj = ((EmployerRealmProxyInterface) object).realmGet$establishment();
        if (establishmentObj != null) {
            Long cacheestablishment = cache.get(establishmentObj);
            if (cacheestablishment == null) {
                cacheestablishment = EstablishmentRealmProxy.insert(realm, establishmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.establishmentIndex, rowIndex, cacheestablishment, false);
        }

        Photo photoObj = ((EmployerRealmProxyInterface) object).realmGet$photo();
        if (photoObj != null) {
            Long cachephoto = cache.get(photoObj);
            if (cachephoto == null) {
                cachephoto = PhotoRealmProxy.insert(realm, photoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.photoIndex, rowIndex, cachephoto, false);
        }
        String realmGet$name = ((EmployerRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$nameEn = ((EmployerRealmProxyInterface) object).realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
        }
        String realmGet$nameAr = ((EmployerRealmProxyInterface) object).realmGet$nameAr();
        if (realmGet$nameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, realmGet$nameAr, false);
        }

        RealmList<DashboardItem> dashboardItemsList = ((EmployerRealmProxyInterface) object).realmGet$dashboardItems();
        if (dashboardItemsList != null) {
            // An OsList over the new row's list column. Elements are appended in source order and
            // never overwritten, because the row is new.
            OsList dashboardItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardItemsIndex);
            for (DashboardItem dashboardItemsItem : dashboardItemsList) {
                Long cacheItemIndexdashboardItems = cache.get(dashboardItemsItem);
                if (cacheItemIndexdashboardItems == null) {
                    cacheItemIndexdashboardItems = DashboardItemRealmProxy.insert(realm, dashboardItemsItem, cache);
                }
                dashboardItemsOsList.addRow(cacheItemIndexdashboardItems);
            }
        }

        RealmList<DashboardGroup> dashboardGroupsList = ((EmployerRealmProxyInterface) object).realmGet$dashboardGroups();
        if (dashboardGroupsList != null) {
            OsList dashboardGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardGroupsIndex);
            for (DashboardGroup dashboardGroupsItem : dashboardGroupsList) {
                Long cacheItemIndexdashboardGroups = cache.get(dashboardGroupsItem);
                if (cacheItemIndexdashboardGroups == null) {
                    cacheItemIndexdashboardGroups = DashboardGroupRealmProxy.insert(realm, dashboardGroupsItem, cache);
                }
                dashboardGroupsOsList.addRow(cacheItemIndexdashboardGroups);
            }
        }

        RealmList<DashboardGroup> domesticWorkerDashboardGroupsList = ((EmployerRealmProxyInterface) object).realmGet$domesticWorkerDashboardGroups();
        if (domesticWorkerDashboardGroupsList != null) {
            OsList domesticWorkerDashboardGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.domesticWorkerDashboardGroupsIndex);
            for (DashboardGroup domesticWorkerDashboardGroupsItem : domesticWorkerDashboardGroupsList) {
                Long cacheItemIndexdomesticWorkerDashboardGroups = cache.get(domesticWorkerDashboardGroupsItem);
                if (cacheItemIndexdomesticWorkerDashboardGroups == null) {
                    cacheItemIndexdomesticWorkerDashboardGroups = DashboardGroupRealmProxy.insert(realm, domesticWorkerDashboardGroupsItem, cache);
                }
                domesticWorkerDashboardGroupsOsList.addRow(cacheItemIndexdomesticWorkerDashboardGroups);
            }
        }
        String realmGet$passportNo = ((EmployerRealmProxyInterface) object).realmGet$passportNo();
        if (realmGet$passportNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportNoIndex, rowIndex, realmGet$passportNo, false);
        }

        Contact contactObj = ((EmployerRealmProxyInterface) object).realmGet$contact();
        if (contactObj != null) {
            Long cachecontact = cache.get(contactObj);
            if (cachecontact == null) {
                cachecontact = ContactRealmProxy.insert(realm, contactObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contactIndex, rowIndex, cachecontact, false);
        }
        String realmGet$nationality = ((EmployerRealmProxyInterface) object).realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, rowIndex, realmGet$nationality, false);
        }

        AccessToken accessTokenObj = ((EmployerRealmProxyInterface) object).realmGet$accessToken();
        if (accessTokenObj != null) {
            Long cacheaccessToken = cache.get(accessTokenObj);
            if (cacheaccessToken == null) {
                cacheaccessToken = AccessTokenRealmProxy.insert(realm, accessTokenObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, cacheaccessToken, false);
        }

        // String list elements are appended as they are, with nulls stored as null entries.
        RealmList<String> rolesListList = ((EmployerRealmProxyInterface) object).realmGet$rolesList();
        if (rolesListList != null) {
            OsList rolesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rolesListIndex);
            for (String rolesListItem : rolesListList) {
                if (rolesListItem == null) {
                    rolesListOsList.addNull();
                } else {
                    rolesListOsList.addString(rolesListItem);
                }
            }
        }
        String realmGet$unifiedNumber = ((EmployerRealmProxyInterface) object).realmGet$unifiedNumber();
        if (realmGet$unifiedNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unifiedNumberIndex, rowIndex, realmGet$unifiedNumber, false);
        }
        // Booleans and ints are always written, because primitive getters have no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRememberedIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$isRemembered(), false);
        String realmGet$username = ((EmployerRealmProxyInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.domesticWorkersCountIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$domesticWorkersCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.proCountIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$proCount(), false);

        SmartPassInfo smartPassInfoObj = ((EmployerRealmProxyInterface) object).realmGet$smartPassInfo();
        if (smartPassInfoObj != null) {
            Long cachesmartPassInfo = cache.get(smartPassInfoObj);
            if (cachesmartPassInfo == null) {
                cachesmartPassInfo = SmartPassInfoRealmProxy.insert(realm, smartPassInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.smartPassInfoIndex, rowIndex, cachesmartPassInfo, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoggedInIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$isLoggedIn(), false);
        // The row index is returned so a parent inserting this object can link to it.
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Bulk version of insert. The table, pointer and column info are fetched once for all
        // objects instead of once per object.
        Table table = realm.getTable(Employer.class);
        long tableNativePtr = table.getNativePtr();
        EmployerColumnInfo columnInfo = (EmployerColumnInfo) realm.getSchema().getColumnInfo(Employer.class);
        long pkColumnIndex = columnInfo.personCodeIndex;
        // primaryKeyValue and rowIndex are reused across iterations and reassigned for each
        // object.
        String primaryKeyValue = null;
        long rowIndex = Table.NO_MATCH;
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            // Objects already in the cache are skipped. That covers objects inserted earlier as a
            // linked child of another element and objects that appear twice in the iterator.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm file only has its row index cached, so later
                    // links to it resolve without writing anything.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                primaryKeyValue = ((EmployerRealmProxyInterface) object).realmGet$personCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single-object insert, an existing key throws and stops the whole
                    // loop. Objects inserted before it stay in the table.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.employeesCountIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$employeesCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.establishmentsCountIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$establishmentsCount(), false);
                String realmGet$tasheelUserId = ((EmployerRealmProxyInterface) object).realmGet$tasheelUserId();
                if (realmGet$tasheelUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tasheelUserIdIndex, rowIndex, realmGet$tasheelUserId, false);
                }
                String realmGet$eida = ((EmployerRealmProxyInterface) object).realmGet$eida();
                if (realmGet$eida != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eidaIndex, rowIndex, realmGet$eida, false);
                }
                String realmGet$eSignatureCardNo = ((EmployerRealmProxyInterface) object).realmGet$eSignatureCardNo();
                if (realmGet$eSignatureCardNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eSignatureCardNoIndex, rowIndex, realmGet$eSignatureCardNo, false);
                }
                String realmGet$eEmployeeLabourCardNumber = ((EmployerRealmProxyInterface) object).realmGet$eEmployeeLabourCardNumber();
                if (realmGet$eEmployeeLabourCardNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eEmployeeLabourCardNumberIndex, rowIndex, realmGet$eEmployeeLabourCardNumber, false);
                }

                Establishment establishmentObj = ((EmployerRealmProxyInterface) object).realmGet$establishment();
                if (establishmentObj != null) {
                    Long cacheestablishment = cache.get(establishmentObj);
                    if (cacheestablishment == null) {
                        cacheestablishment = EstablishmentRealmProxy.insert(realm, establishmentObj, cache);
                    }
                    // Links here are written with table.setLink on the Table instance, not
                    // Table.nativeSetLink; the trailing false again marks an explicit write.
                    table.setLink(columnInfo.establishmentIndex, rowIndex, cacheestablishment, false);
                }

                Photo photoObj = ((EmployerRealmProxyInterface) object).realmGet$photo();
                if (photoObj != null) {
                    Long cachephoto = cache.get(photoObj);
                    if (cachephoto == null) {
                        cachephoto = PhotoRealmProxy.insert(realm, photoObj, cache);
                    }
                    table.setLink(columnInfo.photoIndex, rowIndex, cachephoto, false);
                }
                String realmGet$name = ((EmployerRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$nameEn = ((EmployerRealmProxyInterface) object).realmGet$nameEn();
                if (realmGet$nameEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
                }
                String realmGet$nameAr = ((EmployerRealmProxyInterface) object).realmGet$nameAr();
                if (realmGet$nameAr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, realmGet$nameAr, false);
                }

                RealmList<DashboardItem> dashboardItemsList = ((EmployerRealmProxyInterface) object).realmGet$dashboardItems();
                if (dashboardItemsList != null) {
                    OsList dashboardItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardItemsIndex);
                    for (DashboardItem dashboardItemsItem : dashboardItemsList) {
                        Long cacheItemIndexdashboardItems = cache.get(dashboardItemsItem);
                        if (cacheItemIndexdashboardItems == null) {
                            cacheItemIndexdashboardItems = DashboardItemRealmProxy.insert(realm, dashboardItemsItem, cache);
                        }
                        dashboardItemsOsList.addRow(cacheItemIndexdashboardItems);
                    }
                }

                RealmList<DashboardGroup> dashboardGroupsList = ((EmployerRealmProxyInterface) object).realmGet$dashboardGroups();
                if (dashboardGroupsList != null) {
                    OsList dashboardGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardGroupsIndex);
                    for (DashboardGroup dashboardGroupsItem : dashboardGroupsList) {
                        Long cacheItemIndexdashboardGroups = cache.get(dashboardGroupsItem);
                        if (cacheItemIndexdashboardGroups == null) {
                            cacheItemIndexdashboardGroups = DashboardGroupRealmProxy.insert(realm, dashboardGroupsItem, cache);
                        }
                        dashboardGroupsOsList.addRow(cacheItemIndexdashboardGroups);
                    }
                }

                RealmList<DashboardGroup> domesticWorkerDashboardGroupsList = ((EmployerRealmProxyInterface) object).realmGet$domesticWorkerDashboardGroups();
                if (domesticWorkerDashboardGroupsList != null) {
                    OsList domesticWorkerDashboardGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.domesticWorkerDashboardGroupsIndex);
                    for (DashboardGroup domesticWorkerDashboardGroupsItem : domesticWorkerDashboardGroupsList) {
                        Long cacheItemIndexdomesticWorkerDashboardGroups = cache.get(domesticWorkerDashboardGroupsItem);
                        if (cacheItemIndexdomesticWorkerDashboardGroups == null) {
                            cacheItemIndexdomesticWorkerDashboardGroups = DashboardGroupRealmProxy.insert(realm, domesticWorkerDashboardGroupsItem, cache);
                        }
                        domesticWorkerDashboardGroupsOsList.addRow(cacheItemIndexdomesticWorkerDashboardGroups);
                    }
                }
                String realmGet$passportNo = ((EmployerRealmProxyInterface) object).realmGet$passportNo();
                if (realmGet$passportNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passportNoIndex, rowIndex, realmGet$passportNo, false);
                }

                Contact contactObj = ((EmployerRealmProxyInterface) object).realmGet$contact();
                if (contactObj != null) {
                    Long cachecontact = cache.get(contactObj);
                    if (cachecontact == null) {
                        cachecontact = ContactRealmProxy.insert(realm, contactObj, cache);
                    }
                    table.setLink(columnInfo.contactIndex, rowIndex, cachecontact, false);
                }
                String realmGet$nationality = ((EmployerRealmProxyInterface) object).realmGet$nationality();
                if (realmGet$nationality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, rowIndex, realmGet$nationality, false);
                }

                AccessToken accessTokenObj = ((EmployerRealmProxyInterface) object).realmGet$accessToken();
                if (accessTokenObj != null) {
                    Long cacheaccessToken = cache.get(accessTokenObj);
                    if (cacheaccessToken == null) {
                        cacheaccessToken = AccessTokenRealmProxy.insert(realm, accessTokenObj, cache);
                    }
                    table.setLink(columnInfo.accessTokenIndex, rowIndex, cacheaccessToken, false);
                }

                RealmList<String> rolesListList = ((EmployerRealmProxyInterface) object).realmGet$rolesList();
                if (rolesListList != null) {
                    OsList rolesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rolesListIndex);
                    for (String rolesListItem : rolesListList) {
                        if (rolesListItem == null) {
                            rolesListOsList.addNull();
                        } else {
                            rolesListOsList.addString(rolesListItem);
                        }
                    }
                }
                String realmGet$unifiedNumber = ((EmployerRealmProxyInterface) object).realmGet$unifiedNumber();
                if (realmGet$unifiedNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unifiedNumberIndex, rowIndex, realmGet$unifiedNumber, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRememberedIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$isRemembered(), false);
                String realmGet$username = ((EmployerRealmProxyInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.domesticWorkersCountIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$domesticWorkersCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.proCountIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$proCount(), false);

                SmartPassInfo smartPassInfoObj = ((EmployerRealmProxyInterface) object).realmGet$smartPassInfo();
                if (smartPassInfoObj != null) {
                    Long cachesmartPassInfo = cache.get(smartPassInfoObj);
                    if (cachesmartPassInfo == null) {
                        cachesmartPassInfo = SmartPassInfoRealmProxy.insert(realm, smartPassInfoObj, cache);
                    }
                    table.setLink(columnInfo.smartPassInfoIndex, rowIndex, cachesmartPassInfo, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoggedInIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$isLoggedIn(), false);
            }
        }
    }

    /**
     * Same as insert, but a matching primary key reuses the row instead of throwing. Every column
     * is then overwritten: nulls are written, empty links are nullified and lists are replaced, so
     * nothing stored earlier survives unless the source holds it too.
     */
    public static long insertOrUpdate(Realm realm, Employer object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm file is returned by row index, with no writes.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Employer.class);
        long tableNativePtr = table.getNativePtr();
        EmployerColumnInfo columnInfo = (EmployerColumnInfo) realm.getSchema().getColumnInfo(Employer.class);
        long pkColumnIndex = columnInfo.personCodeIndex;
        String primaryKeyValue = ((EmployerRealmProxyInterface) object).realmGet$personCode();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when the key is unused; a found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before children are written, so back-references resolve to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.employeesCountIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$employeesCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.establishmentsCountIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$establishmentsCount(), false);
        String realmGet$tasheelUserId = ((EmployerRealmProxyInterface) object).realmGet$tasheelUserId();
        if (realmGet$tasheelUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tasheelUserIdIndex, rowIndex, realmGet$tasheelUserId, false);
        } else {
            // Unlike insert, null is written explicitly, because the row may already hold an older
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.tasheelUserIdIndex, rowIndex, false);
        }
        String realmGet$eida = ((EmployerRealmProxyInterface) object).realmGet$eida();
        if (realmGet$eida != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eidaIndex, rowIndex, realmGet$eida, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eidaIndex, rowIndex, false);
        }
        String realmGet$eSignatureCardNo = ((EmployerRealmProxyInterface) object).realmGet$eSignatureCardNo();
        if (realmGet$eSignatureCardNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eSignatureCardNoIndex, rowIndex, realmGet$eSignatureCardNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eSignatureCardNoIndex, rowIndex, false);
        }
        String realmGet$eEmployeeLabourCardNumber = ((EmployerRealmProxyInterface) object).realmGet$eEmployeeLabourCardNumber();
        if (realmGet$eEmployeeLabourCardNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eEmployeeLabourCardNumberIndex, rowIndex, realmGet$eEmployeeLabourCardNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eEmployeeLabourCardNumberIndex, rowIndex, false);
        }

        Establishment establishmentObj = ((EmployerRealmProxyInterface) object).realmGet$establishment();
        if (establishmentObj != null) {
            Long cacheestablishment = cache.get(establishmentObj);
            if (cacheestablishment == null) {
                cacheestablishment = EstablishmentRealmProxy.insertOrUpdate(realm, establishmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.establishmentIndex, rowIndex, cacheestablishment, false);
        } else {
            // A null source link clears the stored link; the previously linked row is not deleted.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.establishmentIndex, rowIndex);
        }

        Photo photoObj = ((EmployerRealmProxyInterface) object).realmGet$photo();
        if (photoObj != null) {
            Long cachephoto = cache.get(photoObj);
            if (cachephoto == null) {
                cachephoto = PhotoRealmProxy.insertOrUpdate(realm, photoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.photoIndex, rowIndex, cachephoto, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.photoIndex, rowIndex);
        }
        String realmGet$name = ((EmployerRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$nameEn = ((EmployerRealmProxyInterface) object).realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
        }
        String realmGet$nameAr = ((EmployerRealmProxyInterface) object).realmGet$nameAr();
        if (realmGet$nameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, realmGet$nameAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameArIndex, rowIndex, false);
        }

        // Model lists follow the size rule of the list setters. Example: stored 4, new 4 gives
        // setRow for slots 0 to 3; stored 4, new 0 or null gives removeAll with nothing added;
        // stored 2, new 3 gives removeAll then three addRow calls.
        OsList dashboardItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardItemsIndex);
        RealmList<DashboardItem> dashboardItemsList = ((EmployerRealmProxyInterface) object).realmGet$dashboardItems();
        if (dashboardItemsList != null && dashboardItemsList.size() == dashboardItemsOsList.size()) {
            int objectCount = dashboardItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                DashboardItem dashboardItemsItem = dashboardItemsList.get(i);
                Long cacheItemIndexdashboardItems = cache.get(dashboardItemsItem);
                if (cacheItemIndexdashboardItems == null) {
                    // Children go through insertOrUpdate as well, so a nested object whose key
                    // already exists is updated, not rejected.
                    cacheItemIndexdashboardItems = DashboardItemRealmProxy.insertOrUpdate(realm, dashboardItemsItem, cache);
                }
                dashboardItemsOsList.setRow(i, cacheItemIndexdashboardItems);
            }
        } else {
            dashboardItemsOsList.removeAll();
            if (dashboardItemsList != null) {
                for (DashboardItem dashboardItemsItem : dashboardItemsList) {
                    Long cacheItemIndexdashboardItems = cache.get(dashboardItemsItem);
                    if (cacheItemIndexdashboardItems == null) {
                        cacheItemIndexdashboardItems = DashboardItemRealmProxy.insertOrUpdate(realm, dashboardItemsItem, cache);
                    }
                    dashboardItemsOsList.addRow(cacheItemIndexdashboardItems);
                }
            }
        }

        OsList dashboardGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardGroupsIndex);
        RealmList<DashboardGroup> dashboardGroupsList = ((EmployerRealmProxyInterface) object).realmGet$dashboardGroups();
        if (dashboardGroupsList != null && dashboardGroupsList.size() == dashboardGroupsOsList.size()) {
            int objectCount = dashboardGroupsList.size();
            for (int i = 0; i < objectCount; i++) {
                DashboardGroup dashboardGroupsItem = dashboardGroupsList.get(i);
                Long cacheItemIndexdashboardGroups = cache.get(dashboardGroupsItem);
                if (cacheItemIndexdashboardGroups == null) {
                    cacheItemIndexdashboardGroups = DashboardGroupRealmProxy.insertOrUpdate(realm, dashboardGroupsItem, cache);
                }
                dashboardGroupsOsList.setRow(i, cacheItemIndexdashboardGroups);
            }
        } else {
            dashboardGroupsOsList.removeAll();
            if (dashboardGroupsList != null) {
                for (DashboardGroup dashboardGroupsItem : dashboardGroupsList) {
                    Long cacheItemIndexdashboardGroups = cache.get(dashboardGroupsItem);
                    if (cacheItemIndexdashboardGroups == null) {
                        cacheItemIndexdashboardGroups = DashboardGroupRealmProxy.insertOrUpdate(realm, dashboardGroupsItem, cache);
                    }
                    dashboardGroupsOsList.addRow(cacheItemIndexdashboardGroups);
                }
            }
        }

        OsList domesticWorkerDashboardGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.domesticWorkerDashboardGroupsIndex);
        RealmList<DashboardGroup> domesticWorkerDashboardGroupsList = ((EmployerRealmProxyInterface) object).realmGet$domesticWorkerDashboardGroups();
        if (domesticWorkerDashboardGroupsList != null && domesticWorkerDashboardGroupsList.size() == domesticWorkerDashboardGroupsOsList.size()) {
            int objectCount = domesticWorkerDashboardGroupsList.size();
            for (int i = 0; i < objectCount; i++) {
                DashboardGroup domesticWorkerDashboardGroupsItem = domesticWorkerDashboardGroupsList.get(i);
                Long cacheItemIndexdomesticWorkerDashboardGroups = cache.get(domesticWorkerDashboardGroupsItem);
                if (cacheItemIndexdomesticWorkerDashboardGroups == null) {
                    cacheItemIndexdomesticWorkerDashboardGroups = DashboardGroupRealmProxy.insertOrUpdate(realm, domesticWorkerDashboardGroupsItem, cache);
                }
                domesticWorkerDashboardGroupsOsList.setRow(i, cacheItemIndexdomesticWorkerDashboardGroups);
            }
        } else {
            domesticWorkerDashboardGroupsOsList.removeAll();
            if (domesticWorkerDashboardGroupsList != null) {
                for (DashboardGroup domesticWorkerDashboardGroupsItem : domesticWorkerDashboardGroupsList) {
                    Long cacheItemIndexdomesticWorkerDashboardGroups = cache.get(domesticWorkerDashboardGroupsItem);
                    if (cacheItemIndexdomesticWorkerDashboardGroups == null) {
                        cacheItemIndexdomesticWorkerDashboardGroups = DashboardGroupRealmProxy.insertOrUpdate(realm, domesticWorkerDashboardGroupsItem, cache);
                    }
                    domesticWorkerDashboardGroupsOsList.addRow(cacheItemIndexdomesticWorkerDashboardGroups);
                }
            }
        }
        String realmGet$passportNo = ((EmployerRealmProxyInterface) object).realmGet$passportNo();
        if (realmGet$passportNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportNoIndex, rowIndex, realmGet$passportNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passportNoIndex, rowIndex, false);
        }

        Contact contactObj = ((EmployerRealmProxyInterface) object).realmGet$contact();
        if (contactObj != null) {
            Long cachecontact = cache.get(contactObj);
            if (cachecontact == null) {
                cachecontact = ContactRealmProxy.insertOrUpdate(realm, contactObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contactIndex, rowIndex, cachecontact, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.contactIndex, rowIndex);
        }
        String realmGet$nationality = ((EmployerRealmProxyInterface) object).realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, rowIndex, realmGet$nationality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalityIndex, rowIndex, false);
        }

        AccessToken accessTokenObj = ((EmployerRealmProxyInterface) object).realmGet$accessToken();
        if (accessTokenObj != null) {
            Long cacheaccessToken = cache.get(accessTokenObj);
            if (cacheaccessToken == null) {
                cacheaccessToken = AccessTokenRealmProxy.insertOrUpdate(realm, accessTokenObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, cacheaccessToken, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.accessTokenIndex, rowIndex);
        }
        // The string list is always emptied first and then refilled from the source, if the source
        // has one. No in-place overwrite is tried for values.
        long rolesListIndex = columnInfo.rolesListIndex;
        OsList rolesListOsList = new OsList(table.getUncheckedRow(rowIndex), rolesListIndex);
        rolesListOsList.removeAll();
        RealmList<String> rolesListList = ((EmployerRealmProxyInterface) object).realmGet$rolesList();
        if (rolesListList != null) {
            for (String rolesListItem : rolesListList) {
                if (rolesListItem == null) {
                    rolesListOsList.addNull();
                } else {
                    rolesListOsList.addString(rolesListItem);
                }
            }
        }
        String realmGet$unifiedNumber = ((EmployerRealmProxyInterface) object).realmGet$unifiedNumber();
        if (realmGet$unifiedNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unifiedNumberIndex, rowIndex, realmGet$unifiedNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unifiedNumberIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRememberedIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$isRemembered(), false);
        String realmGet$username = ((EmployerRealmProxyInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.domesticWorkersCountIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$domesticWorkersCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.proCountIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$proCount(), false);

        SmartPassInfo smartPassInfoObj = ((EmployerRealmProxyInterface) object).realmGet$smartPassInfo();
        if (smartPassInfoObj != null) {
            Long cachesmartPassInfo = cache.get(smartPassInfoObj);
            if (cachesmartPassInfo == null) {
                cachesmartPassInfo = SmartPassInfoRealmProxy.insertOrUpdate(realm, smartPassInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.smartPassInfoIndex, rowIndex, cachesmartPassInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.smartPassInfoIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoggedInIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$isLoggedIn(), false);
        // The returned index lets a parent link to this row whether it was just created or already
        // existed.
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate. The table handles are fetched once, cached and already
     * managed objects are skipped, and every other object is created or overwritten by its key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Employer.class);
        long tableNativePtr = table.getNativePtr();
        EmployerColumnInfo columnInfo = (EmployerColumnInfo) realm.getSchema().getColumnInfo(Employer.class);
        long pkColumnIndex = columnInfo.personCodeIndex;
        String primaryKeyValue = null;
        long rowIndex = Table.NO_MATCH;
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            // Cache membership is checked first, so an object that appears twice in the iterator
            // is written only once, at its first appearance.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm file only records its row index; none of its
                    // columns are rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                primaryKeyValue = ((EmployerRealmProxyInterface) object).realmGet$personCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A found key means overwrite, not an error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.employeesCountIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$employeesCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.establishmentsCountIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$establishmentsCount(), false);
                String realmGet$tasheelUserId = ((EmployerRealmProxyInterface) object).realmGet$tasheelUserId();
                if (realmGet$tasheelUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tasheelUserIdIndex, rowIndex, realmGet$tasheelUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tasheelUserIdIndex, rowIndex, false);
                }
                String realmGet$eida = ((EmployerRealmProxyInterface) object).realmGet$eida();
                if (realmGet$eida != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eidaIndex, rowIndex, realmGet$eida, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eidaIndex, rowIndex, false);
                }
                String realmGet$eSignatureCardNo = ((EmployerRealmProxyInterface) object).realmGet$eSignatureCardNo();
                if (realmGet$eSignatureCardNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eSignatureCardNoIndex, rowIndex, realmGet$eSignatureCardNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eSignatureCardNoIndex, rowIndex, false);
                }
                String realmGet$eEmployeeLabourCardNumber = ((EmployerRealmProxyInterface) object).realmGet$eEmployeeLabourCardNumber();
                if (realmGet$eEmployeeLabourCardNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eEmployeeLabourCardNumberIndex, rowIndex, realmGet$eEmployeeLabourCardNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eEmployeeLabourCardNumberIndex, rowIndex, false);
                }

                Establishment establishmentObj = ((EmployerRealmProxyInterface) object).realmGet$establishment();
                if (establishmentObj != null) {
                    Long cacheestablishment = cache.get(establishmentObj);
                    if (cacheestablishment == null) {
                        cacheestablishment = EstablishmentRealmProxy.insertOrUpdate(realm, establishmentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.establishmentIndex, rowIndex, cacheestablishment, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.establishmentIndex, rowIndex);
                }

                Photo photoObj = ((EmployerRealmProxyInterface) object).realmGet$photo();
                if (photoObj != null) {
                    Long cachephoto = cache.get(photoObj);
                    if (cachephoto == null) {
                        cachephoto = PhotoRealmProxy.insertOrUpdate(realm, photoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.photoIndex, rowIndex, cachephoto, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.photoIndex, rowIndex);
                }
                String realmGet$name = ((EmployerRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$nameEn = ((EmployerRealmProxyInterface) object).realmGet$nameEn();
                if (realmGet$nameEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
                }
                String realmGet$nameAr = ((EmployerRealmProxyInterface) object).realmGet$nameAr();
                if (realmGet$nameAr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameArIndex, rowIndex, realmGet$nameAr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameArIndex, rowIndex, false);
                }

                // The list handling is the same as in the single-object insertOrUpdate: overwrite
                // in place when sizes match, otherwise clear and refill.
                OsList dashboardItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardItemsIndex);
                RealmList<DashboardItem> dashboardItemsList = ((EmployerRealmProxyInterface) object).realmGet$dashboardItems();
                if (dashboardItemsList != null && dashboardItemsList.size() == dashboardItemsOsList.size()) {
                    int objectCount = dashboardItemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DashboardItem dashboardItemsItem = dashboardItemsList.get(i);
                        Long cacheItemIndexdashboardItems = cache.get(dashboardItemsItem);
                        if (cacheItemIndexdashboardItems == null) {
                            cacheItemIndexdashboardItems = DashboardItemRealmProxy.insertOrUpdate(realm, dashboardItemsItem, cache);
                        }
                        dashboardItemsOsList.setRow(i, cacheItemIndexdashboardItems);
                    }
                } else {
                    dashboardItemsOsList.removeAll();
                    if (dashboardItemsList != null) {
                        for (DashboardItem dashboardItemsItem : dashboardItemsList) {
                            Long cacheItemIndexdashboardItems = cache.get(dashboardItemsItem);
                            if (cacheItemIndexdashboardItems == null) {
                                cacheItemIndexdashboardItems = DashboardItemRealmProxy.insertOrUpdate(realm, dashboardItemsItem, cache);
                            }
                            dashboardItemsOsList.addRow(cacheItemIndexdashboardItems);
                        }
                    }
                }

                OsList dashboardGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardGroupsIndex);
                RealmList<DashboardGroup> dashboardGroupsList = ((EmployerRealmProxyInterface) object).realmGet$dashboardGroups();
                if (dashboardGroupsList != null && dashboardGroupsList.size() == dashboardGroupsOsList.size()) {
                    int objectCount = dashboardGroupsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DashboardGroup dashboardGroupsItem = dashboardGroupsList.get(i);
                        Long cacheItemIndexdashboardGroups = cache.get(dashboardGroupsItem);
                        if (cacheItemIndexdashboardGroups == null) {
                            cacheItemIndexdashboardGroups = DashboardGroupRealmProxy.insertOrUpdate(realm, dashboardGroupsItem, cache);
                        }
                        dashboardGroupsOsList.setRow(i, cacheItemIndexdashboardGroups);
                    }
                } else {
                    dashboardGroupsOsList.removeAll();
                    if (dashboardGroupsList != null) {
                        for (DashboardGroup dashboardGroupsItem : dashboardGroupsList) {
                            Long cacheItemIndexdashboardGroups = cache.get(dashboardGroupsItem);
                            if (cacheItemIndexdashboardGroups == null) {
                                cacheItemIndexdashboardGroups = DashboardGroupRealmProxy.insertOrUpdate(realm, dashboardGroupsItem, cache);
                            }
                            dashboardGroupsOsList.addRow(cacheItemIndexdashboardGroups);
                        }
                    }
                }

                OsList domesticWorkerDashboardGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.domesticWorkerDashboardGroupsIndex);
                RealmList<DashboardGroup> domesticWorkerDashboardGroupsList = ((EmployerRealmProxyInterface) object).realmGet$domesticWorkerDashboardGroups();
                if (domesticWorkerDashboardGroupsList != null && domesticWorkerDashboardGroupsList.size() == domesticWorkerDashboardGroupsOsList.size()) {
                    int objectCount = domesticWorkerDashboardGroupsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DashboardGroup domesticWorkerDashboardGroupsItem = domesticWorkerDashboardGroupsList.get(i);
                        Long cacheItemIndexdomesticWorkerDashboardGroups = cache.get(domesticWorkerDashboardGroupsItem);
                        if (cacheItemIndexdomesticWorkerDashboardGroups == null) {
                            cacheItemIndexdomesticWorkerDashboardGroups = DashboardGroupRealmProxy.insertOrUpdate(realm, domesticWorkerDashboardGroupsItem, cache);
                        }
                        domesticWorkerDashboardGroupsOsList.setRow(i, cacheItemIndexdomesticWorkerDashboardGroups);
                    }
                } else {
                    domesticWorkerDashboardGroupsOsList.removeAll();
                    if (domesticWorkerDashboardGroupsList != null) {
                        for (DashboardGroup domesticWorkerDashboardGroupsItem : domesticWorkerDashboardGroupsList) {
                            Long cacheItemIndexdomesticWorkerDashboardGroups = cache.get(domesticWorkerDashboardGroupsItem);
                            if (cacheItemIndexdomesticWorkerDashboardGroups == null) {
                                cacheItemIndexdomesticWorkerDashboardGroups = DashboardGroupRealmProxy.insertOrUpdate(realm, domesticWorkerDashboardGroupsItem, cache);
                            }
                            domesticWorkerDashboardGroupsOsList.addRow(cacheItemIndexdomesticWorkerDashboardGroups);
                        }
                    }
                }
                String realmGet$passportNo = ((EmployerRealmProxyInterface) object).realmGet$passportNo();
                if (realmGet$passportNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passportNoIndex, rowIndex, realmGet$passportNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passportNoIndex, rowIndex, false);
                }

                Contact contactObj = ((EmployerRealmProxyInterface) object).realmGet$contact();
                if (contactObj != null) {
                    Long cachecontact = cache.get(contactObj);
                    if (cachecontact == null) {
                        cachecontact = ContactRealmProxy.insertOrUpdate(realm, contactObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.contactIndex, rowIndex, cachecontact, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.contactIndex, rowIndex);
                }
                String realmGet$nationality = ((EmployerRealmProxyInterface) object).realmGet$nationality();
                if (realmGet$nationality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, rowIndex, realmGet$nationality, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nationalityIndex, rowIndex, false);
                }

                AccessToken accessTokenObj = ((EmployerRealmProxyInterface) object).realmGet$accessToken();
                if (accessTokenObj != null) {
                    Long cacheaccessToken = cache.get(accessTokenObj);
                    if (cacheaccessToken == null) {
                        cacheaccessToken = AccessTokenRealmProxy.insertOrUpdate(realm, accessTokenObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.accessTokenIndex, rowIndex, cacheaccessToken, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.accessTokenIndex, rowIndex);
                }
                long rolesListIndex = columnInfo.rolesListIndex;
                OsList rolesListOsList = new OsList(table.getUncheckedRow(rowIndex), rolesListIndex);
                // The roles list is cleared for every object, so a source with a null list leaves
                // the stored list empty.
                rolesListOsList.removeAll();
                RealmList<String> rolesListList = ((EmployerRealmProxyInterface) object).realmGet$rolesList();
                if (rolesListList != null) {
                    for (String rolesListItem : rolesListList) {
                        if (rolesListItem == null) {
                            rolesListOsList.addNull();
                        } else {
                            rolesListOsList.addString(rolesListItem);
                        }
                    }
                }
                String realmGet$unifiedNumber = ((EmployerRealmProxyInterface) object).realmGet$unifiedNumber();
                if (realmGet$unifiedNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unifiedNumberIndex, rowIndex, realmGet$unifiedNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unifiedNumberIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRememberedIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$isRemembered(), false);
                String realmGet$username = ((EmployerRealmProxyInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.domesticWorkersCountIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$domesticWorkersCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.proCountIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$proCount(), false);

                SmartPassInfo smartPassInfoObj = ((EmployerRealmProxyInterface) object).realmGet$smartPassInfo();
                if (smartPassInfoObj != null) {
                    Long cachesmartPassInfo = cache.get(smartPassInfoObj);
                    if (cachesmartPassInfo == null) {
                        cachesmartPassInfo = SmartPassInfoRealmProxy.insertOrUpdate(realm, smartPassInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.smartPassInfoIndex, rowIndex, cachesmartPassInfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.smartPassInfoIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoggedInIndex, rowIndex, ((EmployerRealmProxyInterface) object).realmGet$isLoggedIn(), false);
            }
        }
    }

    /**
     * Turns a managed Employer into plain objects down to maxDepth levels. currentDepth counts
     * this object's level. Links and list elements are copied one level deeper. The cache records
     * each managed object's plain copy and the shallowest depth it was copied at.
     */
    public static Employer createDetachedCopy(Employer realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, the result is null. A parent then stores a
        // null link or a null list element in that slot.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache hit at the same or a deeper level returns the existing copy. A hit from a
        // shallower level refills that same copy, because more levels are now available. Example
        // with maxDepth 2: reached first at depth 2, its lists are null; reached again at depth 1,
        // minDepth drops to 1 and the lists get filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Employer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Employer();
            // Cached before the fields are copied, so a cycle back to realmObject returns this
            // copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Employer) cachedObject.object;
            }
            unmanagedObject = (Employer) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        EmployerRealmProxyInterface unmanagedCopy = (EmployerRealmProxyInterface) unmanagedObject;
        EmployerRealmProxyInterface realmSource = (EmployerRealmProxyInterface) realmObject;
        // Every field, the primary key included, is read from the managed source and written into
        // the plain copy.
        unmanagedCopy.realmSet$personCode(realmSource.realmGet$personCode());
        unmanagedCopy.realmSet$employeesCount(realmSource.realmGet$employeesCount());
        unmanagedCopy.realmSet$establishmentsCount(realmSource.realmGet$establishmentsCount());
        unmanagedCopy.realmSet$tasheelUserId(realmSource.realmGet$tasheelUserId());
        unmanagedCopy.realmSet$eida(realmSource.realmGet$eida());
        unmanagedCopy.realmSet$eSignatureCardNo(realmSource.realmGet$eSignatureCardNo());
        unmanagedCopy.realmSet$eEmployeeLabourCardNumber(realmSource.realmGet$eEmployeeLabourCardNumber());

        // Deep copy of establishment
        unmanagedCopy.realmSet$establishment(EstablishmentRealmProxy.createDetachedCopy(realmSource.realmGet$establishment(), currentDepth + 1, maxDepth, cache));

        // Deep copy of photo
        unmanagedCopy.realmSet$photo(PhotoRealmProxy.createDetachedCopy(realmSource.realmGet$photo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$nameEn(realmSource.realmGet$nameEn());
        unmanagedCopy.realmSet$nameAr(realmSource.realmGet$nameAr());

        // Deep copy of dashboardItems
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$dashboardItems(null);
        } else {
            RealmList<DashboardItem> manageddashboardItemsList = realmSource.realmGet$dashboardItems();
            RealmList<DashboardItem> unmanageddashboardItemsList = new RealmList<DashboardItem>();
            unmanagedCopy.realmSet$dashboardItems(unmanageddashboardItemsList);
            // nextDepth is the same for every element, so all elements of one list are copied to
            // the same remaining depth.
            int nextDepth = currentDepth + 1;
            int size = manageddashboardItemsList.size();
            for (int i = 0; i < size; i++) {
                DashboardItem item = DashboardItemRealmProxy.createDetachedCopy(manageddashboardItemsList.get(i), nextDepth, maxDepth, cache);
                unmanageddashboardItemsList.add(item);
            }
        }

        // Deep copy of dashboardGroups
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$dashboardGroups(null);
        } else {
            RealmList<DashboardGroup> manageddashboardGroupsList = realmSource.realmGet$dashboardGroups();
            RealmList<DashboardGroup> unmanageddashboardGroupsList = new RealmList<DashboardGroup>();
            unmanagedCopy.realmSet$dashboardGroups(unmanageddashboardGroupsList);
            int nextDepth = currentDepth + 1;
            int size = manageddashboardGroupsList.size();
            for (int i = 0; i < size; i++) {
                DashboardGroup item = DashboardGroupRealmProxy.createDetachedCopy(manageddashboardGroupsList.get(i), nextDepth, maxDepth, cache);
                unmanageddashboardGroupsList.add(item);
            }
        }

        // Deep copy of domesticWorkerDashboardGroups
        if (currentDepth == maxDepth) {
            // The second DashboardGroup list also becomes null at maxDepth, matching the other two
            // model lists.
            unmanagedCopy.realmSet$domesticWorkerDashboardGroups(null);
        } else {
            RealmList<DashboardGroup> manageddomesticWorkerDashboardGroupsList = realmSource.realmGet$domesticWorkerDashboardGroups();
            RealmList<DashboardGroup> unmanageddomesticWorkerDashboardGroupsList = new RealmList<DashboardGroup>();
            unmanagedCopy.realmSet$domesticWorkerDashboardGroups(unmanageddomesticWorkerDashboardGroupsList);
            int nextDepth = currentDepth + 1;
            int size = manageddomesticWorkerDashboardGroupsList.size();
            for (int i = 0; i < size; i++) {
                DashboardGroup item = DashboardGroupRealmProxy.createDetachedCopy(manageddomesticWorkerDashboardGroupsList.get(i), nextDepth, maxDepth, cache);
                unmanageddomesticWorkerDashboardGroupsList.add(item);
            }
        }
        unmanagedCopy.realmSet$passportNo(realmSource.realmGet$passportNo());

        // Deep copy of contact
        unmanagedCopy.realmSet$contact(ContactRealmProxy.createDetachedCopy(realmSource.realmGet$contact(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$nationality(realmSource.realmGet$nationality());

        // Deep copy of accessToken
        unmanagedCopy.realmSet$accessToken(AccessTokenRealmProxy.createDetachedCopy(realmSource.realmGet$accessToken(), currentDepth + 1, maxDepth, cache));
        // The string list is always copied in full with a new plain list and addAll, whatever the
        // depth, because strings have no nested levels.
        unmanagedCopy.realmSet$rolesList(new RealmList<String>());
        unmanagedCopy.realmGet$rolesList().addAll(realmSource.realmGet$rolesList());
        unmanagedCopy.realmSet$unifiedNumber(realmSource.realmGet$unifiedNumber());
        unmanagedCopy.realmSet$isRemembered(realmSource.realmGet$isRemembered());
        unmanagedCopy.realmSet$username(realmSource.realmGet$username());
        unmanagedCopy.realmSet$domesticWorkersCount(realmSource.realmGet$domesticWorkersCount());
        unmanagedCopy.realmSet$proCount(realmSource.realmGet$proCount());

        // Deep copy of smartPassInfo
        unmanagedCopy.realmSet$smartPassInfo(SmartPassInfoRealmProxy.createDetachedCopy(realmSource.realmGet$smartPassInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isLoggedIn(realmSource.realmGet$isLoggedIn());
        // Returns the plain copy, which is the same instance as any cached copy of this source.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed target with the source's values and returns
     * the target. personCode is left as it is, since the row was found by it. Nested links and
     * list elements are resolved through the cache or through the target proxy's copyOrUpdate,
     * always with update true.
     */
    static Employer update(Realm realm, Employer realmObject, Employer newObject, Map<RealmModel, RealmObjectProxy> cache) {
        EmployerRealmProxyInterface realmObjectTarget = (EmployerRealmProxyInterface) realmObject;
        EmployerRealmProxyInterface realmObjectSource = (EmployerRealmProxyInterface) newObject;
        // The target is past construction, so each setter writes straight to its row.
        realmObjectTarget.realmSet$employeesCount(realmObjectSource.realmGet$employeesCount());
        realmObjectTarget.realmSet$establishmentsCount(realmObjectSource.realmGet$establishmentsCount());
        realmObjectTarget.realmSet$tasheelUserId(realmObjectSource.realmGet$tasheelUserId());
        realmObjectTarget.realmSet$eida(realmObjectSource.realmGet$eida());
        realmObjectTarget.realmSet$eSignatureCardNo(realmObjectSource.realmGet$eSignatureCardNo());
        realmObjectTarget.realmSet$eEmployeeLabourCardNumber(realmObjectSource.realmGet$eEmployeeLabourCardNumber());
        // A null source link clears the target's link; a non-null one is taken from the cache or
        // merged by its own key.
        Establishment establishmentObj = realmObjectSource.realmGet$establishment();
        if (establishmentObj == null) {
            realmObjectTarget.realmSet$establishment(null);
        } else {
            Establishment cacheestablishment = (Establishment) cache.get(establishmentObj);
            if (cacheestablishment != null) {
                realmObjectTarget.realmSet$establishment(cacheestablishment);
            } else {
                // Nested objects are always merged with update true, whatever flag the caller of
                // copyOrUpdate started with.
                realmObjectTarget.realmSet$establishment(EstablishmentRealmProxy.copyOrUpdate(realm, establishmentObj, true, cache));
            }
        }
        Photo photoObj = realmObjectSource.realmGet$photo();
        if (photoObj == null) {
            realmObjectTarget.realmSet$photo(null);
        } else {
            Photo cachephoto = (Photo) cache.get(photoObj);
            if (cachephoto != null) {
                realmObjectTarget.realmSet$photo(cachephoto);
            } else {
                realmObjectTarget.realmSet$photo(PhotoRealmProxy.copyOrUpdate(realm, photoObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$nameEn(realmObjectSource.realmGet$nameEn());
        realmObjectTarget.realmSet$nameAr(realmObjectSource.realmGet$nameAr());
        RealmList<DashboardItem> dashboardItemsList = realmObjectSource.realmGet$dashboardItems();
        RealmList<DashboardItem> dashboardItemsRealmList = realmObjectTarget.realmGet$dashboardItems();
        // Matching sizes overwrite the target list slot by slot with set; otherwise it is cleared
        // and refilled. Example: target 3, source 3 gives three set calls; target 3, source null
        // gives clear with nothing added.
        if (dashboardItemsList != null && dashboardItemsList.size() == dashboardItemsRealmList.size()) {
            int objectCount = dashboardItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                DashboardItem dashboardItemsItem = dashboardItemsList.get(i);
                DashboardItem cachedashboardItems = (DashboardItem) cache.get(dashboardItemsItem);
                if (cachedashboardItems != null) {
                    dashboardItemsRealmList.set(i, cachedashboardItems);
                } else {
                    dashboardItemsRealmList.set(i, DashboardItemRealmProxy.copyOrUpdate(realm, dashboardItemsItem, true, cache));
                }
            }
        } else {
            // Reached when the sizes differ or the source list is null, so a null source list
            // empties the target list.
            dashboardItemsRealmList.clear();
            if (dashboardItemsList != null) {
                for (int i = 0; i < dashboardItemsList.size(); i++) {
                    DashboardItem dashboardItemsItem = dashboardItemsList.get(i);
                    DashboardItem cachedashboardItems = (DashboardItem) cache.get(dashboardItemsItem);
                    if (cachedashboardItems != null) {
                        dashboardItemsRealmList.add(cachedashboardItems);
                    } else {
                        dashboardItemsRealmList.add(DashboardItemRealmProxy.copyOrUpdate(realm, dashboardItemsItem, true, cache));
                    }
                }
            }
        }
        RealmList<DashboardGroup> dashboardGroupsList = realmObjectSource.realmGet$dashboardGroups();
        RealmList<DashboardGroup> dashboardGroupsRealmList = realmObjectTarget.realmGet$dashboardGroups();
        if (dashboardGroupsList != null && dashboardGroupsList.size() == dashboardGroupsRealmList.size()) {
            int objectCount = dashboardGroupsList.size();
            for (int i = 0; i < objectCount; i++) {
                DashboardGroup dashboardGroupsItem = dashboardGroupsList.get(i);
                DashboardGroup cachedashboardGroups = (DashboardGroup) cache.get(dashboardGroupsItem);
                if (cachedashboardGroups != null) {
                    dashboardGroupsRealmList.set(i, cachedashboardGroups);
                } else {
                    dashboardGroupsRealmList.set(i, DashboardGroupRealmProxy.copyOrUpdate(realm, dashboardGroupsItem, true, cache));
                }
            }
        } else {
            dashboardGroupsRealmList.clear();
            if (dashboardGroupsList != null) {
                for (int i = 0; i < dashboardGroupsList.size(); i++) {
                    DashboardGroup dashboardGroupsItem = dashboardGroupsList.get(i);
                    DashboardGroup cachedashboardGroups = (DashboardGroup) cache.get(dashboardGroupsItem);
                    if (cachedashboardGroups != null) {
                        dashboardGroupsRealmList.add(cachedashboardGroups);
                    } else {
                        dashboardGroupsRealmList.add(DashboardGroupRealmProxy.copyOrUpdate(realm, dashboardGroupsItem, true, cache));
                    }
                }
            }
        }
        RealmList<DashboardGroup> domesticWorkerDashboardGroupsList = realmObjectSource.realmGet$domesticWorkerDashboardGroups();
        RealmList<DashboardGroup> domesticWorkerDashboardGroupsRealmList = realmObjectTarget.realmGet$domesticWorkerDashboardGroups();
        if (domesticWorkerDashboardGroupsList != null && domesticWorkerDashboardGroupsList.size() == domesticWorkerDashboardGroupsRealmList.size()) {
            int objectCount = domesticWorkerDashboardGroupsList.size();
            for (int i = 0; i < objectCount; i++) {
                DashboardGroup domesticWorkerDashboardGroupsItem = domesticWorkerDashboardGroupsList.get(i);
                DashboardGroup cachedomesticWorkerDashboardGroups = (DashboardGroup) cache.get(domesticWorkerDashboardGroupsItem);
                if (cachedomesticWorkerDashboardGroups != null) {
                    domesticWorkerDashboardGroupsRealmList.set(i, cachedomesticWorkerDashboardGroups);
                } else {
                    domesticWorkerDashboardGroupsRealmList.set(i, DashboardGroupRealmProxy.copyOrUpdate(realm, domesticWorkerDashboardGroupsItem, true, cache));
                }
            }
        } else {
            domesticWorkerDashboardGroupsRealmList.clear();
            if (domesticWorkerDashboardGroupsList != null) {
                for (int i = 0; i < domesticWorkerDashboardGroupsList.size(); i++) {
                    DashboardGroup domesticWorkerDashboardGroupsItem = domesticWorkerDashboardGroupsList.get(i);
                    DashboardGroup cachedomesticWorkerDashboardGroups = (DashboardGroup) cache.get(domesticWorkerDashboardGroupsItem);
                    if (cachedomesticWorkerDashboardGroups != null) {
                        domesticWorkerDashboardGroupsRealmList.add(cachedomesticWorkerDashboardGroups);
                    } else {
                        domesticWorkerDashboardGroupsRealmList.add(DashboardGroupRealmProxy.copyOrUpdate(realm, domesticWorkerDashboardGroupsItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$passportNo(realmObjectSource.realmGet$passportNo());
        Contact contactObj = realmObjectSource.realmGet$contact();
        if (contactObj == null) {
            realmObjectTarget.realmSet$contact(null);
        } else {
            Contact cachecontact = (Contact) cache.get(contactObj);
            if (cachecontact != null) {
                realmObjectTarget.realmSet$contact(cachecontact);
            } else {
                realmObjectTarget.realmSet$contact(ContactRealmProxy.copyOrUpdate(realm, contactObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$nationality(realmObjectSource.realmGet$nationality());
        AccessToken accessTokenObj = realmObjectSource.realmGet$accessToken();
        if (accessTokenObj == null) {
            realmObjectTarget.realmSet$accessToken(null);
        } else {
            AccessToken cacheaccessToken = (AccessToken) cache.get(accessTokenObj);
            if (cacheaccessToken != null) {
                realmObjectTarget.realmSet$accessToken(cacheaccessToken);
            } else {
                realmObjectTarget.realmSet$accessToken(AccessTokenRealmProxy.copyOrUpdate(realm, accessTokenObj, true, cache));
            }
        }
        // The string list is replaced through the setter, which empties the target list and
        // appends the source's strings in order.
        realmObjectTarget.realmSet$rolesList(realmObjectSource.realmGet$rolesList());
        realmObjectTarget.realmSet$unifiedNumber(realmObjectSource.realmGet$unifiedNumber());
        realmObjectTarget.realmSet$isRemembered(realmObjectSource.realmGet$isRemembered());
        realmObjectTarget.realmSet$username(realmObjectSource.realmGet$username());
        realmObjectTarget.realmSet$domesticWorkersCount(realmObjectSource.realmGet$domesticWorkersCount());
        realmObjectTarget.realmSet$proCount(realmObjectSource.realmGet$proCount());
        SmartPassInfo smartPassInfoObj = realmObjectSource.realmGet$smartPassInfo();
        if (smartPassInfoObj == null) {
            realmObjectTarget.realmSet$smartPassInfo(null);
        } else {
            SmartPassInfo cachesmartPassInfo = (SmartPassInfo) cache.get(smartPassInfoObj);
            if (cachesmartPassInfo != null) {
                realmObjectTarget.realmSet$smartPassInfo(cachesmartPassInfo);
            } else {
                realmObjectTarget.realmSet$smartPassInfo(SmartPassInfoRealmProxy.copyOrUpdate(realm, smartPassInfoObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$isLoggedIn(realmObjectSource.realmGet$isLoggedIn());
        // Returns the same managed object that was passed in as realmObject, now holding the
        // source's values.
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy whose row or realm is no longer valid prints fixed text instead of throwing from
        // a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields are printed in schema order, each in braces. Links show only the type name or
        // null, and lists only their size, so printing never walks into other objects. Example
        // fragment: {dashboardItems:RealmList<DashboardItem>[3]}.
        StringBuilder stringBuilder = new StringBuilder("Employer = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("personCode:");
        // The getter is called twice, once to test for null and once to append; null strings print
        // as the text null.
        stringBuilder.append(realmGet$personCode() != null ? realmGet$personCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("employeesCount:");
        stringBuilder.append(realmGet$employeesCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("establishmentsCount:");
        stringBuilder.append(realmGet$establishmentsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("tasheelUserId:");
        stringBuilder.append(realmGet$tasheelUserId() != null ? realmGet$tasheelUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("eida:");
        stringBuilder.append(realmGet$eida() != null ? realmGet$eida() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("eSignatureCardNo:");
        stringBuilder.append(realmGet$eSignatureCardNo() != null ? realmGet$eSignatureCardNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("eEmployeeLabourCardNumber:");
        stringBuilder.append(realmGet$eEmployeeLabourCardNumber() != null ? realmGet$eEmployeeLabourCardNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("establishment:");
        stringBuilder.append(realmGet$establishment() != null ? "Establishment" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("photo:");
        stringBuilder.append(realmGet$photo() != null ? "Photo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nameEn:");
        stringBuilder.append(realmGet$nameEn() != null ? realmGet$nameEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nameAr:");
        stringBuilder.append(realmGet$nameAr() != null ? realmGet$nameAr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dashboardItems:");
        // Lists are fetched through their cached getters, so printing also creates the list
        // wrapper if it did not exist yet.
        stringBuilder.append("RealmList<DashboardItem>[").append(realmGet$dashboardItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dashboardGroups:");
        stringBuilder.append("RealmList<DashboardGroup>[").append(realmGet$dashboardGroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("domesticWorkerDashboardGroups:");
        stringBuilder.append("RealmList<DashboardGroup>[").append(realmGet$domesticWorkerDashboardGroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("passportNo:");
        stringBuilder.append(realmGet$passportNo() != null ? realmGet$passportNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("contact:");
        stringBuilder.append(realmGet$contact() != null ? "Contact" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nationality:");
        stringBuilder.append(realmGet$nationality() != null ? realmGet$nationality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("accessToken:");
        stringBuilder.append(realmGet$accessToken() != null ? "AccessToken" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("rolesList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$rolesList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("unifiedNumber:");
        stringBuilder.append(realmGet$unifiedNumber() != null ? realmGet$unifiedNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isRemembered:");
        stringBuilder.append(realmGet$isRemembered());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("domesticWorkersCount:");
        stringBuilder.append(realmGet$domesticWorkersCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("proCount:");
        stringBuilder.append(realmGet$proCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("smartPassInfo:");
        stringBuilder.append(realmGet$smartPassInfo() != null ? "SmartPassInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isLoggedIn:");
        stringBuilder.append(realmGet$isLoggedIn());
        stringBuilder.append("}");
        // The closing bracket matches the "proxy[" opened at the start.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17 and 31 are the usual seed and multiplier for combining several field hashes into one
        // int.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high half into its low half, the same
        // way Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a plain Employer is never equal to a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        EmployerRealmProxy aEmployer = (EmployerRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aEmployer.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, while one null and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEmployer.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name, because an index is only
        // meaningful within one table of one file.
        if (proxyState.getRow$realm().getIndex() != aEmployer.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
