/*
 * Plain Gson model, not a Realm entity, for one employee record in a Tawteen period list. Every
 * value, including dates and the card-active flag, arrives as a String exactly as sent, and
 * nothing here parses it. Gson builds instances through the no-argument constructor, and only
 * getters are exposed.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

/**
 * Employee row of a Tawteen (emiratisation) period.
 */
public class TawteenStatsDetails {

    @SerializedName("PersonName")
    private String personName;
    @SerializedName("PersonCode")
    private String personCode;
    @SerializedName("Job")
    private String job;
    @SerializedName("Nationality")
    private String nationality;
    @SerializedName("CardNumber")
    private String cardNumber;
    /**
     * Kept as the raw text of the CardActive key, so callers compare text rather than a boolean.
     */
    @SerializedName("CardActive")
    private String cardActive;
    /**
     * Issue and expiry dates stay as unparsed strings in whatever format the server sends.
     */
    @SerializedName("CardIssueDate")
    private String cardIssueDate;
    @SerializedName("CardExpiryDate")
    private String cardExpiryDate;
    @SerializedName("CardType")
    private String cardType;
    @SerializedName("EmployeeStatus")
    private String employeeStatus;
    @SerializedName("ImageUrl")
    private String imageUrl;

    public TawteenStatsDetails() {
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonCode() {
        return personCode;
    }

    public String getJob() {
        return job;
    }

    public String getNationality() {
        return nationality;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardActive() {
        return cardActive;
    }

    public String getCardIssueDate() {
        return cardIssueDate;
    }

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public String getCardType() {
        return cardType;
    }

    public String getEmployeeStatus() {
        return employeeStatus;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
