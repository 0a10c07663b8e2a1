/*
 * Holds one role that a person has, filled by Gson from the JSON keys named in each field's
 * annotation and carried between Android components as a Parcelable. The parcel constructor reads
 * the fields back in exactly the order writeToParcel writes them: four strings, then the role type
 * as a Serializable, then the sponsor number. If one side changes and the other does not, every
 * later field is read wrongly. The getters and setters only read and replace fields.
 */
package ae.gov.jalbenex.data.internal;

import ae.gov.jalbenex.data.realm.RoleTypeForPerson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PersonRoleInfo implements Parcelable{

    @SerializedName("RoleName")
    private String roleName;
    @SerializedName("PersonCode")
    private String personCode;
    @SerializedName("UnifiedNumber")
    private String unifiedNumber;
    @SerializedName("LabourCardNumber")
    private String labourCardNumber;
    @SerializedName("RoleType")
    private RoleTypeForPerson roleTypeForPerson;
    @SerializedName("SponsorUnifiedNumber")
    private String sponsorUnifiedNumber;

    public PersonRoleInfo() {
    }



    /**
     * Reached through CREATOR. The cast relies on the fifth written value being the
     * roleTypeForPerson field, which is either a RoleTypeForPerson or null.
     */
    protected PersonRoleInfo(Parcel in) {
        roleName = in.readString();
        personCode = in.readString();
        unifiedNumber = in.readString();
        labourCardNumber = in.readString();
        // The role type travels as a Serializable rather than as a string, so its class has to
        // deserialize the same way on both ends.
        roleTypeForPerson = (RoleTypeForPerson) in.readSerializable();
        sponsorUnifiedNumber = in.readString();
    }


    /**
     * Lets the Android framework rebuild instances. newArray only allocates, so every slot starts
     * as null.
     */
    public static final Creator<PersonRoleInfo> CREATOR = new Creator<PersonRoleInfo>() {
        @Override
        public PersonRoleInfo createFromParcel(Parcel in) {
            return new PersonRoleInfo(in);
        }

        @Override
        public PersonRoleInfo[] newArray(int size) {
            return new PersonRoleInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here has to match the read order in the parcel constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roleName);
        dest.writeString(personCode);
        dest.writeString(unifiedNumber);
        dest.writeString(labourCardNumber);
        dest.writeSerializable(roleTypeForPerson);
        dest.writeString(sponsorUnifiedNumber);
    }

    public String getLabourCardNumber() {
        return labourCardNumber;
    }

    public String getPersonCode() {
        return personCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public RoleTypeForPerson getRoleTypeForPerson() {
        return roleTypeForPerson;
    }

    public String getSponsorUnifiedNumber() {
        return sponsorUnifiedNumber;
    }

    public String getUnifiedNumber() {
        return unifiedNumber;
    }

    public void setLabourCardNumber(String labourCardNumber) {
        this.labourCardNumber = labourCardNumber;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleTypeForPerson(RoleTypeForPerson roleTypeForPerson) {
        this.roleTypeForPerson = roleTypeForPerson;
    }

    public void setUnifiedNumber(String unifiedNumber) {
        this.unifiedNumber = unifiedNumber;
    }
}
