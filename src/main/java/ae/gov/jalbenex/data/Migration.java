/*
 * Brings an older local Realm database file up to the current schema when Realm opens it with a
 * higher schema version. The single migrate method first tags Crashlytics with the old and new
 * version numbers, then runs a long chain of independent if-blocks, each keyed on the stored
 * version. Blocks run top to bottom, so a later block can rely on classes and fields that an
 * earlier block has just added. Most steps check for an existing field, class or primary key
 * first, so a step finds nothing to do on a file that already has the change. Several steps delete
 * every row of a class before adding a primary key, so cached data for that class is lost.
 */
package ae.gov.jalbenex.data;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Realm calls this class while opening a file whose stored schema version is lower than the
 * configured one; it works only on DynamicRealm schema objects, never on the app's model classes.
 */
public class Migration implements RealmMigration {

    /**
     * All work happens in one call inside Realm's migration transaction. oldVersion picks which
     * blocks run: a file at version 90 skips every block up to the older-than-90 checks and runs
     * the older-than-91 block and all that follow, through older-than-125. newVersion is used only
     * in the Crashlytics key.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // A custom key is attached to any crash reported later in this process, so a failure
        // inside the migration shows which upgrade it was on, e.g. "Running migration : Old
        // Version :90 , New Version : 125".
        FirebaseCrashlytics.getInstance().setCustomKey("Migration", "Running migration : " + "Old Version :" + oldVersion + " , New Version : " + newVersion);
        RealmSchema schema = realm.getSchema();
        // The first block compares with ==, so it runs only when the stored version is exactly 1.
        // The next three compare with <=, so each runs for that number and every older one.
        if (oldVersion == 1) {
            // Adds emirate as a boxed Integer, so the field is nullable and existing contacts
            // start with no value.
            schema.get("Contact")
                    .addField("emirate", Integer.class);
        }
        if (oldVersion <= 2) {
            RealmObjectSchema emirateSchema = schema.get("Emirate");
            // Removing the field and adding it again under the same name changes its type to a
            // nullable Integer; the old stored names are dropped, not converted, so every Emirate
            // row ends up with no name.
            emirateSchema.removeField("name").addField("name", Integer.class);
        }
        if (oldVersion <= 3) {
            RealmObjectSchema attachmentSchema = schema.get("Attachment");
            // The same remove-then-add swap turns this Attachment field into a nullable Integer
            // and clears its old values.
            attachmentSchema.removeField("mendatory").addField("mendatory", Integer.class);
        }
        if (oldVersion <= 4) {
            RealmObjectSchema employeeSchema = schema.get("Employee");
            // These two adds have no hasField check, so the block expects Employee to lack both
            // names when it runs.
            employeeSchema.addField("nameEn", String.class)
                    .addField("nameAr", String.class);
        }
        if (oldVersion < 6) {
            RealmObjectSchema recentTransactionSchema = schema.get("RecentTransaction");
            // The guard lets this block run on a file that already has a status column without
            // failing on a duplicate field.
            if (!recentTransactionSchema.hasField("status")) {
                recentTransactionSchema.addField("status", String.class);
            }
        }
        if (oldVersion < 7) {
            RealmObjectSchema dashboardGroupSchema = schema.get("DashboardGroup");
            if (!dashboardGroupSchema.hasField("entityId")) {
                // Rows are deleted before the new key field is added, so no old DashboardGroup row
                // is left with an empty entityId when that field becomes the primary key below.
                realm.where("DashboardGroup").findAll().deleteAllFromRealm();
                dashboardGroupSchema.addField("entityId", Integer.class);
            }
            // Runs right after entityId was added, or on a file that has the field but no key yet.
            if (!dashboardGroupSchema.hasPrimaryKey()) {
                dashboardGroupSchema.addPrimaryKey("entityId");
            }
            if (dashboardGroupSchema.hasPrimaryKey()) {
                // A boxed Integer field is nullable; a key on a nullable field is rebuilt here as
                // a required one. The table is emptied, the key dropped so the field's nullability
                // can change, the field marked required, and the key put back on the same field.
                if (!dashboardGroupSchema.isRequired("entityId")) {
                    realm.where("DashboardGroup").findAll().deleteAllFromRealm();
                    dashboardGroupSchema.removePrimaryKey();
                    dashboardGroupSchema.setRequired("entityId", true);
                    dashboardGroupSchema.addPrimaryKey("entityId");
                }
            }
            RealmObjectSchema dashboardItemSchema = schema.get("DashboardItem");
            // The presence of a primary key on DashboardItem is taken as the sign that this
            // conversion already ran; in that case the whole branch does nothing.
            if (dashboardItemSchema.hasPrimaryKey()) {
                //check if this migration already done
            } else {
                //clean tabels for new schema
                realm.where("DashboardItem").findAll().deleteAllFromRealm();
                //add new fields to schema
                dashboardItemSchema.addField("dashboardGroupItemId", Integer.class);
                dashboardItemSchema.addField("itemId", Integer.class);
                // itemId is a boxed Integer, so this key stays nullable, unlike the DashboardGroup
                // key above.
                dashboardItemSchema.addPrimaryKey("itemId");
            }
        }
        if (oldVersion < 88) {
            RealmObjectSchema serviceSchema = schema.get("Service");
            if (!serviceSchema.hasField("isCompanyRequired")) {
                serviceSchema.addField("isCompanyRequired", Boolean.class);
            }
        }
        if (oldVersion < 91) {
            RealmObjectSchema actionsSchema;
            // Each chatbot class is fetched if present and created if not, so the block works
            // whether or not the file already has these classes.
            if (!schema.contains("AIActions")) {
                actionsSchema = schema.create("AIActions");
            } else {
                actionsSchema = schema.get("AIActions");
            }
            RealmObjectSchema actionSchema;
            if (!schema.contains("AIAction")) {
                actionSchema = schema.create("AIAction");
            } else {
                actionSchema = schema.get("AIAction");
            }

            if (!actionSchema.hasField("actionType")) {
                actionSchema.addField("actionType", Integer.class);
            }
            if (!actionSchema.hasField("actionValue")) {
                actionSchema.addField("actionValue", String.class);
            }
            if (!actionSchema.hasField("actionText")) {
                actionSchema.addField("actionText", String.class);
            }
            // Links one AIActions record to a list of AIAction records; actionSchema must be
            // settled first because the list field needs the target class.
            if (!actionsSchema.hasField("action")) {
                actionsSchema.addRealmListField("action", actionSchema);
            }

            RealmObjectSchema messageSchema;
            if (!schema.contains("AIMessage")) {
                messageSchema = schema.create("AIMessage");
            } else {
                messageSchema = schema.get("AIMessage");
            }

            if (!messageSchema.hasField("speech")) {
                messageSchema.addField("speech", String.class);
            }
            if (!messageSchema.hasField("id")) {
                messageSchema.addField("id", String.class);
            }

            // AIFulfillment is fetched without a contains check, so the block expects that class
            // to be in the file already.
            RealmObjectSchema fulfillmentSchema = schema.get("AIFulfillment");
            if (!fulfillmentSchema.hasField("messages")) {
                // Each fulfillment can now hold a list of AIMessage records built above.
                fulfillmentSchema.addRealmListField("messages", messageSchema);
            }

        }


        if(oldVersion < 92) {

            RealmObjectSchema fulfillmentSchema = schema.get("AIFulfillment");
            // AIActions is fetched without a check, relying on the older-than-91 block or the file
            // itself to have created it; AIData below links to it.
            RealmObjectSchema actionsSchema = schema.get("AIActions");

            if (!fulfillmentSchema.hasField("displayText")) {
                fulfillmentSchema.addField("displayText", String.class);
            }

            RealmObjectSchema dataSchema;
            if (!schema.contains("AIData")) {
                dataSchema = schema.create("AIData");
            } else {
                dataSchema = schema.get("AIData");
            }

            if(!dataSchema.hasField("actions")){
                // A single AIActions object per AIData; the next block adds a list form alongside
                // it.
                dataSchema.addRealmObjectField("actions", actionsSchema);
            }

            if(!fulfillmentSchema.hasField("data")){
                // Chain built here: AIFulfillment.data points to one AIData, which points to one
                // AIActions.
                fulfillmentSchema.addRealmObjectField("data", dataSchema);
            }
        }

        if(oldVersion < 93){
            RealmObjectSchema actionsSchema = schema.get("AIActions");
            RealmObjectSchema dataSchema = schema.get("AIData");

            // AIActions gets its own type, value and text fields, mirroring the fields of AIAction
            // added in the older-than-91 block.
            if(!actionsSchema.hasField("type")){
                actionsSchema.addField("type", Integer.class);
            }

            if(!actionsSchema.hasField("value")){
                actionsSchema.addField("value", String.class);
            }

            if(!actionsSchema.hasField("text")){
                actionsSchema.addField("text", String.class);
            }

            if(!dataSchema.hasField("actionList")){
                // actionList is added next to the single actions link from the previous block, so
                // AIData ends up with both.
                dataSchema.addRealmListField("actionList",actionsSchema);
            }

        }

        if(oldVersion < 94){
            RealmObjectSchema apiInfoSchema  = schema.get("ApiInfo");
            if(!apiInfoSchema.hasField("enableChatBot")){
                apiInfoSchema.addField("enableChatBot", Boolean.class);
            }

            RealmObjectSchema apiLinkSchema  = schema.get("ApiLink");
            if(!apiLinkSchema.hasPrimaryKey()){
                // All ApiLink rows are deleted before linkKey becomes the primary key, so existing
                // rows cannot clash on it; linkKey must already exist in the class.
                realm.where("ApiLink").findAll().deleteAllFromRealm();
                apiLinkSchema.addPrimaryKey("linkKey");
            }
        }

        if (oldVersion < 95L){
            RealmObjectSchema realmStringSchema;
            // RealmRoleString wraps one string so that roles can be stored as a list of objects.
            if(!schema.contains("RealmRoleString")){
                realmStringSchema = schema.create("RealmRoleString");
            }else{
                realmStringSchema = schema.get("RealmRoleString");
            }
            if(!realmStringSchema.hasField("value")){
                realmStringSchema.addField("value",String.class);
            }

            // None of these Claims steps is guarded, so they expect role to still be a plain
            // string and new_role to be absent. The order matters: the list is added, filled from
            // role, the old field removed, and the list renamed to role. A claim with role "admin"
            // ends up with role as a list holding one RealmRoleString whose value is "admin".
            schema.get("Claims")
                    .addRealmListField("new_role",realmStringSchema)
                    .transform(object -> {
                        DynamicRealmObject obj = realm.createObject("RealmRoleString");
                        // String.valueOf turns a null role into the text "null", so every claim
                        // gets exactly one list entry.
                        obj.setString("value", String.valueOf(object.getString("role")));
                        object.getList("new_role").add(obj);
                    })
                    .removeField("role")
                    .renameField("new_role", "role");
        }

        if(oldVersion < 96){
            RealmObjectSchema serviceSchema = schema.get("Service");
            if(!serviceSchema.hasField("isTransactionRequired")){
                serviceSchema.addField("isTransactionRequired", Boolean.class);
            }
        }
        // serviceCenterId is a boxed Integer, so existing centres keep a null id until refreshed.
        if(oldVersion < 97){
            RealmObjectSchema serviceCenterSchema = schema.get("ServiceCenter");
            if(!serviceCenterSchema.hasField("serviceCenterId")){
                serviceCenterSchema.addField("serviceCenterId", Integer.class);
            }
        }

        if (oldVersion < 98){
            RealmObjectSchema serviceCenterSchema = schema.get("ServiceCenter");
            if(!serviceCenterSchema.hasField("AverageWaitingTime")){
                serviceCenterSchema.addField("AverageWaitingTime",String.class);
            }
            if(!serviceCenterSchema.hasField("AverageWaitingTimeColor")){
                serviceCenterSchema.addField("AverageWaitingTimeColor",String.class);
            }
        }

        if(oldVersion < 99){
            RealmObjectSchema lookupSchema = schema.get("Lookup");

            // Each of these three fields is added only when missing; all are nullable strings.
            if(!lookupSchema.hasField("gradiantColor")){
                lookupSchema.addField("gradiantColor",String.class);
            }

            RealmObjectSchema smartPassInfoSchema = schema.get("SmartPassInfo");

            if(!smartPassInfoSchema.hasField("username")){
                smartPassInfoSchema.addField("username", String.class);
            }

            if(!smartPassInfoSchema.hasField("password")){
                smartPassInfoSchema.addField("password", String.class);
            }
        }

        if(oldVersion < 100){
            RealmObjectSchema actionsSchema = schema.get("AIActions");
            if(!actionsSchema.hasField("language")){
                actionsSchema.addField("language", String.class);
            }
        }

        if (oldVersion < 101) {
            // Repeats the DashboardGroup key steps of the older-than-7 block. On a file that
            // already went through them every check here is satisfied and nothing changes; a file
            // at version 7 to 100 that lacks the field, the key or the required flag gets them
            // now, with the table emptied first.
            RealmObjectSchema dashboardGroupSchema = schema.get("DashboardGroup");
            if (!dashboardGroupSchema.hasField("entityId")) {
                realm.where("DashboardGroup").findAll().deleteAllFromRealm();
                dashboardGroupSchema.addField("entityId", Integer.class);
            }
            if (!dashboardGroupSchema.hasPrimaryKey()) {
                dashboardGroupSchema.addPrimaryKey("entityId");
            }
            if (dashboardGroupSchema.hasPrimaryKey()) {
                if (!dashboardGroupSchema.isRequired("entityId")) {
                    realm.where("DashboardGroup").findAll().deleteAllFromRealm();
                    dashboardGroupSchema.removePrimaryKey();
                    dashboardGroupSchema.setRequired("entityId", true);
                    dashboardGroupSchema.addPrimaryKey("entityId");
                }
            }
        }

        if(oldVersion < 102){
            // schema.create has no contains check, so this block expects TicketDetails,
            // RecentSearchItem and DomesticWorker to be absent. Primitive types such as long and
            // int make those fields required, and id is the primary key.
            schema.create("TicketDetails")
                    .addField("ticketNumber", String.class)
                    .addField("serviceCenterName", String.class)
                    .addField("AverageWaitingTime", String.class)
                    .addField("serviceCenterTicketExpiryTime", long.class)
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            RealmObjectSchema serviceCenterSchema = schema.get("ServiceCenter");
            // Only this class is null-checked before use in the block; its three adds are
            // unguarded, so they expect ServiceCenter to lack them.
            if(serviceCenterSchema != null){
                serviceCenterSchema.addField("isQsAvailable", boolean.class);
                serviceCenterSchema.addField("startTime", String.class);
                serviceCenterSchema.addField("endTime", String.class);
            }
            RealmObjectSchema employerSchema = schema.get("Employer");
            // The worker dashboard groups list links to DashboardGroup, so that class must already
            // be present in the schema.
            if(!employerSchema.hasField("domesticWorkerDashboardGroups"))
                employerSchema.addRealmListField("domesticWorkerDashboardGroups",schema.get("DashboardGroup"));
            if(!employerSchema.hasField("domesticWorkersCount")){
                employerSchema.addField("domesticWorkersCount", int.class);
            }
            // Added without a check, as a list of plain strings; the same goes for Employee below.
            employerSchema.addRealmListField("rolesList",String.class);

            RealmObjectSchema employeeSchema = schema.get("Employee");
            if(!employeeSchema.hasField("domesticWorkerDashboardGroups")){
                employeeSchema.addRealmListField("domesticWorkerDashboardGroups",schema.get("DashboardGroup"));
            }
            if(!employeeSchema.hasField("domesticWorkersCount")){
                employeeSchema.addField("domesticWorkersCount", int.class);
            }
            employeeSchema.addRealmListField("rolesList",String.class);

            schema.create("RecentSearchItem")
                    .addField("name", String.class)
                    .addField("iconId", int.class)
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY);

            // DomesticWorker keyed by personCode links to Establishment, Contact, Photo,
            // SmartPassInfo, EmployeeStatus, DashboardItem, DashboardGroup and AccessToken, all
            // fetched by name, so each of those classes must exist before this call.
            schema.create("DomesticWorker")
                    .addField("personCode", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("employeesCount", int.class)
                    .addField("establishmentsCount", int.class)
                    .addField("tasheelUserId", String.class)
                    .addField("eida", String.class)
                    .addField("eSignatureCardNo", String.class)
                    .addField("labourCardNumber", String.class)
                    .addRealmObjectField("establishment", schema.get("Establishment"))
                    .addField("name", String.class)
                    .addField("nameEn", String.class)
                    .addField("nameAr", String.class)
                    .addRealmObjectField("contact", schema.get("Contact"))
                    .addRealmObjectField("photo", schema.get("Photo"))
                    .addField("employeeCardIssue", long.class)
                    .addField("employeeCardExpire", long.class)
                    .addField("passportNo", String.class)
                    .addField("passportIssueDate", long.class)
                    .addField("passportExpiryDate", long.class)
                    .addField("nationality", String.class)
                    .addField("birthdate", long.class)
                    .addField("profession", String.class)
                    .addField("establishmentName", String.class)
                    .addField("paidAmount", double.class)
                    .addField("contractSalary", double.class)
                    .addField("wPSDate", String.class)
                    .addField("ownerCode", String.class)
                    .addField("isLoggedIn", boolean.class)
                    .addRealmObjectField("smartPassInfo", schema.get("SmartPassInfo"))
                    .addField("domesticWorkersCount", int.class)
                    .addField("unifiedNumber", String.class)
                    .addField("location", String.class)
                    .addField("sponsorType", String.class)
                    .addField("visaIssueDate", long.class)
                    .addField("visaExpiryDate", long.class)
                    .addField("visaDepartment", String.class)
                    .addField("visaYear", String.class)
                    .addField("visaSerialno", String.class)
                    .addField("username", String.class)
                    .addField("visaType", int.class)
                    .addRealmListField("employeeStatuses",schema.get("EmployeeStatus"))
                    .addRealmListField("dashboardItems",schema.get("DashboardItem"))
                    .addRealmListField("domesticWorkerDashboardGroups", schema.get("DashboardGroup"))
                    .addRealmObjectField("accessToken", schema.get("AccessToken"));

            RealmObjectSchema attachmentSchema = schema.get("Attachment");
            // Unguarded int field, required and defaulting to zero for rows already stored.
            attachmentSchema.addField("documentTypeId", int.class);
            RealmObjectSchema establishmentSchema=schema.get("Establishment");
            // One check covers two adds: the presence of inspectionPhotos is taken to mean
            // location exists as well.
            if(!establishmentSchema.hasField("inspectionPhotos")){
                establishmentSchema.addRealmListField("inspectionPhotos",schema.get("Photo"));
                establishmentSchema.addRealmObjectField("location",schema.get("Location"));
            }
            RealmObjectSchema serviceSchema = schema.get("Service");
            if(!serviceSchema.hasField("IsDomesticWorkerRequired")){
                serviceSchema.addField("IsDomesticWorkerRequired", Boolean.class);
            }

            // Content and Photo receive the same three unguarded fields, so the block expects both
            // classes to lack them.
            RealmObjectSchema contentSchema = schema.get("Content");
            contentSchema.addField("type", int.class);
            contentSchema.addField("contentType", int.class);
            contentSchema.addField("name", String.class);

            RealmObjectSchema photoSchema = schema.get("Photo");
            photoSchema.addField("type", int.class);
            photoSchema.addField("contentType", int.class);
            photoSchema.addField("name", String.class);

        }
        if(oldVersion < 103){
            RealmObjectSchema employerSchema = schema.get("Employer");
            if(!employerSchema.hasField("unifiedNumber")){
                employerSchema.addField("unifiedNumber",String.class);
            }
        }

        if (oldVersion < 104) {
            // Works on the DomesticWorker class created in the older-than-102 block or already in
            // the file.
            RealmObjectSchema domesticWorkerEmployerSchema = schema.get("DomesticWorker");
            if (!domesticWorkerEmployerSchema.hasField("transactionNumber")) {
                domesticWorkerEmployerSchema.addField("transactionNumber", String.class);
            }
        }

        if(oldVersion < 105){
            RealmObjectSchema domesticWorkerSchema = schema.get("DomesticWorker");
            if(!domesticWorkerSchema.hasField("sponsorUnifiedNumber")){
                domesticWorkerSchema.addField("sponsorUnifiedNumber",String.class);
            }
        }

        if (oldVersion < 106) {
            RealmObjectSchema employeeSchema = schema.get("Employee");
            if (!employeeSchema.hasField("unifiedNumber")) {
                employeeSchema.addField("unifiedNumber", String.class);
            }
        }

        if(oldVersion < 107){
            RealmObjectSchema claimsSchema = schema.get("Claims");
            if(!claimsSchema.hasField("sub")){
                claimsSchema.addField("sub",String.class);
            }
        }
        if(oldVersion < 108){
            RealmObjectSchema lookupSchema = schema.get("Lookup");
            if(!lookupSchema.hasField("code")){
                lookupSchema.addField("code",String.class);
            }
        }

        if (oldVersion < 109) {
            RealmObjectSchema establishmentSchema = schema.get("Establishment");
            if (!establishmentSchema.hasField("meetingWpsRequirements")) {
                establishmentSchema.addField("meetingWpsRequirements", int.class);
            }
            if (!establishmentSchema.hasField("totalCoveredEmployees")) {
                establishmentSchema.addField("totalCoveredEmployees", int.class);
            }
            if (!establishmentSchema.hasField("totalUnCoveredEmployees")) {
                establishmentSchema.addField("totalUnCoveredEmployees", int.class);
            }
            if (!establishmentSchema.hasField("totalPaidPercentage")) {
                establishmentSchema.addField("totalPaidPercentage", int.class);
            }
        }

        if (oldVersion < 110) {
            RealmObjectSchema employeeSchema = schema.get("Employee");
            if (!employeeSchema.hasField("wpsInfo")) {
                RealmObjectSchema wpsSchema = schema.create("WpsInfo")
                        .addField("cardNumber", String.class)
                        .addField("cardType", String.class)
                        .addField("cardTypeCode", int.class)
                        .addField("cardIssueDate", String.class)
                        .addField("yMonth", String.class)
                        .addField("contractSalary", String.class)
                        .addField("annexedSalary", String.class)
                        .addField("annexContractChangeType", int.class)
                        .addField("paidSalary", String.class)
                        .addField("paidAsPerWPS", boolean.class)
                        .addField("wpsIncluded", boolean.class)
                        .addField("wpsExempted", boolean.class)
                        .addField("isEmployeeOnProbation", boolean.class)
                        .addField("outsideTheCountry", boolean.class)
                        .addField("hasShakwa", boolean.class)
                        .addField("hasAbscond", boolean.class)
                        .addField("isExempted", boolean.class)
                        .addField("wpsExcludedReasons", String.class);

                employeeSchema.addRealmObjectField("wpsInfo", wpsSchema);
            }
            if (!employeeSchema.hasField("abscondDate")) {
                employeeSchema.addField("abscondDate", long.class);
            }

            if (!employeeSchema.hasField("isInsured")) {
                employeeSchema.addField("isInsured", boolean.class);
            }

            if (!employeeSchema.hasField("isUaePassUser")) {
                employeeSchema.addField("isUaePassUser", boolean.class);
            }
        }

        if (oldVersion < 111) {
            RealmObjectSchema employeeSchema = schema.get("Employee");
            // Stored first as a list of plain strings; the next block replaces it for any file
            // that has it.
            if (!employeeSchema.hasField("wpsExclusionReasons")) {
                employeeSchema.addRealmListField("wpsExclusionReasons", String.class);
            }
        }

        if (oldVersion < 112) {
            RealmObjectSchema employeeSchema = schema.get("Employee");
            // Only runs when the string list exists, either from the block above or from the file.
            // A file at version 110 gets the string list in the older-than-111 block and loses it
            // here straight away, since the old entries are removed rather than copied into the
            // new objects.
            if (employeeSchema.hasField("wpsExclusionReasons")) {
                employeeSchema.removeField("wpsExclusionReasons");

                // Created without a contains check, so WpsExclusionReason must not already exist;
                // it has no primary key.
                schema.create("WpsExclusionReason")
                        .addField("reasonCode", String.class)
                        .addField("description", String.class);

                employeeSchema.addRealmListField("wpsExclusionReasons", schema.get("WpsExclusionReason"));
            }
        }

        if (oldVersion < 113) {
            // The schema fetched here is Establishment; both fields are added to that class.
            RealmObjectSchema employeeSchema = schema.get("Establishment");
            if (!employeeSchema.hasField("wpsStatusText")) {
                employeeSchema.addField("wpsStatusText", String.class);
            }
            if (!employeeSchema.hasField("extraBankGaurantee")) {
                // double.class makes this a required field, so existing establishments start at
                // zero.
                employeeSchema.addField("extraBankGaurantee", double.class);
            }
        }

        if (oldVersion < 115) {
            RealmObjectSchema establishmentSchema = schema.get("Establishment");
            if (!establishmentSchema.hasField("wpsStatus")) {
                // A primitive boolean, so existing rows start as false rather than null.
                establishmentSchema.addField("wpsStatus", boolean.class);
            }
        }

        if (oldVersion < 116) {
            RealmObjectSchema serviceCenterSchema = schema.get("ServiceCenter");
            if (!serviceCenterSchema.hasField("googleLocationPin")) {
                serviceCenterSchema.addField("googleLocationPin", String.class);
            }
            if(!serviceCenterSchema.hasField("code")){
                serviceCenterSchema.addField("code", String.class);
            }
            if (!serviceCenterSchema.hasField("typeIdsList")) {
                // A list of plain strings, not linked objects.
                serviceCenterSchema.addRealmListField("typeIdsList", String.class);
            }
        }

        if (oldVersion < 117) {
            RealmObjectSchema lookupSchema = schema.get("Lookup");
            if (!lookupSchema.hasField("googleLocationPin")) {
                lookupSchema.addField("googleLocationPin", String.class);
            }
        }
        if (oldVersion < 118){
            RealmObjectSchema serviceCenterSchema = schema.get("ServiceCenter");
            if(!serviceCenterSchema.hasField("pmoHappinessPercentage")){
                // Stored as a required float; existing centres read 0.0 until updated.
                serviceCenterSchema.addField("pmoHappinessPercentage",float.class);
            }
            if(!serviceCenterSchema.hasField("thumbImageUrl")){
                serviceCenterSchema.addField("thumbImageUrl", String.class);
            }
            RealmObjectSchema contactSchema = schema.get("Contact");
            if (!contactSchema.hasField("area")) {
                contactSchema.addField("area", String.class);
            }
        }
        if (oldVersion < 119){
            RealmObjectSchema employerSchema = schema.get("Employer");
            if (!employerSchema.hasField("proCount")) {
                employerSchema.addField("proCount", int.class);
            }
            RealmObjectSchema establishmentSchema = schema.get("Establishment");
            if(!establishmentSchema.hasField("proCount")){
                establishmentSchema.addField("proCount", int.class);
            }
            //Tax info
            if(!establishmentSchema.hasField("vatRegistrationNumber")){
                // Declared as int, so the number is kept as a required integer and existing rows
                // start at zero.
                establishmentSchema.addField("vatRegistrationNumber", int.class);
            }

            RealmObjectSchema employeeSchema = schema.get("Employee");
            //Pro info
            if(!employeeSchema.hasField("proCardNo")){
                employeeSchema.addField("proCardNo", String.class);
            }
            // Despite the variable name, this is the Document class; it gains a single link to a
            // DashboardItem.
            RealmObjectSchema dashboardItemSchema = schema.get("Document");
            if (!dashboardItemSchema.hasField("dashboardItem")) {
                dashboardItemSchema.addRealmObjectField("dashboardItem", schema.get("DashboardItem"));
            }

            RealmObjectSchema recentTransactionSchema = schema.get("RecentTransaction");
            if (!recentTransactionSchema.hasField("amount")) {
                recentTransactionSchema.addField("amount", String.class);
            }


        }

        if (oldVersion < 120) {
            RealmObjectSchema apiInfoSchema  = schema.get("ApiInfo");
            // A boxed Boolean, so the flag is null on existing ApiInfo rows.
            if(!apiInfoSchema.hasField("showServiceCentre")){
                apiInfoSchema.addField("showServiceCentre", Boolean.class);
            }
        }

        if (oldVersion < 121) {
            RealmObjectSchema employeeSchema  = schema.get("Employee");
            if(!employeeSchema.hasField("employeeUnifiedNumber")){
                employeeSchema.addField("employeeUnifiedNumber", String.class);
            }
            if(!employeeSchema.hasField("employeeEida")){
                employeeSchema.addField("employeeEida", String.class);
            }
        }

        if (oldVersion < 122) {
            RealmObjectSchema contactSchema = schema.get("Contact");
            // instagram
            if (!contactSchema.hasField("instagram")) {
                contactSchema.addField("instagram", String.class);
            }
            // facebook
            if (contactSchema.hasField("Facebook")) {
                contactSchema.removeField("Facebook");
            }

            if (!contactSchema.hasField("facebook")) {
                contactSchema.addField("facebook", String.class);
            }
            // twitter
            if (contactSchema.hasField("Twitter")) {
                contactSchema.removeField("Twitter");
            }

            if (!contactSchema.hasField("twitter")) {
                contactSchema.addField("twitter", String.class);
            }
        }

        if (oldVersion < 123) {
            RealmObjectSchema employeeSchema  = schema.get("Employee");
            if(!employeeSchema.hasField("isAbscond")){
                employeeSchema.addField("isAbscond", boolean.class);
            }
        }

        if (oldVersion < 124) {
            RealmObjectSchema employeeSchema  = schema.get("Establishment");
            // EstablishmentTawteenInfo is created without a contains check, so this block expects
            // the class to be absent even when Establishment already has tawteenInfo. Every count
            // is kept as a string.
            RealmObjectSchema establishmentTawteenInfo = schema.create("EstablishmentTawteenInfo")
                    .addField("totalEmployees", String.class)
                    .addField("totalLocalEmployees", String.class)
                    .addField("totalEmployees1And5", String.class)
                    .addField("chance2Percent", String.class)
                    .addField("chance6Percent", String.class)
                    .addField("totalNatEmploymentTargetedDate", String.class)
                    .addField("totalNationalHired", String.class);

            // The schema fetched above is Establishment; the link is added only when the field is
            // missing.
            if (!employeeSchema.hasField("tawteenInfo")) {
                employeeSchema.addRealmObjectField("tawteenInfo", establishmentTawteenInfo);
            }
        }

        if(oldVersion < 125){
            RealmObjectSchema employeeSchema  = schema.get("Employee");
            if (!employeeSchema.hasField("nationalityCode")) {
                // FieldAttribute.REQUIRED makes this boxed Integer non-nullable, so it cannot hold
                // null the way the other Integer fields in this migration can.
                employeeSchema
                        .addField("nationalityCode", Integer.class, FieldAttribute.REQUIRED);
            }
        }
    }
}
