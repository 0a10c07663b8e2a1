/*
 * Declares paired realmGet$ and realmSet$ accessors for the twelve persisted fields of an
 * Attachment object, and each getter has a setter taking the same type.
 */
package io.realm;

public interface ae_gov_jalbenex_data_realm_AttachmentRealmProxyInterface {
    public String realmGet$serviceName();
    public String realmGet$scanType();
    /**
     * The page bounds and the three ids are primitive int, so they always read as a number and can
     * never be null.
     */
    public int realmGet$minPage();
    public int realmGet$maxPage();
    public int realmGet$documentTypeId();
    public int realmGet$documentId();
    public int realmGet$scanItemId();
    public String realmGet$companyName();
    public String realmGet$companyNumber();
    public String realmGet$scanDescription();
    public String realmGet$buttonText();
    /**
     * mendatory is the only boxed Integer here, so unlike the other int fields it can hold null,
     * and callers unboxing it must handle that case.
     */
    public Integer realmGet$mendatory();
    public void realmSet$serviceName(String value);
    public void realmSet$scanType(String value);
    public void realmSet$minPage(int value);
    public void realmSet$maxPage(int value);
    public void realmSet$documentTypeId(int value);
    public void realmSet$documentId(int value);
    public void realmSet$scanItemId(int value);
    public void realmSet$companyName(String value);
    public void realmSet$companyNumber(String value);
    public void realmSet$scanDescription(String value);
    public void realmSet$buttonText(String value);
    public void realmSet$mendatory(Integer value);
}
