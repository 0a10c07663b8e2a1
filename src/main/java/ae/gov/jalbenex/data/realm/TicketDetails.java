/*
 * Realm entity for one service-centre queue ticket: its number, the centre name, the average
 * waiting time as text, and an expiry time stored as a long. The int id is the primary key and
 * stays 0 until setId is called. Two tickets both left at 0 therefore cannot both be stored.
 */
package ae.gov.jalbenex.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TicketDetails extends RealmObject {

    @PrimaryKey
    private int id;
    private String ticketNumber;
    private String serviceCenterName;
    private String averageWaitingTime;
    /**
     * A long with no unit fixed here, so code comparing it with the clock must agree on the unit.
     */
    private long serviceCenterTicketExpiryTime;

    public TicketDetails() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public String getServiceCenterName() {
        return serviceCenterName;
    }

    public void setServiceCenterName(String serviceCenterName) {
        this.serviceCenterName = serviceCenterName;
    }

    public String getAverageWaitingTime() {
        return averageWaitingTime;
    }

    public void setAverageWaitingTime(String averageWaitingTime) {
        this.averageWaitingTime = averageWaitingTime;
    }

    public long getServiceCenterTicketExpiryTime() {
        return serviceCenterTicketExpiryTime;
    }

    public void setServiceCenterTicketExpiryTime(long serviceCenterTicketExpiryTime) {
        this.serviceCenterTicketExpiryTime = serviceCenterTicketExpiryTime;
    }
}
