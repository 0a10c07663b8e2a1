/*
 * Request body for a status query about a transaction, holding the attachment count, the count of
 * attachment types, the service code and the transaction number. Each value is sent under the JSON
 * key in its Gson annotation. If a setter is never called, the int fields stay at 0 and the
 * transaction number stays null.
 */
package ae.gov.jalbenex.data.internal;

import com.google.gson.annotations.SerializedName;

public class PpsStatusRequest {

    /**
     * The field name attachmentCount differs from the JSON key AttachmentsCount. Gson uses the
     * annotation, so renaming the field does not change the name on the wire.
     */
    @SerializedName("AttachmentsCount")
    private int attachmentCount;
    @SerializedName("AttachmentsTypeCount")
    private int attachmentsTypeCount;
    @SerializedName("ServiceCode")
    private int serviceCode;
    @SerializedName("TransactionNumber")
    private String transactionNumber;

    public int getAttachmentCount() {
        return attachmentCount;
    }

    public int getAttachmentsTypeCount() {
        return attachmentsTypeCount;
    }

    public int getServiceCode() {
        return serviceCode;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setAttachmentCount(int attachmentCount) {
        this.attachmentCount = attachmentCount;
    }

    public void setAttachmentsTypeCount(int attachmentsTypeCount) {
        this.attachmentsTypeCount = attachmentsTypeCount;
    }

    public void setServiceCode(int serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
}
