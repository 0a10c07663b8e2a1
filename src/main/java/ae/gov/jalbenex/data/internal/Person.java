/*
 * Represents a person parsed from JSON, with name, nationality, code, photo, role names and
 * detailed role entries, and lets it move between Android components as a Parcel. Gson fills the
 * fields through the SerializedName keys, using the no-argument constructor. The four-argument
 * constructor leaves photo and personRoleInfos null. writeToParcel and the parcel constructor must
 * keep the same field order: name, nationality, personCode, photo, roles, personRoleInfos.
 */
package ae.gov.jalbenex.data.internal;

import ae.gov.jalbenex.data.realm.Photo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Person found by the government-worker search, with one entry per role the person holds.
 */
public class Person implements Parcelable {

    public static final Creator<Person> CREATOR = new Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel in) {
            return new Person(in);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };
    @SerializedName("Name")
    private String name;
    @SerializedName("Nationality")
    private String nationality;
    @SerializedName("PersonCode")
    private String personCode;
    @SerializedName("Photo")
    private Photo photo;
    @SerializedName("Roles")
    private List<String> roles;
    @SerializedName("PersonRoleInfos")
    private List<PersonRoleInfo> personRoleInfos;

    public Person() {
    }

    public Person(String nationality, List<String> roles, String name, String personCode) {
        this.nationality = nationality;
        this.roles = roles;
        this.name = name;
        this.personCode = personCode;
    }

    protected Person(Parcel in) {
        name = in.readString();
        nationality = in.readString();
        personCode = in.readString();
        // Photo comes back through readValue, so it must be a type that Parcel.writeValue can
        // write.
        photo = (Photo) in.readValue(Person.class.getClassLoader());
        // Lists are read into fresh ArrayLists, so after unparcelling roles and personRoleInfos
        // are never null, even if they were null before.
        roles = new ArrayList<>();
        in.readList(roles, Person.class.getClassLoader());
        personRoleInfos = new ArrayList<>();
        in.readList(personRoleInfos, Person.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public Photo getPhoto() {
        return photo;
    }

    public List<PersonRoleInfo> getPersonRoleInfos() {
        return personRoleInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(nationality);
        dest.writeString(personCode);
        dest.writeValue(photo);
        dest.writeList(roles);
        dest.writeList(personRoleInfos);
    }
}
