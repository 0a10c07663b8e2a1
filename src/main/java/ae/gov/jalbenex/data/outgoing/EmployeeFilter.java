/*
 * Extends SearchFilter with six FilterItem groups and turns them into query parameters. toMap
 * starts from the base map holding the search text. It adds each group's comma-separated ids under
 * that group's key when something is chosen, and it splits the salary range into a start and an
 * end. getAllFilters adds the non-null groups to the base list, which clear and the tag list both
 * use. Parcelling writes the base fields first, then the six groups in a fixed order that the
 * parcel constructor reads back.
 */
package ae.gov.jalbenex.data.outgoing;

import android.os.Parcel;

import java.util.List;
import java.util.Map;

/**
 * Employee search filter: the search text plus gender, nationality, profession, expired documents
 * and salary range. A salary range selection has the id "start_end".
 */
public class EmployeeFilter extends SearchFilter {

    public static final Creator<EmployeeFilter> CREATOR = new Creator<EmployeeFilter>() {
        @Override
        public EmployeeFilter createFromParcel(Parcel in) {
            return new EmployeeFilter(in);
        }

        @Override
        public EmployeeFilter[] newArray(int size) {
            return new EmployeeFilter[size];
        }
    };
    /**
     * Any of these groups may be null; every method here skips null groups, and writeParcelable
     * and readParcelable carry null through a Parcel.
     */
    FilterItem gender;
    FilterItem nationality;
    FilterItem profession;
    FilterItem passportExpired;
    FilterItem workPermitExpired;
    FilterItem salaryRange;

    public EmployeeFilter() {
        super();
    }

    /**
     * Reads the base search text first through super, then the six groups in the order
     * writeToParcel writes them; a group written as null comes back null.
     */
    protected EmployeeFilter(Parcel in) {
        super(in);
        gender = in.readParcelable(FilterItem.class.getClassLoader());
        nationality = in.readParcelable(FilterItem.class.getClassLoader());
        profession = in.readParcelable(FilterItem.class.getClassLoader());
        passportExpired = in.readParcelable(FilterItem.class.getClassLoader());
        workPermitExpired = in.readParcelable(FilterItem.class.getClassLoader());
        salaryRange = in.readParcelable(FilterItem.class.getClassLoader());
    }

    @Override
    protected List<FilterItem> getAllFilters() {
        List<FilterItem> items = super.getAllFilters();
        // The fixed array lets one loop skip groups that were never set; its order also sets the
        // order of the tags that getFilterTagsList builds.
        for (FilterItem item : new FilterItem[]{gender, nationality, profession, passportExpired, workPermitExpired, salaryRange}) {
            if (item != null) items.add(item);
        }
        return items;
    }

    @Override
    public void clear() {
        super.clear();
        // Empties each group's selection list in place rather than dropping the groups, so keys
        // and names stay and the same FilterItem objects are reused.
        for (FilterItem item : getAllFilters()) {
            item.getSelections().clear();
        }
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = super.toMap();
        put(map, "gender", gender);
        put(map, "nationality", nationality);
        put(map, "profession", profession);
        put(map, "isPassportExpired", passportExpired);
        put(map, "isWorkPermitExpired", workPermitExpired);
        // Only ids containing an underscore are read as a range. Example: one selection with id
        // "1000_5000" yields salaryRangeStart 1000 and salaryRangeEnd 5000.
        if (salaryRange != null && salaryRange.getCommaSeparatedValuesOfIds().contains("_")) {
            String[] range = salaryRange.getCommaSeparatedValuesOfIds().split("_");
            map.put("salaryRangeStart", range[0]);
            map.put("salaryRangeEnd", range[1]);
        }
        return map;
    }

    /**
     * Adds a group only when it is set and has at least one selection, so an empty group sends no
     * parameter at all rather than an empty one.
     */
    private static void put(Map<String, String> map, String key, FilterItem item) {
        if (item != null && !item.getCommaSeparatedValuesOfIds().isEmpty()) {
            map.put(key, item.getCommaSeparatedValuesOfIds());
        }
    }

    public FilterItem getGender() {
        return gender;
    }

    public void setGender(FilterItem gender) {
        this.gender = gender;
    }

    public FilterItem getNationality() {
        return nationality;
    }

    public void setNationality(FilterItem nationality) {
        this.nationality = nationality;
    }

    public FilterItem getProfession() {
        return profession;
    }

    public void setProfession(FilterItem profession) {
        this.profession = profession;
    }

    public FilterItem getPassportExpired() {
        return passportExpired;
    }

    public void setPassportExpired(FilterItem passportExpired) {
        this.passportExpired = passportExpired;
    }

    public FilterItem getWorkPermitExpired() {
        return workPermitExpired;
    }

    public void setWorkPermitExpired(FilterItem workPermitExpired) {
        this.workPermitExpired = workPermitExpired;
    }

    public FilterItem getSalaryRange() {
        return salaryRange;
    }

    public void setSalaryRange(FilterItem salaryRange) {
        this.salaryRange = salaryRange;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first because its parcel constructor also runs first when the
        // object is read back.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(gender, flags);
        dest.writeParcelable(nationality, flags);
        dest.writeParcelable(profession, flags);
        dest.writeParcelable(passportExpired, flags);
        dest.writeParcelable(workPermitExpired, flags);
        dest.writeParcelable(salaryRange, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
