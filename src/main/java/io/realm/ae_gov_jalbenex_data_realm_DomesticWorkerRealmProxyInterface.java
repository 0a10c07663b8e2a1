/*
 * Declares realmGet$ and realmSet$ accessors for each of the 45 persisted fields of a
 * DomesticWorker object, with the setters listed in the same order as the getters. Fields typed as
 * single model classes such as AccessToken, Contact, Establishment, Photo and SmartPassInfo are
 * to-one links to other Realm objects, while RealmList fields hold ordered to-many links. On a
 * managed object these accessors read and write the open Realm, so setters must run inside a write
 * transaction.
 */
package io.realm;

import ae.gov.jalbenex.data.realm.AccessToken;
import ae.gov.jalbenex.data.realm.Contact;
import ae.gov.jalbenex.data.realm.DashboardGroup;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.EmployeeStatus;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Photo;
import ae.gov.jalbenex.data.realm.SmartPassInfo;

public interface ae_gov_jalbenex_data_realm_DomesticWorkerRealmProxyInterface {
    /**
     * isLoggedIn is a primitive boolean, so it cannot be null and always reads as true or false.
     */
    public boolean realmGet$isLoggedIn();
    public String realmGet$personCode();
    public String realmGet$visaYear();
    public String realmGet$sponsorType();
    public String realmGet$profession();
    public String realmGet$nameEn();
    public String realmGet$visaSerialno();
    public String realmGet$name();
    public String realmGet$sponsorUnifiedNumber();
    /**
     * Dates such as passportExpiryDate are primitive long values rather than date objects, so they
     * cannot be null and any conversion is left to callers.
     */
    public long realmGet$passportExpiryDate();
    public String realmGet$labourCardNumber();
    /**
     * accessToken is a to-one link, and setting it to null clears only the link without deleting
     * the linked AccessToken object.
     */
    public AccessToken realmGet$accessToken();
    public long realmGet$birthdate();
    public String realmGet$username();
    public String realmGet$visaDepartment();
    public long realmGet$passportIssueDate();
    /**
     * Setting a RealmList on a managed object replaces the stored list contents with the given
     * elements.
     */
    public RealmList<DashboardItem> realmGet$dashboardItems();
    public RealmList<DashboardGroup> realmGet$domesticWorkerDashboardGroups();
    public String realmGet$nameAr();
    public String realmGet$unifiedNumber();
    public Photo realmGet$photo();
    public String realmGet$transactionNumber();
    public String realmGet$location();
    public long realmGet$employeeCardIssue();
    /**
     * contractSalary and paidAmount are double, so amounts carry binary floating-point rounding;
     * for example, 0.1 plus 0.2 gives 0.30000000000000004.
     */
    public double realmGet$contractSalary();
    public String realmGet$eida();
    public int realmGet$visaType();
    public String realmGet$nationality();
    public String realmGet$passportNo();
    /**
     * These counts are stored fields of their own, so nothing here keeps them in step with the
     * sizes of employeeStatuses or the dashboard lists.
     */
    public int realmGet$employeesCount();
    public int realmGet$establishmentsCount();
    public Contact realmGet$contact();
    public long realmGet$visaIssueDate();
    public Establishment realmGet$establishment();
    public String realmGet$tasheelUserId();
    public String realmGet$eSignatureCardNo();
    public long realmGet$visaExpiryDate();
    public String realmGet$ownerCode();
    public SmartPassInfo realmGet$smartPassInfo();
    public long realmGet$employeeCardExpire();
    public double realmGet$paidAmount();
    public String realmGet$establishmentName();
    /**
     * wPSDate is a String, unlike the date fields stored as long, so it cannot be compared
     * numerically without parsing.
     */
    public String realmGet$wPSDate();
    public int realmGet$domesticWorkersCount();
    public RealmList<EmployeeStatus> realmGet$employeeStatuses();
    public void realmSet$isLoggedIn(boolean value);
    public void realmSet$personCode(String value);
    public void realmSet$visaYear(String value);
    public void realmSet$sponsorType(String value);
    public void realmSet$profession(String value);
    public void realmSet$nameEn(String value);
    public void realmSet$visaSerialno(String value);
    public void realmSet$name(String value);
    public void realmSet$sponsorUnifiedNumber(String value);
    /**
     * Setters for the long, int, double and boolean fields take primitives, so a null can never be
     * written to them.
     */
    public void realmSet$passportExpiryDate(long value);
    public void realmSet$labourCardNumber(String value);
    public void realmSet$accessToken(AccessToken value);
    public void realmSet$birthdate(long value);
    public void realmSet$username(String value);
    public void realmSet$visaDepartment(String value);
    public void realmSet$passportIssueDate(long value);
    public void realmSet$dashboardItems(RealmList<DashboardItem> value);
    public void realmSet$domesticWorkerDashboardGroups(RealmList<DashboardGroup> value);
    public void realmSet$nameAr(String value);
    public void realmSet$unifiedNumber(String value);
    public void realmSet$photo(Photo value);
    public void realmSet$transactionNumber(String value);
    public void realmSet$location(String value);
    public void realmSet$employeeCardIssue(long value);
    public void realmSet$contractSalary(double value);
    public void realmSet$eida(String value);
    public void realmSet$visaType(int value);
    public void realmSet$nationality(String value);
    public void realmSet$passportNo(String value);
    public void realmSet$employeesCount(int value);
    public void realmSet$establishmentsCount(int value);
    public void realmSet$contact(Contact value);
    public void realmSet$visaIssueDate(long value);
    public void realmSet$establishment(Establishment value);
    public void realmSet$tasheelUserId(String value);
    public void realmSet$eSignatureCardNo(String value);
    public void realmSet$visaExpiryDate(long value);
    public void realmSet$ownerCode(String value);
    public void realmSet$smartPassInfo(SmartPassInfo value);
    public void realmSet$employeeCardExpire(long value);
    public void realmSet$paidAmount(double value);
    public void realmSet$establishmentName(String value);
    public void realmSet$wPSDate(String value);
    public void realmSet$domesticWorkersCount(int value);
    public void realmSet$employeeStatuses(RealmList<EmployeeStatus> value);
}
