/*
 * Plain Gson target for contact details and an identity document. It is neither stored in Realm
 * nor Parcelable, and because it has only getters, its fields are set only by deserialization.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

public class EmployerSignatureCard {

    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("EidaMobileNumber")
    private String eidaMobileNumber;
    @SerializedName("Email")
    private String email;
    @SerializedName("EmiratesIdNo")
    private String emiratesIdNo;
    /**
     * Nested Document read from the EidaDocument key; it stays null when that key is absent from
     * the JSON.
     */
    @SerializedName("EidaDocument")
    private Document eidaDocument;

    public EmployerSignatureCard() {
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEidaMobileNumber() {
        return eidaMobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getEmiratesIdNo() {
        return emiratesIdNo;
    }

    public Document getEidaDocument() {
        return eidaDocument;
    }
}
