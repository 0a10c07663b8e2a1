/*
 * Describes one attachment page for upload, with Gson key names on the public fields for a JSON
 * body. toMap builds a second, string-only form of the request that does not mirror every field.
 * Bytes is left out, ImageLength is the fixed text "20", FormName takes the service code and
 * AttatchmentId is set to an empty string. Code that switches between the JSON body and the map
 * has to allow for these differences.
 */
package ae.gov.jalbenex.data.outgoing;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class AttachmentRequest {

    @SerializedName("ImageType")
    public String imageType;
    @SerializedName("Bytes")
    public String bytes;
    @SerializedName("ImageLength")
    public int imageLength;
    @SerializedName("FormName")
    public String formName;
    @SerializedName("PageNumber")
    public int pageNumber;
    @SerializedName("ServiceCode")
    public int serviceCode;
    @SerializedName("TransactionNumber")
    public String transactionNumber;
    /**
     * The JSON key keeps the spelling AttatchmentId, and toMap repeats it. Renaming it would
     * change the key that is sent.
     */
    @SerializedName("AttatchmentId")
    public String attachmentId;

    /**
     * Numbers become strings through concatenation. A null transactionNumber becomes the text
     * "null", while a null imageType stays null in the map. For example, serviceCode 301 and
     * pageNumber 2 give FormName and ServiceCode both "301" and PageNumber "2".
     */
    public Map<String,String> toMap() {
        Map<String,String> attachmentsMap = new HashMap<>();
        attachmentsMap.put("ImageType",imageType);
        attachmentsMap.put("ImageLength","20");
        attachmentsMap.put("FormName", ""+serviceCode);
        attachmentsMap.put("PageNumber",""+pageNumber);
        attachmentsMap.put("ServiceCode",""+serviceCode);
        attachmentsMap.put("TransactionNumber",""+transactionNumber);
        attachmentsMap.put("AttatchmentId","");
        return attachmentsMap;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public String getBytes() {
        return bytes;
    }

    public String getFormName() {
        return formName;
    }

    public int getImageLength() {
        return imageLength;
    }

    public String getImageType() {
        return imageType;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getServiceCode() {
        return serviceCode;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setBytes(String bytes) {
        this.bytes = bytes;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setImageLength(int imageLength) {
        this.imageLength = imageLength;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setServiceCode(int serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
}
