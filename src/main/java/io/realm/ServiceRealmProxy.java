/*
 * Maps the Service model onto one Realm table row. ServiceColumnInfo resolves the column index of
 * each of the 20 persisted fields from the schema, and the realmGet$/realmSet$ accessors read and
 * write the row held in proxyState through those indices. A proxy works only after
 * realm$injectObjectContext has copied the realm, row, column info and default-value flag out of
 * the thread-local object context; the static factories fill that context just before constructing
 * a proxy and clear it in a finally block. The static methods move data into the table (from a
 * JSONObject, from a JsonReader stream, from an unmanaged Service, or through direct native writes
 * in insert and insertOrUpdate) and back out to an unmanaged copy. The integer code column is the
 * primary key: each path that creates a row passes it in as the row's key, and its setter refuses
 * changes once a proxy is built.
 */
package io.realm;

import ae.gov.jalbenex.data.realm.Service;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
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

public class ServiceRealmProxy extends Service
    implements RealmObjectProxy, ServiceRealmProxyInterface {

    /**
     * Holds the table column index of each persisted field, looked up by name in the realm's
     * schema, so the accessors never depend on declaration order. The two copy overrides let the
     * base class produce a duplicate with the requested mutability that carries the same indices.
     */
    static final class ServiceColumnInfo extends ColumnInfo {
        long isActiveIndex;
        long descriptionEnIndex;
        long descriptionArIndex;
        long isEmployeeRequiredIndex;
        long isFavouriteIndex;
        long pageUrlIndex;
        long isPriorityIndex;
        long infoUrlIndex;
        long serviceKeyIndex;
        long serviceTypeIndex;
        long isCompanyRequiredIndex;
        long isTransactionRequiredIndex;
        long IsDomesticWorkerRequiredIndex;
        long codeIndex;
        long NameIndex;
        long NameArIndex;
        long NameEnIndex;
        long typeIndex;
        long ImageUrlIndex;
        long RatingIndex;

        /**
         * super(20) sizes the base class for the 20 columns registered below. Each name passed to
         * addColumnDetails matches a property name in createExpectedObjectSchemaInfo and in
         * FIELD_NAMES, so renaming a field means changing all three places together.
         */
        ServiceColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            // Every index below is resolved against this one object schema, the one registered
            // under the name returned by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Service");
            this.isActiveIndex = addColumnDetails("isActive", objectSchemaInfo);
            this.descriptionEnIndex = addColumnDetails("descriptionEn", objectSchemaInfo);
            this.descriptionArIndex = addColumnDetails("descriptionAr", objectSchemaInfo);
            this.isEmployeeRequiredIndex = addColumnDetails("isEmployeeRequired", objectSchemaInfo);
            this.isFavouriteIndex = addColumnDetails("isFavourite", objectSchemaInfo);
            this.pageUrlIndex = addColumnDetails("pageUrl", objectSchemaInfo);
            this.isPriorityIndex = addColumnDetails("isPriority", objectSchemaInfo);
            this.infoUrlIndex = addColumnDetails("infoUrl", objectSchemaInfo);
            this.serviceKeyIndex = addColumnDetails("serviceKey", objectSchemaInfo);
            this.serviceTypeIndex = addColumnDetails("serviceType", objectSchemaInfo);
            this.isCompanyRequiredIndex = addColumnDetails("isCompanyRequired", objectSchemaInfo);
            this.isTransactionRequiredIndex = addColumnDetails("isTransactionRequired", objectSchemaInfo);
            this.IsDomesticWorkerRequiredIndex = addColumnDetails("IsDomesticWorkerRequired", objectSchemaInfo);
            this.codeIndex = addColumnDetails("code", objectSchemaInfo);
            this.NameIndex = addColumnDetails("Name", objectSchemaInfo);
            this.NameArIndex = addColumnDetails("NameAr", objectSchemaInfo);
            this.NameEnIndex = addColumnDetails("NameEn", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", objectSchemaInfo);
            this.ImageUrlIndex = addColumnDetails("ImageUrl", objectSchemaInfo);
            this.RatingIndex = addColumnDetails("Rating", objectSchemaInfo);
        }

        /**
         * Copy constructor reached from copy(boolean). The base constructor takes the mutability
         * flag, and copy(src, this) then transfers every index field.
         */
        ServiceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance instead of mutating this one, so an existing column info
            // keeps its indices while the duplicate gets its own mutability.
            return new ServiceColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast unchecked, so they must be ServiceColumnInfo instances. A
            // field added to the class has to be copied here as well, or duplicates keep the Java
            // default of 0 for it.
            final ServiceColumnInfo src = (ServiceColumnInfo) rawSrc;
            final ServiceColumnInfo dst = (ServiceColumnInfo) rawDst;
            dst.isActiveIndex = src.isActiveIndex;
            dst.descriptionEnIndex = src.descriptionEnIndex;
            dst.descriptionArIndex = src.descriptionArIndex;
            dst.isEmployeeRequiredIndex = src.isEmployeeRequiredIndex;
            dst.isFavouriteIndex = src.isFavouriteIndex;
            dst.pageUrlIndex = src.pageUrlIndex;
            dst.isPriorityIndex = src.isPriorityIndex;
            dst.infoUrlIndex = src.infoUrlIndex;
            dst.serviceKeyIndex = src.serviceKeyIndex;
            dst.serviceTypeIndex = src.serviceTypeIndex;
            dst.isCompanyRequiredIndex = src.isCompanyRequiredIndex;
            dst.isTransactionRequiredIndex = src.isTransactionRequiredIndex;
            dst.IsDomesticWorkerRequiredIndex = src.IsDomesticWorkerRequiredIndex;
            dst.codeIndex = src.codeIndex;
            dst.NameIndex = src.NameIndex;
            dst.NameArIndex = src.NameArIndex;
            dst.NameEnIndex = src.NameEnIndex;
            dst.typeIndex = src.typeIndex;
            dst.ImageUrlIndex = src.ImageUrlIndex;
            dst.RatingIndex = src.RatingIndex;
        }
    }

    /**
     * Names of the 20 persisted fields in the same order as the schema builder. The list is
     * wrapped as unmodifiable and handed out unchanged by getFieldNames, so callers cannot alter
     * it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Capacity 20 matches the number of add calls below, so the list never grows.
        List<String> fieldNames = new ArrayList<>(20);
        fieldNames.add("isActive");
        fieldNames.add("descriptionEn");
        fieldNames.add("descriptionAr");
        fieldNames.add("isEmployeeRequired");
        fieldNames.add("isFavourite");
        fieldNames.add("pageUrl");
        fieldNames.add("isPriority");
        fieldNames.add("infoUrl");
        fieldNames.add("serviceKey");
        fieldNames.add("serviceType");
        fieldNames.add("isCompanyRequired");
        fieldNames.add("isTransactionRequired");
        fieldNames.add("IsDomesticWorkerRequired");
        fieldNames.add("code");
        fieldNames.add("Name");
        fieldNames.add("NameAr");
        fieldNames.add("NameEn");
        fieldNames.add("type");
        fieldNames.add("ImageUrl");
        fieldNames.add("Rating");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this proxy's table. It is assigned once in realm$injectObjectContext from
     * the object context and used by every accessor to reach its column.
     */
    private ServiceColumnInfo columnInfo;
    /**
     * Ties the proxy to its realm and row, and carries the construction and default-value flags
     * that every setter checks. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<Service> proxyState;

    /**
     * Reads proxyState, so the context injection must already have filled it by this point.
     * Marking construction finished switches every setter from the default-value branch to the
     * normal branch, which validates the realm and writes through the row.
     */
    ServiceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state already exists, so a second call cannot rebind the proxy to a
        // different row or column info.
        if (this.proxyState != null) {
            return;
        }
        // The caller fills this thread-local context just before construction (see copyOrUpdate
        // and createOrUpdateUsingJsonObject) and clears it right after. Every value is therefore
        // copied out here, while the context still holds it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ServiceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Service>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setter calls made during construction reach the
        // row at all. When the context carries false, they are dropped and the row keeps its
        // stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the realm, which guards the read against a closed
     * realm or a call from the wrong thread. It then reads the column through the index resolved
     * in columnInfo. isActive is a required column, so it is read straight as a primitive boolean.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isActiveIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$isActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isActiveIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isActiveIndex, value);
    }

    /**
     * Optional string column: the stored value, including null, is returned unchanged.
     */
    public String realmGet$descriptionEn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionEnIndex);
    }

    /**
     * String setters branch on null, because a missing value is stored with setNull rather than
     * setString. Both the construction branch and the normal branch repeat that split.
     */
    public void realmSet$descriptionEn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null default is written as an explicit null cell and flagged as a default, the
            // same as a non-null default.
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionEnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionEnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionEnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionEnIndex, value);
    }

    /**
     * Same read path as descriptionEn; a null cell comes back as a Java null.
     */
    public String realmGet$descriptionAr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionArIndex);
    }

    /**
     * Mirrors the descriptionEn setter for the descriptionAr column. During construction it writes
     * only when defaults are accepted; afterwards it validates and writes null or the string.
     */
    public void realmSet$descriptionAr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionArIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionArIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionArIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionArIndex, value);
    }

    /**
     * Required boolean read as a primitive after the realm check.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isEmployeeRequired() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEmployeeRequiredIndex);
    }

    /**
     * Required boolean setter. The primitive parameter can never be null, so unlike the string
     * setters there is no setNull branch.
     */
    @SuppressWarnings("cast")
    public void realmSet$isEmployeeRequired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEmployeeRequiredIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEmployeeRequiredIndex, value);
    }

    /**
     * Required boolean: the cell always holds a value, so no null check precedes the read.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isFavourite() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFavouriteIndex);
    }

    /**
     * Same two-phase write as isActive: a construction-time default is kept only when the context
     * accepts defaults, and any later write validates the realm first.
     */
    @SuppressWarnings("cast")
    public void realmSet$isFavourite(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFavouriteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFavouriteIndex, value);
    }

    /**
     * Optional string column read through pageUrlIndex.
     */
    public String realmGet$pageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pageUrlIndex);
    }

    /**
     * Null clears the cell and any other string replaces it, in both the construction and the
     * normal branch.
     */
    public void realmSet$pageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pageUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pageUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pageUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pageUrlIndex, value);
    }

    /**
     * Required boolean read after validating the realm.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isPriority() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPriorityIndex);
    }

    /**
     * During construction the write is skipped entirely when defaults are not accepted, so a
     * default assigned by the model constructor never reaches an existing row.
     */
    @SuppressWarnings("cast")
    public void realmSet$isPriority(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPriorityIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPriorityIndex, value);
    }

    /**
     * Optional string read; null is passed through.
     */
    public String realmGet$infoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.infoUrlIndex);
    }

    /**
     * Stores null through setNull and other values through setString; a construction-time write
     * carries the default flag.
     */
    public void realmSet$infoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.infoUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.infoUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.infoUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.infoUrlIndex, value);
    }

    /**
     * Optional string column; an absent value is returned as null.
     */
    public String realmGet$serviceKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceKeyIndex);
    }

    /**
     * Same null-aware write as the other string setters, against serviceKeyIndex.
     */
    public void realmSet$serviceKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceKeyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.serviceKeyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceKeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceKeyIndex, value);
    }

    /**
     * Integer columns are stored as long. The cast narrows to int, so only the low 32 bits of a
     * wider stored value would be returned.
     */
    @SuppressWarnings("cast")
    public int realmGet$serviceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.serviceTypeIndex);
    }

    /**
     * The int argument widens to long for the integer column without loss; during construction it
     * is written only when defaults are accepted.
     */
    @SuppressWarnings("cast")
    public void realmSet$serviceType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serviceTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serviceTypeIndex, value);
    }

    /**
     * Optional boolean: isNull is checked first, so an empty cell is reported as null instead of
     * being read with getBoolean as a primitive.
     */
    public Boolean realmGet$isCompanyRequired() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isCompanyRequiredIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCompanyRequiredIndex);
    }

    /**
     * A null Boolean clears the cell with setNull; any other value is unboxed into setBoolean.
     * Both the construction branch and the normal branch follow that rule.
     */
    public void realmSet$isCompanyRequired(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCompanyRequiredIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isCompanyRequiredIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCompanyRequiredIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isCompanyRequiredIndex, value);
    }

    /**
     * Same nullable read as isCompanyRequired: isNull first, then getBoolean boxed into a Boolean.
     */
    public Boolean realmGet$isTransactionRequired() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isTransactionRequiredIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTransactionRequiredIndex);
    }

    /**
     * Null stores an empty cell, and true or false stores that value. This lets the column hold
     * three states, unlike the required boolean columns.
     */
    public void realmSet$isTransactionRequired(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isTransactionRequiredIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isTransactionRequiredIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isTransactionRequiredIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isTransactionRequiredIndex, value);
    }

    /**
     * Optional boolean read: an empty cell yields null, otherwise the stored value is boxed.
     */
    public Boolean realmGet$IsDomesticWorkerRequired() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.IsDomesticWorkerRequiredIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.IsDomesticWorkerRequiredIndex);
    }

    /**
     * Null clears the cell; otherwise the Boolean is unboxed into the column. During construction
     * the write happens only when the context accepts defaults.
     */
    public void realmSet$IsDomesticWorkerRequired(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IsDomesticWorkerRequiredIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.IsDomesticWorkerRequiredIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IsDomesticWorkerRequiredIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.IsDomesticWorkerRequiredIndex, value);
    }

    /**
     * Primary key column, read as long and narrowed to int like the other integer columns.
     */
    @SuppressWarnings("cast")
    public int realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeIndex);
    }

    /**
     * Primary key setter. During construction the value is ignored even when defaults are
     * accepted, because the row was created already holding its key. After construction any call
     * throws once the realm is validated, even with an unchanged value, so copy and update never
     * call it on a proxy.
     */
    public void realmSet$code(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // As this is a primary key, it can only be changed before object is persisted.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    /**
     * Optional string column read through NameIndex.
     */
    public String realmGet$Name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.NameIndex);
    }

    /**
     * Null clears the cell and any other value is stored as a string; a construction-time write
     * counts as a default.
     */
    public void realmSet$Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.NameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.NameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.NameIndex, value);
    }

    /**
     * Optional string; null cells come back as null.
     */
    public String realmGet$NameAr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.NameArIndex);
    }

    /**
     * Same null-aware two-phase write as Name, against NameArIndex.
     */
    public void realmSet$NameAr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.NameArIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.NameArIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NameArIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.NameArIndex, value);
    }

    /**
     * Optional string read after validating the realm.
     */
    public String realmGet$NameEn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.NameEnIndex);
    }

    /**
     * Writes null or the string to NameEnIndex; a construction-time write happens only when
     * defaults are accepted.
     */
    public void realmSet$NameEn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.NameEnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.NameEnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NameEnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.NameEnIndex, value);
    }

    /**
     * Required integer column, read as long and narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    /**
     * Primitive int, so no null branch: the value widens to long and is written as a default
     * during construction or directly afterwards.
     */
    @SuppressWarnings("cast")
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
    }

    /**
     * Optional string column read through ImageUrlIndex.
     */
    public String realmGet$ImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ImageUrlIndex);
    }

    /**
     * Null goes through setNull and any other value through setString, with the usual default flag
     * while the object is under construction.
     */
    public void realmSet$ImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ImageUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ImageUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ImageUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ImageUrlIndex, value);
    }

    /**
     * Required integer column, narrowed from long to int on read.
     */
    @SuppressWarnings("cast")
    public int realmGet$Rating() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.RatingIndex);
    }

    /**
     * Same two-phase integer write as type and serviceType, against RatingIndex.
     */
    @SuppressWarnings("cast")
    public void realmSet$Rating(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.RatingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.RatingIndex, value);
    }

    // Arguments after the field type: isPrimaryKey, isIndexed, isRequired.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this proxy expects, sized for the 20 persisted properties added
        // below. Primitive booleans and ints are required, while strings and the three Boolean
        // wrapper fields are optional; that matches the null handling in the accessors and the
        // JSON readers.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Service", 20, 0);
        builder.addPersistedProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("descriptionEn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("descriptionAr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isEmployeeRequired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isFavourite", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("pageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isPriority", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("infoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("serviceKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("serviceType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isCompanyRequired", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isTransactionRequired", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("IsDomesticWorkerRequired", RealmFieldType.BOOLEAN, false, false, false);
        // code is the only property flagged as primary key and indexed, and it is required. Every
        // row lookup in this class searches this column.
        builder.addPersistedProperty("code", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("Name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("NameAr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("NameEn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Rating", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh index map from an actual schema, so the indices reflect that schema's columns
     * rather than the expected description above.
     */
    public static ServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceColumnInfo(schemaInfo);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * When update is set and a row exists whose code equals the JSON code, that row is reused;
     * otherwise a new row is created with the JSON code as its key, and a JSON without a code key
     * is rejected. Fields present in the JSON are then written, absent fields keep their current
     * values, and an explicit null clears an optional field but throws for a required one.
     * Example: update true, {"code":7,"Name":null} and a stored row with code 7 returns that row
     * with Name cleared and every other column untouched.
     */
    @SuppressWarnings("cast")
    public static Service createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        ServiceRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Service.class);
            ServiceColumnInfo columnInfo = (ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class);
            long pkColumnIndex = columnInfo.codeIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is true both for a JSON null and for a missing key, so either case
            // leaves rowIndex at -1 and the update path falls through to creation.
            if (!json.isNull("code")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("code"));
            }
            if (rowIndex != -1L) {
                // The context is set so the new proxy's injection binds it to the found row, and
                // cleared in finally so a failure cannot leave it set for the next object on this
                // thread. The false flag drops default values from construction, so the stored row
                // is not overwritten by them.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Service.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ServiceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A JSON null code is passed on as a null
        // key; otherwise the key is read with getInt, whereas the lookup above used getLong.
        if (obj == null) {
            if (json.has("code")) {
                if (json.isNull("code")) {
                    // The true flag lets construction-time defaults be written into the new row
                    // before the JSON values below replace them.
                    obj = (ServiceRealmProxy) realm.createObjectInternal(Service.class, null, true, excludeFields);
                } else {
                    obj = (ServiceRealmProxy) realm.createObjectInternal(Service.class, json.getInt("code"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
            }
        }
        // code is not written below, because it was fixed when the row was created and its setter
        // would throw. Fields are applied one at a time, so an exception on a later required field
        // leaves the earlier fields already written to the managed object.
        final ServiceRealmProxyInterface objProxy = (ServiceRealmProxyInterface) obj;
        // Required boolean: a present non-null value is written, a JSON null throws, and a missing
        // key leaves the column unchanged.
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
            } else {
                objProxy.realmSet$isActive((boolean) json.getBoolean("isActive"));
            }
        }
        // Optional string: a JSON null is stored as null rather than as the text "null".
        if (json.has("descriptionEn")) {
            if (json.isNull("descriptionEn")) {
                objProxy.realmSet$descriptionEn(null);
            } else {
                objProxy.realmSet$descriptionEn((String) json.getString("descriptionEn"));
            }
        }
        if (json.has("descriptionAr")) {
            if (json.isNull("descriptionAr")) {
                objProxy.realmSet$descriptionAr(null);
            } else {
                objProxy.realmSet$descriptionAr((String) json.getString("descriptionAr"));
            }
        }
        if (json.has("isEmployeeRequired")) {
            if (json.isNull("isEmployeeRequired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEmployeeRequired' to null.");
            } else {
                objProxy.realmSet$isEmployeeRequired((boolean) json.getBoolean("isEmployeeRequired"));
            }
        }
        if (json.has("isFavourite")) {
            if (json.isNull("isFavourite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFavourite' to null.");
            } else {
                objProxy.realmSet$isFavourite((boolean) json.getBoolean("isFavourite"));
            }
        }
        if (json.has("pageUrl")) {
            if (json.isNull("pageUrl")) {
                objProxy.realmSet$pageUrl(null);
            } else {
                objProxy.realmSet$pageUrl((String) json.getString("pageUrl"));
            }
        }
        if (json.has("isPriority")) {
            if (json.isNull("isPriority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPriority' to null.");
            } else {
                objProxy.realmSet$isPriority((boolean) json.getBoolean("isPriority"));
            }
        }
        if (json.has("infoUrl")) {
            if (json.isNull("infoUrl")) {
                objProxy.realmSet$infoUrl(null);
            } else {
                objProxy.realmSet$infoUrl((String) json.getString("infoUrl"));
            }
        }
        if (json.has("serviceKey")) {
            if (json.isNull("serviceKey")) {
                objProxy.realmSet$serviceKey(null);
            } else {
                objProxy.realmSet$serviceKey((String) json.getString("serviceKey"));
            }
        }
        // Required integer: getInt converts the JSON number, and an explicit null is rejected
        // before anything is written.
        if (json.has("serviceType")) {
            if (json.isNull("serviceType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceType' to null.");
            } else {
                objProxy.realmSet$serviceType((int) json.getInt("serviceType"));
            }
        }
        // Optional Boolean: a JSON null clears the column, and a boolean value is stored through
        // the nullable setter.
        if (json.has("isCompanyRequired")) {
            if (json.isNull("isCompanyRequired")) {
                objProxy.realmSet$isCompanyRequired(null);
            } else {
                objProxy.realmSet$isCompanyRequired((boolean) json.getBoolean("isCompanyRequired"));
            }
        }
        if (json.has("isTransactionRequired")) {
            if (json.isNull("isTransactionRequired")) {
                objProxy.realmSet$isTransactionRequired(null);
            } else {
                objProxy.realmSet$isTransactionRequired((boolean) json.getBoolean("isTransactionRequired"));
            }
        }
        if (json.has("IsDomesticWorkerRequired")) {
            if (json.isNull("IsDomesticWorkerRequired")) {
                objProxy.realmSet$IsDomesticWorkerRequired(null);
            } else {
                objProxy.realmSet$IsDomesticWorkerRequired((boolean) json.getBoolean("IsDomesticWorkerRequired"));
            }
        }
        if (json.has("Name")) {
            if (json.isNull("Name")) {
                objProxy.realmSet$Name(null);
            } else {
                objProxy.realmSet$Name((String) json.getString("Name"));
            }
        }
        if (json.has("NameAr")) {
            if (json.isNull("NameAr")) {
                objProxy.realmSet$NameAr(null);
            } else {
                objProxy.realmSet$NameAr((String) json.getString("NameAr"));
            }
        }
        if (json.has("NameEn")) {
            if (json.isNull("NameEn")) {
                objProxy.realmSet$NameEn(null);
            } else {
                objProxy.realmSet$NameEn((String) json.getString("NameEn"));
            }
        }
        // Required integer; a JSON null throws, while a missing key keeps the row's current or
        // default value.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("ImageUrl")) {
            if (json.isNull("ImageUrl")) {
                objProxy.realmSet$ImageUrl(null);
            } else {
                objProxy.realmSet$ImageUrl((String) json.getString("ImageUrl"));
            }
        }
        // Last field applied. The returned obj is the managed proxy for the found or newly created
        // row.
        if (json.has("Rating")) {
            if (json.isNull("Rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Rating' to null.");
            } else {
                objProxy.realmSet$Rating((int) json.getInt("Rating"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Service, then copies it into the realm with
     * copyToRealm; unlike the JSONObject variant, it never looks for an existing row to update.
     * Unknown names are skipped, a null for a required field is consumed and then rejected, and
     * code must appear somewhere in the object, checked only after endObject.
     */
    @SuppressWarnings("cast")
    public static Service createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain Service rather than a proxy, so the setters below fill Java fields and nothing
        // reaches the realm until copyToRealm.
        final Service obj = new Service();
        final ServiceRealmProxyInterface objProxy = (ServiceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isActive")) {
                // skipValue consumes the null token before the throw, so the reader is not left
                // stuck on that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isActive' to null.");
                } else {
                    objProxy.realmSet$isActive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("descriptionEn")) {
                // For an optional string, a JSON null is consumed and stored as null; any other
                // token is read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$descriptionEn(null);
                } else {
                    objProxy.realmSet$descriptionEn((String) reader.nextString());
                }
            } else if (name.equals("descriptionAr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$descriptionAr(null);
                } else {
                    objProxy.realmSet$descriptionAr((String) reader.nextString());
                }
            } else if (name.equals("isEmployeeRequired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEmployeeRequired' to null.");
                } else {
                    objProxy.realmSet$isEmployeeRequired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isFavourite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFavourite' to null.");
                } else {
                    objProxy.realmSet$isFavourite((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pageUrl(null);
                } else {
                    objProxy.realmSet$pageUrl((String) reader.nextString());
                }
            } else if (name.equals("isPriority")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPriority' to null.");
                } else {
                    objProxy.realmSet$isPriority((boolean) reader.nextBoolean());
                }
            } else if (name.equals("infoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$infoUrl(null);
                } else {
                    objProxy.realmSet$infoUrl((String) reader.nextString());
                }
            } else if (name.equals("serviceKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serviceKey(null);
                } else {
                    objProxy.realmSet$serviceKey((String) reader.nextString());
                }
            } else if (name.equals("serviceType")) {
                // Required integer read with nextInt; a null token is consumed and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serviceType' to null.");
                } else {
                    objProxy.realmSet$serviceType((int) reader.nextInt());
                }
            } else if (name.equals("isCompanyRequired")) {
                // Optional Boolean: a null token clears the field, and otherwise nextBoolean
                // supplies the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isCompanyRequired(null);
                } else {
                    objProxy.realmSet$isCompanyRequired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isTransactionRequired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isTransactionRequired(null);
                } else {
                    objProxy.realmSet$isTransactionRequired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("IsDomesticWorkerRequired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$IsDomesticWorkerRequired(null);
                } else {
                    objProxy.realmSet$IsDomesticWorkerRequired((boolean) reader.nextBoolean());
                }
            } else if (name.equals("code")) {
                // A null primary key is rejected here, unlike in the JSONObject variant, which
                // passes a null key to createObjectInternal.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                } else {
                    objProxy.realmSet$code((int) reader.nextInt());
                }
                // Set only after a non-null code was read, because a null code throws before
                // reaching this line.
                jsonHasPrimaryKey = true;
            } else if (name.equals("Name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Name(null);
                } else {
                    objProxy.realmSet$Name((String) reader.nextString());
                }
            } else if (name.equals("NameAr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$NameAr(null);
                } else {
                    objProxy.realmSet$NameAr((String) reader.nextString());
                }
            } else if (name.equals("NameEn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$NameEn(null);
                } else {
                    objProxy.realmSet$NameEn((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    objProxy.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("ImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ImageUrl(null);
                } else {
                    objProxy.realmSet$ImageUrl((String) reader.nextString());
                }
            } else if (name.equals("Rating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Rating' to null.");
                } else {
                    objProxy.realmSet$Rating((int) reader.nextInt());
                }
            } else {
                // Any name not matched above has its whole value skipped, nested objects and
                // arrays included, so extra keys in the stream are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object has been consumed, so a missing code is reported only
        // once the reader has moved past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
        }
        // Returns the managed copy produced by copyToRealm; the local obj stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * An object already managed by a realm with the same file path on this thread is returned
     * unchanged. A managed object from another thread's realm is rejected, and a source already
     * present in cache returns its earlier result. Otherwise, with update set and a row holding
     * the source's code, that row is wrapped in a proxy and overwritten by update; in every other
     * case copy creates a new row.
     */
    public static Service copyOrUpdate(Realm realm, Service object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but opened on another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the managed object already made for it during this
        // operation, so one source is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Service) cachedRealmObject;
        }

        Service realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Service.class);
            ServiceColumnInfo columnInfo = (ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class);
            long pkColumnIndex = columnInfo.codeIndex;
            // A result of -1 means no row holds this key, so canUpdate becomes false and the
            // method falls back to copy.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ServiceRealmProxyInterface) object).realmGet$code());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Same context handshake as in createOrUpdateUsingJsonObject: set, construct
                    // the proxy bound to the found row, then clear in finally. The false flag
                    // keeps construction defaults out of the stored row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Service.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ServiceRealmProxy();
                    // Cached before update runs, so any further reference to the same source maps
                    // to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only if update was requested and a matching row was found. copy still
        // receives the original update flag.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a row keyed by the source's code and copies the other 19 fields through the
     * accessors. The key is passed at creation because realmSet$code throws on a built proxy,
     * which is why code is missing from the list below. The cache entry is stored before any field
     * is copied, so another request for the same source during this operation returns this object.
     */
    public static Service copy(Realm realm, Service newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Service) cachedRealmObject;
        }

        // The false flag stops construction-time defaults from being written; every non-key column
        // is set explicitly below instead.
        Service realmObject = realm.createObjectInternal(Service.class, ((ServiceRealmProxyInterface) newObject).realmGet$code(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ServiceRealmProxyInterface realmObjectSource = (ServiceRealmProxyInterface) newObject;
        ServiceRealmProxyInterface realmObjectCopy = (ServiceRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$isActive(realmObjectSource.realmGet$isActive());
        realmObjectCopy.realmSet$descriptionEn(realmObjectSource.realmGet$descriptionEn());
        realmObjectCopy.realmSet$descriptionAr(realmObjectSource.realmGet$descriptionAr());
        realmObjectCopy.realmSet$isEmployeeRequired(realmObjectSource.realmGet$isEmployeeRequired());
        realmObjectCopy.realmSet$isFavourite(realmObjectSource.realmGet$isFavourite());
        realmObjectCopy.realmSet$pageUrl(realmObjectSource.realmGet$pageUrl());
        realmObjectCopy.realmSet$isPriority(realmObjectSource.realmGet$isPriority());
        realmObjectCopy.realmSet$infoUrl(realmObjectSource.realmGet$infoUrl());
        realmObjectCopy.realmSet$serviceKey(realmObjectSource.realmGet$serviceKey());
        realmObjectCopy.realmSet$serviceType(realmObjectSource.realmGet$serviceType());
        realmObjectCopy.realmSet$isCompanyRequired(realmObjectSource.realmGet$isCompanyRequired());
        realmObjectCopy.realmSet$isTransactionRequired(realmObjectSource.realmGet$isTransactionRequired());
        realmObjectCopy.realmSet$IsDomesticWorkerRequired(realmObjectSource.realmGet$IsDomesticWorkerRequired());
        realmObjectCopy.realmSet$Name(realmObjectSource.realmGet$Name());
        realmObjectCopy.realmSet$NameAr(realmObjectSource.realmGet$NameAr());
        realmObjectCopy.realmSet$NameEn(realmObjectSource.realmGet$NameEn());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$ImageUrl(realmObjectSource.realmGet$ImageUrl());
        realmObjectCopy.realmSet$Rating(realmObjectSource.realmGet$Rating());
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls, without building a proxy,
     * and returns its row index. An object already managed by a realm with the same path is not
     * copied; its own row index is returned. If a row with the same code already exists, the
     * insert fails with a duplicate-key exception. Null strings and Booleans are skipped, so those
     * cells keep whatever the new row was created with.
     */
    public static long insert(Realm realm, Service object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Service.class);
        long tableNativePtr = table.getNativePtr();
        ServiceColumnInfo columnInfo = (ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class);
        long pkColumnIndex = columnInfo.codeIndex;
        Object primaryKeyValue = ((ServiceRealmProxyInterface) object).realmGet$code();
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ServiceRealmProxyInterface) object).realmGet$code())  : -1L;
        if (rowIndex == -1L) {
            // A new row is created already holding the key, so code is not among the columns
            // written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ServiceRealmProxyInterface) object).realmGet$code());
        } else {
            // This call throws, so the field writes below only ever target a freshly created row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The mapping is recorded before the fields are written, so later steps of the same
        // operation that meet this object can find its row.
        cache.put(object, rowIndex);
        // The final false on each native write marks the value as real data rather than a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$isActive(), false);
        // Read into a local once and written only when non-null; a fresh row needs no explicit
        // null.
        String realmGet$descriptionEn = ((ServiceRealmProxyInterface) object).realmGet$descriptionEn();
        if (realmGet$descriptionEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionEnIndex, rowIndex, realmGet$descriptionEn, false);
        }
        String realmGet$descriptionAr = ((ServiceRealmProxyInterface) object).realmGet$descriptionAr();
        if (realmGet$descriptionAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionArIndex, rowIndex, realmGet$descriptionAr, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEmployeeRequiredIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$isEmployeeRequired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$isFavourite(), false);
        String realmGet$pageUrl = ((ServiceRealmProxyInterface) object).realmGet$pageUrl();
        if (realmGet$pageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pageUrlIndex, rowIndex, realmGet$pageUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPriorityIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$isPriority(), false);
        String realmGet$infoUrl = ((ServiceRealmProxyInterface) object).realmGet$infoUrl();
        if (realmGet$infoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoUrlIndex, rowIndex, realmGet$infoUrl, false);
        }
        String realmGet$serviceKey = ((ServiceRealmProxyInterface) object).realmGet$serviceKey();
        if (realmGet$serviceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceKeyIndex, rowIndex, realmGet$serviceKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceTypeIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$serviceType(), false);
        Boolean realmGet$isCompanyRequired = ((ServiceRealmProxyInterface) object).realmGet$isCompanyRequired();
        if (realmGet$isCompanyRequired != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompanyRequiredIndex, rowIndex, realmGet$isCompanyRequired, false);
        }
        Boolean realmGet$isTransactionRequired = ((ServiceRealmProxyInterface) object).realmGet$isTransactionRequired();
        if (realmGet$isTransactionRequired != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTransactionRequiredIndex, rowIndex, realmGet$isTransactionRequired, false);
        }
        Boolean realmGet$IsDomesticWorkerRequired = ((ServiceRealmProxyInterface) object).realmGet$IsDomesticWorkerRequired();
        if (realmGet$IsDomesticWorkerRequired != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.IsDomesticWorkerRequiredIndex, rowIndex, realmGet$IsDomesticWorkerRequired, false);
        }
        String realmGet$Name = ((ServiceRealmProxyInterface) object).realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name, false);
        }
        String realmGet$NameAr = ((ServiceRealmProxyInterface) object).realmGet$NameAr();
        if (realmGet$NameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameArIndex, rowIndex, realmGet$NameAr, false);
        }
        String realmGet$NameEn = ((ServiceRealmProxyInterface) object).realmGet$NameEn();
        if (realmGet$NameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameEnIndex, rowIndex, realmGet$NameEn, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$ImageUrl = ((ServiceRealmProxyInterface) object).realmGet$ImageUrl();
        if (realmGet$ImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, realmGet$ImageUrl, false);
        }
        // Last column; the returned index identifies the row just filled.
        Table.nativeSetLong(tableNativePtr, columnInfo.RatingIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$Rating(), false);
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each element, with the table, native pointer and
     * column info fetched once for the whole batch. Objects already in cache are skipped, so a
     * source appearing twice in the iterator is written once and does not fail the duplicate-key
     * check against its own earlier row. Example: for the sequence a, a, the first a creates a row
     * and the second is skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Service.class);
        long tableNativePtr = table.getNativePtr();
        ServiceColumnInfo columnInfo = (ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class);
        long pkColumnIndex = columnInfo.codeIndex;
        Service object = null;
        while (objects.hasNext()) {
            object = (Service) objects.next();
            if(!cache.containsKey(object)) {
                // A same-realm managed object is only recorded with its existing row index, and
                // nothing is written for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((ServiceRealmProxyInterface) object).realmGet$code();
                long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ServiceRealmProxyInterface) object).realmGet$code())  : -1L;
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ServiceRealmProxyInterface) object).realmGet$code());
                } else {
                    // A stored row with the same code aborts the batch with this exception; rows
                    // written before it stay as they are.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the fields are written, as in the single insert, so a repeat of
                // this object later in the iterator is caught by containsKey.
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$isActive(), false);
                String realmGet$descriptionEn = ((ServiceRealmProxyInterface) object).realmGet$descriptionEn();
                if (realmGet$descriptionEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionEnIndex, rowIndex, realmGet$descriptionEn, false);
                }
                String realmGet$descriptionAr = ((ServiceRealmProxyInterface) object).realmGet$descriptionAr();
                if (realmGet$descriptionAr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionArIndex, rowIndex, realmGet$descriptionAr, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEmployeeRequiredIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$isEmployeeRequired(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$isFavourite(), false);
                String realmGet$pageUrl = ((ServiceRealmProxyInterface) object).realmGet$pageUrl();
                if (realmGet$pageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pageUrlIndex, rowIndex, realmGet$pageUrl, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPriorityIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$isPriority(), false);
                String realmGet$infoUrl = ((ServiceRealmProxyInterface) object).realmGet$infoUrl();
                if (realmGet$infoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.infoUrlIndex, rowIndex, realmGet$infoUrl, false);
                }
                String realmGet$serviceKey = ((ServiceRealmProxyInterface) object).realmGet$serviceKey();
                if (realmGet$serviceKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceKeyIndex, rowIndex, realmGet$serviceKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.serviceTypeIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$serviceType(), false);
                Boolean realmGet$isCompanyRequired = ((ServiceRealmProxyInterface) object).realmGet$isCompanyRequired();
                if (realmGet$isCompanyRequired != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompanyRequiredIndex, rowIndex, realmGet$isCompanyRequired, false);
                }
                Boolean realmGet$isTransactionRequired = ((ServiceRealmProxyInterface) object).realmGet$isTransactionRequired();
                if (realmGet$isTransactionRequired != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTransactionRequiredIndex, rowIndex, realmGet$isTransactionRequired, false);
                }
                Boolean realmGet$IsDomesticWorkerRequired = ((ServiceRealmProxyInterface) object).realmGet$IsDomesticWorkerRequired();
                if (realmGet$IsDomesticWorkerRequired != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.IsDomesticWorkerRequiredIndex, rowIndex, realmGet$IsDomesticWorkerRequired, false);
                }
                String realmGet$Name = ((ServiceRealmProxyInterface) object).realmGet$Name();
                if (realmGet$Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name, false);
                }
                String realmGet$NameAr = ((ServiceRealmProxyInterface) object).realmGet$NameAr();
                if (realmGet$NameAr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameArIndex, rowIndex, realmGet$NameAr, false);
                }
                String realmGet$NameEn = ((ServiceRealmProxyInterface) object).realmGet$NameEn();
                if (realmGet$NameEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameEnIndex, rowIndex, realmGet$NameEn, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$type(), false);
                String realmGet$ImageUrl = ((ServiceRealmProxyInterface) object).realmGet$ImageUrl();
                if (realmGet$ImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, realmGet$ImageUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.RatingIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$Rating(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same code is reused instead of rejected, and every optional
     * column is written even when the value is null, through nativeSetNull, so stale values from
     * an existing row are cleared. Example: a stored row with code 3 and Name "x", updated from an
     * object with code 3 and Name null, ends with Name null and every other column replaced.
     */
    public static long insertOrUpdate(Realm realm, Service object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Service.class);
        long tableNativePtr = table.getNativePtr();
        ServiceColumnInfo columnInfo = (ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class);
        long pkColumnIndex = columnInfo.codeIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((ServiceRealmProxyInterface) object).realmGet$code();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ServiceRealmProxyInterface) object).realmGet$code());
        }
        // A new row is created only when no row holds this code; otherwise every write below goes
        // to the existing row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ServiceRealmProxyInterface) object).realmGet$code());
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$isActive(), false);
        String realmGet$descriptionEn = ((ServiceRealmProxyInterface) object).realmGet$descriptionEn();
        if (realmGet$descriptionEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionEnIndex, rowIndex, realmGet$descriptionEn, false);
        } else {
            // An explicit null is needed because the row may be an existing one that still holds
            // an older string here.
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionEnIndex, rowIndex, false);
        }
        String realmGet$descriptionAr = ((ServiceRealmProxyInterface) object).realmGet$descriptionAr();
        if (realmGet$descriptionAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionArIndex, rowIndex, realmGet$descriptionAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionArIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEmployeeRequiredIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$isEmployeeRequired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$isFavourite(), false);
        String realmGet$pageUrl = ((ServiceRealmProxyInterface) object).realmGet$pageUrl();
        if (realmGet$pageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pageUrlIndex, rowIndex, realmGet$pageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pageUrlIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPriorityIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$isPriority(), false);
        String realmGet$infoUrl = ((ServiceRealmProxyInterface) object).realmGet$infoUrl();
        if (realmGet$infoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoUrlIndex, rowIndex, realmGet$infoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infoUrlIndex, rowIndex, false);
        }
        String realmGet$serviceKey = ((ServiceRealmProxyInterface) object).realmGet$serviceKey();
        if (realmGet$serviceKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceKeyIndex, rowIndex, realmGet$serviceKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceKeyIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.serviceTypeIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$serviceType(), false);
        Boolean realmGet$isCompanyRequired = ((ServiceRealmProxyInterface) object).realmGet$isCompanyRequired();
        if (realmGet$isCompanyRequired != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompanyRequiredIndex, rowIndex, realmGet$isCompanyRequired, false);
        } else {
            // Clears a previously stored true or false when the source now has no value.
            Table.nativeSetNull(tableNativePtr, columnInfo.isCompanyRequiredIndex, rowIndex, false);
        }
        Boolean realmGet$isTransactionRequired = ((ServiceRealmProxyInterface) object).realmGet$isTransactionRequired();
        if (realmGet$isTransactionRequired != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTransactionRequiredIndex, rowIndex, realmGet$isTransactionRequired, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTransactionRequiredIndex, rowIndex, false);
        }
        Boolean realmGet$IsDomesticWorkerRequired = ((ServiceRealmProxyInterface) object).realmGet$IsDomesticWorkerRequired();
        if (realmGet$IsDomesticWorkerRequired != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.IsDomesticWorkerRequiredIndex, rowIndex, realmGet$IsDomesticWorkerRequired, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IsDomesticWorkerRequiredIndex, rowIndex, false);
        }
        String realmGet$Name = ((ServiceRealmProxyInterface) object).realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NameIndex, rowIndex, false);
        }
        String realmGet$NameAr = ((ServiceRealmProxyInterface) object).realmGet$NameAr();
        if (realmGet$NameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameArIndex, rowIndex, realmGet$NameAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NameArIndex, rowIndex, false);
        }
        String realmGet$NameEn = ((ServiceRealmProxyInterface) object).realmGet$NameEn();
        if (realmGet$NameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameEnIndex, rowIndex, realmGet$NameEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NameEnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$type(), false);
        String realmGet$ImageUrl = ((ServiceRealmProxyInterface) object).realmGet$ImageUrl();
        if (realmGet$ImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, realmGet$ImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, false);
        }
        // Last column written; the returned index is that of the existing or new row.
        Table.nativeSetLong(tableNativePtr, columnInfo.RatingIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$Rating(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table, pointer and column info are fetched once, and each
     * element is matched by code, created if absent, then fully overwritten, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Service.class);
        long tableNativePtr = table.getNativePtr();
        ServiceColumnInfo columnInfo = (ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class);
        long pkColumnIndex = columnInfo.codeIndex;
        Service object = null;
        while (objects.hasNext()) {
            object = (Service) objects.next();
            // A source already processed in this batch is skipped, so its first write stands.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((ServiceRealmProxyInterface) object).realmGet$code();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ServiceRealmProxyInterface) object).realmGet$code());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ServiceRealmProxyInterface) object).realmGet$code());
                }
                // Recorded before the column writes, as in the single-object version, so the same
                // object later in the iterator is skipped.
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$isActive(), false);
                String realmGet$descriptionEn = ((ServiceRealmProxyInterface) object).realmGet$descriptionEn();
                if (realmGet$descriptionEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionEnIndex, rowIndex, realmGet$descriptionEn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionEnIndex, rowIndex, false);
                }
                String realmGet$descriptionAr = ((ServiceRealmProxyInterface) object).realmGet$descriptionAr();
                if (realmGet$descriptionAr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionArIndex, rowIndex, realmGet$descriptionAr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionArIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEmployeeRequiredIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$isEmployeeRequired(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavouriteIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$isFavourite(), false);
                String realmGet$pageUrl = ((ServiceRealmProxyInterface) object).realmGet$pageUrl();
                if (realmGet$pageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pageUrlIndex, rowIndex, realmGet$pageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pageUrlIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPriorityIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$isPriority(), false);
                String realmGet$infoUrl = ((ServiceRealmProxyInterface) object).realmGet$infoUrl();
                if (realmGet$infoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.infoUrlIndex, rowIndex, realmGet$infoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.infoUrlIndex, rowIndex, false);
                }
                String realmGet$serviceKey = ((ServiceRealmProxyInterface) object).realmGet$serviceKey();
                if (realmGet$serviceKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceKeyIndex, rowIndex, realmGet$serviceKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceKeyIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.serviceTypeIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$serviceType(), false);
                Boolean realmGet$isCompanyRequired = ((ServiceRealmProxyInterface) object).realmGet$isCompanyRequired();
                if (realmGet$isCompanyRequired != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompanyRequiredIndex, rowIndex, realmGet$isCompanyRequired, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isCompanyRequiredIndex, rowIndex, false);
                }
                Boolean realmGet$isTransactionRequired = ((ServiceRealmProxyInterface) object).realmGet$isTransactionRequired();
                if (realmGet$isTransactionRequired != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTransactionRequiredIndex, rowIndex, realmGet$isTransactionRequired, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isTransactionRequiredIndex, rowIndex, false);
                }
                Boolean realmGet$IsDomesticWorkerRequired = ((ServiceRealmProxyInterface) object).realmGet$IsDomesticWorkerRequired();
                if (realmGet$IsDomesticWorkerRequired != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.IsDomesticWorkerRequiredIndex, rowIndex, realmGet$IsDomesticWorkerRequired, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.IsDomesticWorkerRequiredIndex, rowIndex, false);
                }
                String realmGet$Name = ((ServiceRealmProxyInterface) object).realmGet$Name();
                if (realmGet$Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NameIndex, rowIndex, false);
                }
                String realmGet$NameAr = ((ServiceRealmProxyInterface) object).realmGet$NameAr();
                if (realmGet$NameAr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameArIndex, rowIndex, realmGet$NameAr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NameArIndex, rowIndex, false);
                }
                String realmGet$NameEn = ((ServiceRealmProxyInterface) object).realmGet$NameEn();
                if (realmGet$NameEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameEnIndex, rowIndex, realmGet$NameEn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NameEnIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$type(), false);
                String realmGet$ImageUrl = ((ServiceRealmProxyInterface) object).realmGet$ImageUrl();
                if (realmGet$ImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, realmGet$ImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ImageUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.RatingIndex, rowIndex, ((ServiceRealmProxyInterface) object).realmGet$Rating(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Service holding the managed object's values, or returns null past
     * maxDepth or for a null input. cache maps each source to its copy and the smallest depth it
     * was reached at. A later visit at the same or a greater depth returns the cached copy as it
     * is, while a shallower visit refills that same copy and lowers minDepth. Example: cached at
     * depth 2 and visited at depth 1 gives the same object with its fields rewritten and minDepth
     * 1.
     */
    public static Service createDetachedCopy(Service realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Service unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Service();
            // Cached before the fields are filled, so a repeated reference to this source reuses
            // the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Service) cachedObject.object;
            }
            unmanagedObject = (Service) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ServiceRealmProxyInterface unmanagedCopy = (ServiceRealmProxyInterface) unmanagedObject;
        ServiceRealmProxyInterface realmSource = (ServiceRealmProxyInterface) realmObject;

        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
        unmanagedCopy.realmSet$descriptionEn(realmSource.realmGet$descriptionEn());
        unmanagedCopy.realmSet$descriptionAr(realmSource.realmGet$descriptionAr());
        unmanagedCopy.realmSet$isEmployeeRequired(realmSource.realmGet$isEmployeeRequired());
        unmanagedCopy.realmSet$isFavourite(realmSource.realmGet$isFavourite());
        unmanagedCopy.realmSet$pageUrl(realmSource.realmGet$pageUrl());
        unmanagedCopy.realmSet$isPriority(realmSource.realmGet$isPriority());
        unmanagedCopy.realmSet$infoUrl(realmSource.realmGet$infoUrl());
        unmanagedCopy.realmSet$serviceKey(realmSource.realmGet$serviceKey());
        unmanagedCopy.realmSet$serviceType(realmSource.realmGet$serviceType());
        unmanagedCopy.realmSet$isCompanyRequired(realmSource.realmGet$isCompanyRequired());
        unmanagedCopy.realmSet$isTransactionRequired(realmSource.realmGet$isTransactionRequired());
        unmanagedCopy.realmSet$IsDomesticWorkerRequired(realmSource.realmGet$IsDomesticWorkerRequired());
        // code is included here, unlike in copy and update, because the target is the plain
        // Service created above rather than a built proxy.
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$Name(realmSource.realmGet$Name());
        unmanagedCopy.realmSet$NameAr(realmSource.realmGet$NameAr());
        unmanagedCopy.realmSet$NameEn(realmSource.realmGet$NameEn());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$ImageUrl(realmSource.realmGet$ImageUrl());
        unmanagedCopy.realmSet$Rating(realmSource.realmGet$Rating());

        return unmanagedObject;
    }

    /**
     * Overwrites every column except code on the managed realmObject with the values of newObject
     * and returns realmObject. code is left out because copyOrUpdate matched the row on it, so
     * both already share it, and the setter throws on a built proxy. cache is not read or written
     * here.
     */
    static Service update(Realm realm, Service realmObject, Service newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ServiceRealmProxyInterface realmObjectTarget = (ServiceRealmProxyInterface) realmObject;
        ServiceRealmProxyInterface realmObjectSource = (ServiceRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$isActive(realmObjectSource.realmGet$isActive());
        realmObjectTarget.realmSet$descriptionEn(realmObjectSource.realmGet$descriptionEn());
        realmObjectTarget.realmSet$descriptionAr(realmObjectSource.realmGet$descriptionAr());
        realmObjectTarget.realmSet$isEmployeeRequired(realmObjectSource.realmGet$isEmployeeRequired());
        realmObjectTarget.realmSet$isFavourite(realmObjectSource.realmGet$isFavourite());
        realmObjectTarget.realmSet$pageUrl(realmObjectSource.realmGet$pageUrl());
        realmObjectTarget.realmSet$isPriority(realmObjectSource.realmGet$isPriority());
        realmObjectTarget.realmSet$infoUrl(realmObjectSource.realmGet$infoUrl());
        realmObjectTarget.realmSet$serviceKey(realmObjectSource.realmGet$serviceKey());
        realmObjectTarget.realmSet$serviceType(realmObjectSource.realmGet$serviceType());
        realmObjectTarget.realmSet$isCompanyRequired(realmObjectSource.realmGet$isCompanyRequired());
        realmObjectTarget.realmSet$isTransactionRequired(realmObjectSource.realmGet$isTransactionRequired());
        realmObjectTarget.realmSet$IsDomesticWorkerRequired(realmObjectSource.realmGet$IsDomesticWorkerRequired());
        realmObjectTarget.realmSet$Name(realmObjectSource.realmGet$Name());
        realmObjectTarget.realmSet$NameAr(realmObjectSource.realmGet$NameAr());
        realmObjectTarget.realmSet$NameEn(realmObjectSource.realmGet$NameEn());
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectTarget.realmSet$ImageUrl(realmObjectSource.realmGet$ImageUrl());
        realmObjectTarget.realmSet$Rating(realmObjectSource.realmGet$Rating());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // RealmObject.isValid is false for a deleted object or a closed realm, and in that case
        // the getters are never called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Every field is listed as {name:value} in schema order, separated by commas and wrapped
        // as Service = proxy[...], with null values written as the text null. Example start:
        // Service = proxy[{isActive:true},{descriptionEn:null},...
        StringBuilder stringBuilder = new StringBuilder("Service = proxy[");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionEn:");
        stringBuilder.append(realmGet$descriptionEn() != null ? realmGet$descriptionEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionAr:");
        stringBuilder.append(realmGet$descriptionAr() != null ? realmGet$descriptionAr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEmployeeRequired:");
        stringBuilder.append(realmGet$isEmployeeRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFavourite:");
        stringBuilder.append(realmGet$isFavourite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageUrl:");
        stringBuilder.append(realmGet$pageUrl() != null ? realmGet$pageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPriority:");
        stringBuilder.append(realmGet$isPriority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infoUrl:");
        stringBuilder.append(realmGet$infoUrl() != null ? realmGet$infoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceKey:");
        stringBuilder.append(realmGet$serviceKey() != null ? realmGet$serviceKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceType:");
        stringBuilder.append(realmGet$serviceType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCompanyRequired:");
        stringBuilder.append(realmGet$isCompanyRequired() != null ? realmGet$isCompanyRequired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTransactionRequired:");
        stringBuilder.append(realmGet$isTransactionRequired() != null ? realmGet$isTransactionRequired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsDomesticWorkerRequired:");
        stringBuilder.append(realmGet$IsDomesticWorkerRequired() != null ? realmGet$IsDomesticWorkerRequired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        stringBuilder.append(realmGet$Name() != null ? realmGet$Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NameAr:");
        stringBuilder.append(realmGet$NameAr() != null ? realmGet$NameAr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NameEn:");
        stringBuilder.append(realmGet$NameEn() != null ? realmGet$NameEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ImageUrl:");
        stringBuilder.append(realmGet$ImageUrl() != null ? realmGet$ImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Rating:");
        stringBuilder.append(realmGet$Rating());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state that insert, copyOrUpdate and the other static helpers inspect to tell
        // whether an object is already managed, and by which realm.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity comes from the realm file path, the table name and the row index, so two
        // proxies for the same row hash alike whatever their field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded into an int by XORing its two 32-bit halves; for row index 5 the
        // high half is 0, so the contribution is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a plain Service or any other class is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ServiceRealmProxy aService = (ServiceRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aService.proxyState.getRealm$realm().getPath();
        // Same file path required; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aService.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table and the same row index mean the same stored object. Field values are never
        // compared, which keeps equals consistent with hashCode.
        if (proxyState.getRow$realm().getIndex() != aService.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        // Table class name, the same one passed to the schema builder and used by
        // ServiceColumnInfo for its lookup.
        return "Service";
    }

}
