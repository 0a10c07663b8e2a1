/*
 * A Parcelable pair of question id and question text, which Gson fills from QuestionId and
 * Question. The only constructor reads from a parcel, id first and then text, matching
 * writeToParcel, so new instances come from parsing or from CREATOR.
 */
package ae.gov.jalbenex.data.incoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SecretQuestion implements Parcelable {

    public static final Creator<SecretQuestion> CREATOR = new Creator<SecretQuestion>() {
        @Override
        public SecretQuestion createFromParcel(Parcel in) {
            return new SecretQuestion(in);
        }

        @Override
        public SecretQuestion[] newArray(int size) {
            return new SecretQuestion[size];
        }
    };
    @SerializedName("QuestionId")
    private String questionId;
    @SerializedName("Question")
    private String question;

    protected SecretQuestion(Parcel in) {
        questionId = in.readString();
        question = in.readString();
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionId);
        dest.writeString(question);
    }
}
