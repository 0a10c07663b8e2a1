/*
 * Service centre record stored by Realm under its int Id, filled from JSON by Gson and passable
 * between Android components as a Parcelable. Nested data comes as Location and Contact objects
 * and as RealmLists of type ids, Rating entries, ServiceCenterReview entries and RealmString image
 * URLs. distanceFromCurrentPosition is the one value never stored by Realm. It is set through its
 * setter, copied by the copy constructor and carried through parcels. The Parcel constructor and
 * writeToParcel must keep all twenty-one fields in identical order.
 */
package ae.gov.jalbenex.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * Service centre (typing centre, Tasheel, ...) with location, contact, queue and ratings.
 */
public class ServiceCenter extends RealmObject implements Parcelable {

    public static final Creator<ServiceCenter> CREATOR = new Creator<ServiceCenter>() {
        @Override
        public ServiceCenter createFromParcel(Parcel in) {
            return new ServiceCenter(in);
        }

        @Override
        public ServiceCenter[] newArray(int size) {
            return new ServiceCenter[size];
        }
    };
    @PrimaryKey
    @SerializedName("Id")
    private int id;
    @SerializedName("Name")
    private String name;
    @SerializedName("NameWithCode")
    private String nameWithCode;
    @SerializedName("Type")
    private int type;
    /**
     * Type ids arrive as a list of strings, kept beside the single int type, which setType can
     * overwrite.
     */
    @SerializedName("TypeIdsList")
    private RealmList<String> typeIdsList;
    @SerializedName("Location")
    private Location location;
    @SerializedName("Contact")
    private Contact contact;
    @SerializedName("Address")
    private String address;
    /**
     * The float rating, the list of Rating entries and the review count are kept independently,
     * and none is derived from the others here.
     */
    @SerializedName("Rating")
    private float rating;
    @SerializedName("Ratings")
    private RealmList<Rating> ratings;
    @SerializedName("TotalReviews")
    private int totalReviews;
    @SerializedName("ServiceCenterReviews")
    private RealmList<ServiceCenterReview> serviceCenterReviews;
    /**
     * The waiting time and its colour are kept as strings exactly as received, with no parsing in
     * this class.
     */
    @SerializedName("AverageWaitingTime")
    private String averageWaitingTime;
    @SerializedName("AverageWaitingTimeColor")
    private String averageWaitingTimeColor;
    @SerializedName("ImageUrls")
    private RealmList<RealmString> imageUrls;
    @SerializedName("ThumbImageUrl")
    private String thumbImageUrl;
    @SerializedName("IsQsAvailable")
    private boolean isQsAvailable;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("EndTime")
    private String endTime;
    @SerializedName("PmoHappinessPercentage")
    private float pmoHappinessPercentage;
    @Ignore
    private Double distanceFromCurrentPosition;

    public ServiceCenter() {
    }

    /**
     * Field-by-field copy that shares, rather than duplicates, the lists and the Location and
     * Contact objects. Changing a list through the copy therefore changes it on the original too.
     * The Realm-ignored distance is carried across as well.
     */
    public ServiceCenter(ServiceCenter other) {
        id = other.id;
        name = other.name;
        nameWithCode = other.nameWithCode;
        type = other.type;
        typeIdsList = other.typeIdsList;
        location = other.location;
        contact = other.contact;
        address = other.address;
        rating = other.rating;
        ratings = other.ratings;
        totalReviews = other.totalReviews;
        serviceCenterReviews = other.serviceCenterReviews;
        averageWaitingTime = other.averageWaitingTime;
        averageWaitingTimeColor = other.averageWaitingTimeColor;
        imageUrls = other.imageUrls;
        thumbImageUrl = other.thumbImageUrl;
        isQsAvailable = other.isQsAvailable;
        startTime = other.startTime;
        endTime = other.endTime;
        pmoHappinessPercentage = other.pmoHappinessPercentage;
        distanceFromCurrentPosition = other.distanceFromCurrentPosition;
    }

    /**
     * Each RealmList is created before readList because readList appends into an existing list and
     * would fail on null. The class loader lets it rebuild the Rating, ServiceCenterReview and
     * RealmString elements.
     */
    protected ServiceCenter(Parcel in) {
        id = in.readInt();
        name = in.readString();
        nameWithCode = in.readString();
        type = in.readInt();
        typeIdsList = new RealmList<>();
        in.readList(typeIdsList, ServiceCenter.class.getClassLoader());
        // Location and Contact come back through readValue, so a null location or contact is still
        // null after the round trip.
        location = (Location) in.readValue(ServiceCenter.class.getClassLoader());
        contact = (Contact) in.readValue(ServiceCenter.class.getClassLoader());
        address = in.readString();
        rating = in.readFloat();
        ratings = new RealmList<>();
        in.readList(ratings, ServiceCenter.class.getClassLoader());
        totalReviews = in.readInt();
        serviceCenterReviews = new RealmList<>();
        in.readList(serviceCenterReviews, ServiceCenter.class.getClassLoader());
        averageWaitingTime = in.readString();
        averageWaitingTimeColor = in.readString();
        imageUrls = new RealmList<>();
        in.readList(imageUrls, ServiceCenter.class.getClassLoader());
        thumbImageUrl = in.readString();
        // The boolean travels as one byte, 1 or 0, and any non-zero value reads back as true.
        isQsAvailable = in.readByte() != 0;
        startTime = in.readString();
        endTime = in.readString();
        pmoHappinessPercentage = in.readFloat();
        // The distance is read last as a boxed Double, matching the final writeValue, so an unset
        // distance stays null.
        distanceFromCurrentPosition = (Double) in.readValue(ServiceCenter.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameWithCode() {
        return nameWithCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RealmList<String> getTypeIdsList() {
        return typeIdsList;
    }

    public Location getLocation() {
        return location;
    }

    public Contact getContact() {
        return contact;
    }

    public String getAddress() {
        return address;
    }

    public float getRating() {
        return rating;
    }

    public RealmList<Rating> getRatings() {
        return ratings;
    }

    public int getTotalReviews() {
        return totalReviews;
    }

    public RealmList<ServiceCenterReview> getServiceCenterReviews() {
        return serviceCenterReviews;
    }

    public String getAverageWaitingTime() {
        return averageWaitingTime;
    }

    public String getAverageWaitingTimeColor() {
        return averageWaitingTimeColor;
    }

    public RealmList<RealmString> getImageUrls() {
        return imageUrls;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public boolean getIsQsAvailable() {
        return isQsAvailable;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public float getPmoHappinessPercentage() {
        return pmoHappinessPercentage;
    }

    public Double getDistanceFromCurrentPosition() {
        return distanceFromCurrentPosition;
    }

    /**
     * The only way to set the distance. Because Realm ignores the field, the value lives only in
     * this Java object.
     */
    public void setDistanceFromCurrentPosition(Double distanceFromCurrentPosition) {
        this.distanceFromCurrentPosition = distanceFromCurrentPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(nameWithCode);
        dest.writeInt(type);
        dest.writeList(typeIdsList);
        dest.writeValue(location);
        dest.writeValue(contact);
        dest.writeString(address);
        dest.writeFloat(rating);
        dest.writeList(ratings);
        dest.writeInt(totalReviews);
        dest.writeList(serviceCenterReviews);
        dest.writeString(averageWaitingTime);
        dest.writeString(averageWaitingTimeColor);
        dest.writeList(imageUrls);
        dest.writeString(thumbImageUrl);
        dest.writeByte((byte) (isQsAvailable ? 1 : 0));
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeFloat(pmoHappinessPercentage);
        dest.writeValue(distanceFromCurrentPosition);
    }
}
