/*
 * Constants carry codes 1 to 3 in declaration order, and code() returns the number to compare with
 * a received status id.
 */
package ae.gov.jalbenex.wps;

/**
 * WPS salary statuses, with the status ids the back end sends in Employee.wpsStatusId.
 */
public enum WPSStatuses {
    FullPaid(1), PartialPaid(2), ImproperlyPaid(3);

    private final int code;

    WPSStatuses(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }
}
