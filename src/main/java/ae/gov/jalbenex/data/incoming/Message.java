/*
 * Holds the outcome of an operation, filled either by Gson from a JSON body or by one of the
 * constructors. Each constructor sets only one of code, successMessage or message. toString prints
 * the first of those three that is set. messageResource and operationResultValue have no
 * SerializedName key.
 */
package ae.gov.jalbenex.data.incoming;

import ae.gov.jalbenex.data.dictionary.ErrorMessage;
import ae.gov.jalbenex.data.dictionary.SuccessMessage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error or success message of an operation; error bodies of the back end are parsed into it.
 */
public class Message {

    @SerializedName("Code")
    private ErrorMessage code;
    @SerializedName("Message")
    private String message;
    @SerializedName("EntityErrors")
    private List<EntityError> entityErrors;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("UserIdHashed")
    private String userIdHashed;
    @SerializedName("SuccessMessage")
    private SuccessMessage successMessage;
    private int messageResource;
    private String operationResultValue;

    /**
     * Gson can use this no-argument constructor when it parses an error body.
     */
    public Message() {
    }

    public Message(ErrorMessage code) {
        this.code = code;
    }

    public Message(SuccessMessage successMessage) {
        this.successMessage = successMessage;
    }

    public Message(String message) {
        this.message = message;
    }

    public ErrorMessage getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<EntityError> getEntityErrors() {
        return entityErrors;
    }

    public SuccessMessage getSuccessMessage() {
        return successMessage;
    }

    public int getMessageResource() {
        return messageResource;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserIdHashed() {
        return userIdHashed;
    }

    public void setUserIdHashed(String userIdHashed) {
        this.userIdHashed = userIdHashed;
    }

    public String getOperationResultValue() {
        return operationResultValue;
    }

    public void setOperationResultValue(String operationResultValue) {
        this.operationResultValue = operationResultValue;
    }

    @Override
    public String toString() {
        // Precedence example: with both code and message set, the code is printed. With all three
        // unset, String.valueOf prints "null" instead of throwing.
        return code != null ? code.toString() : successMessage != null ? successMessage.toString() : String.valueOf(message);
    }
}
