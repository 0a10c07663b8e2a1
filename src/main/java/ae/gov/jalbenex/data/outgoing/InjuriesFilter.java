/*
 * Collects an injury status and a from date and a to date as strings, and turns them into query
 * parameters. toMap adds only the values that were set, so an untouched filter gives an empty map.
 * An empty string still counts as set.
 */
package ae.gov.jalbenex.data.outgoing;

import java.util.HashMap;
import java.util.Map;

public class InjuriesFilter {

    private String status;
    private String fromDate;
    private String toDate;

    public InjuriesFilter() {
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        if (status != null) map.put("status", status);
        if (fromDate != null) map.put("fromDate", fromDate);
        if (toDate != null) map.put("toDate", toDate);
        return map;
    }
}
