/*
 * Holds one error message that Gson reads from ErrorMessage; it is null when the key is absent.
 */
package ae.gov.jalbenex.data.incoming;

import com.google.gson.annotations.SerializedName;

public class EntityError {

    @SerializedName("ErrorMessage")
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
