/*
 * A Parcelable holder of an int id and a detail string, both set in the constructor.
 */
package ae.gov.jalbenex.data.Test;

import android.os.Parcel;
import android.os.Parcelable;

public class SurveyModel implements Parcelable {

    public static final Creator<SurveyModel> CREATOR = new Creator<SurveyModel>() {
        @Override
        public SurveyModel createFromParcel(Parcel in) {
            return new SurveyModel(in);
        }

        @Override
        public SurveyModel[] newArray(int size) {
            return new SurveyModel[size];
        }
    };
    private int id;
    private String detail;

    public SurveyModel(int id, String detail) {
        this.id = id;
        this.detail = detail;
    }

    protected SurveyModel(Parcel in) {
        id = in.readInt();
        detail = in.readString();
    }

    public String getDetail() {
        return detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel constructor reads an int and then a string, so these writes must keep the
        // same order.
        dest.writeInt(id);
        dest.writeString(detail);
    }
}
