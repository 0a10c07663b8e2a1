/*
 * Extends SearchFilter with five optional establishment criteria, each held as a FilterItem:
 * class, emirates, employee count range, status and licence expiry. Every method first delegates
 * to SearchFilter and then handles whichever of the five items are not null. getAllFilters appends
 * them to the inherited list, and clear empties each item's selections. toMap adds request
 * parameters, and the Parcelable methods write and read the items after the superclass data.
 * writeToParcel and the parcel constructor have to keep the five items in the same order.
 */
package ae.gov.jalbenex.data.outgoing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class EstablishmentFilter extends SearchFilter implements Parcelable {


    /**
     * These fields are package-private and set through the setters. A null item means the
     * criterion is not offered, and every method skips it.
     */
    FilterItem establishmentClass;
    FilterItem emirateIds;
    FilterItem numberOfEmployees;
    FilterItem expired;
    FilterItem establishmentStatus;



    /**
     * Items are appended after the inherited ones in this order: class, emirates, employees,
     * status, expired. Status therefore comes before expired, unlike the field declarations.
     */
    @Override
    protected List<FilterItem> getAllFilters() {
        List<FilterItem> items = super.getAllFilters();
        if (establishmentClass != null)  items.add(establishmentClass);
        if ( emirateIds != null) items.add(emirateIds);
        if (numberOfEmployees != null) items.add(numberOfEmployees);
        if (establishmentStatus != null) items.add(establishmentStatus);
        if ( expired != null) items.add(expired);
        return items;
    }

    @Override
    public void clear() {
        super.clear();
        if (establishmentClass != null) establishmentClass.getSelections().clear();
        if (emirateIds != null) emirateIds.getSelections().clear();
        if (numberOfEmployees != null ) numberOfEmployees.getSelections().clear();
        if (establishmentStatus != null ) establishmentStatus.getSelections().clear();
        if (expired != null) expired.getSelections().clear();
    }

    /**
     * Returns a map from the super class map and adds the establishment
     * filter values.
     * @return  map
     */
    @Override public Map<String, String> toMap() {

        // Starts from the inherited parameters and only adds keys to them. A criterion whose ids
        // come back null or empty adds no key at all.
        Map<String, String> map = super.toMap();
        if ( establishmentClass != null) {
            String establishmentIdsStr = establishmentClass.getCommaSeparatedValuesOfIds();
            if ( establishmentIdsStr != null && !establishmentIdsStr.isEmpty()) {
                map.put("establishmentClass" , establishmentIdsStr);
            }
        }
        if ( emirateIds != null) {
            String emirateIdsStr = emirateIds.getCommaSeparatedValuesOfIds();
            if ( emirateIdsStr != null && !emirateIdsStr.isEmpty()) {
                map.put("emirates" , emirateIdsStr);
            }
        }

        if ( numberOfEmployees != null) {
            // the id holds the employee count range as "start_end"
            String str = numberOfEmployees.getCommaSeparatedValuesOfIds();
            // The value must contain an underscore. For "10_50" the split gives "10" and "50",
            // which are sent as employeesCountStart 10 and employeesCountEnd 50. A value without
            // "_" sends neither key.
            if ( str != null && !str.isEmpty() && str.contains("_")) {
                List<String> numberOfEmpoyeeIds=  Arrays.asList(str.split("_"));
                map.put("employeesCountStart" , numberOfEmpoyeeIds.get(0));
                map.put("employeesCountEnd" , numberOfEmpoyeeIds.get(1));
            }
        }

        if ( establishmentStatus != null) {
            String str = establishmentStatus.getCommaSeparatedValuesOfIds();
            if ( str != null && !str.isEmpty() ) {
                map.put("establishmentStatuses" , str);
            }
        }

        // The expired selections are sent as licenseExpiryWithin, as comma-separated ids like the
        // other list criteria.
        if ( expired != null) {
            String str = expired.getCommaSeparatedValuesOfIds();
            if ( str != null && !str.isEmpty() ) {
                map.put("licenseExpiryWithin" , str);
            }
        }


        return map;
    }


    public EstablishmentFilter() {
        super();
    }

    /**
     * Superclass state is read first because writeToParcel writes it first. The five items follow
     * in write order, and any of them may come back null.
     */
    protected EstablishmentFilter(Parcel in) {
        super(in);
        establishmentClass = in.readParcelable(FilterItem.class.getClassLoader());
        emirateIds = in.readParcelable(FilterItem.class.getClassLoader());
        numberOfEmployees = in.readParcelable(FilterItem.class.getClassLoader());
        establishmentStatus = in.readParcelable(FilterItem.class.getClassLoader());
        expired = in.readParcelable(FilterItem.class.getClassLoader());
    }

    /**
     * Lets the framework rebuild filters. newArray only allocates, so every slot starts as null.
     */
    public static final Creator<EstablishmentFilter> CREATOR = new Creator<EstablishmentFilter>() {
        @Override
        public EstablishmentFilter createFromParcel(Parcel in) {
            return new EstablishmentFilter(in);
        }

        @Override
        public EstablishmentFilter[] newArray(int size) {
            return new EstablishmentFilter[size];
        }
    };

    /**
     * Superclass data goes first, then the five items in the same order the parcel constructor
     * reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(establishmentClass, flags);
        dest.writeParcelable(emirateIds, flags);
        dest.writeParcelable(numberOfEmployees, flags);
        dest.writeParcelable(establishmentStatus, flags);
        dest.writeParcelable(expired, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FilterItem getEmirateIds() {
        return emirateIds;
    }

    public FilterItem getEstablishmentClass() {
        return establishmentClass;
    }

    public FilterItem getEstablishmentStatus() {
        return establishmentStatus;
    }

    public FilterItem getExpired() {
        return expired;
    }

    public FilterItem getNumberOfEmployees() {
        return numberOfEmployees;
    }

    public void setEmirateIds(FilterItem emirateIds) {
        this.emirateIds = emirateIds;
    }

    public void setEstablishmentClass(FilterItem establishmentClass) {
        this.establishmentClass = establishmentClass;
    }

    public void setEstablishmentStatus(FilterItem establishmentStatus) {
        this.establishmentStatus = establishmentStatus;
    }

    public void setExpired(FilterItem expired) {
        this.expired = expired;
    }

    public void setNumberOfEmployees(FilterItem numberOfEmployees) {
        this.numberOfEmployees = numberOfEmployees;
    }
}
