/*
 * Gson model of a queue ticket: its number, and an expiry date held as a long with no unit or
 * conversion defined in this class.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

public class ServiceCenterTicket {

    @SerializedName("TicketNumber")
    private String ticketNumber;
    @SerializedName("TicketExpiryDate")
    private long ticketExpiryDate;

    public ServiceCenterTicket() {
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public long getTicketExpiryDate() {
        return ticketExpiryDate;
    }
}
