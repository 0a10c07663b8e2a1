/*
 * Gson model of a response that carries only a payment URL.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

public class PpsStatus {

    @SerializedName("PaymentUrl")
    private String paymentUrl;

    public PpsStatus() {
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }
}
