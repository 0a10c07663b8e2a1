/*
 * Gson reads this generic envelope, and the caller supplies the item type T through the type it
 * parses with. A level missing from the JSON leaves its getter returning null, and a missing
 * TotalRecord leaves totalRecord at 0.
 */
package ae.gov.jalbenex.data.incoming;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the main API: {"Body":{"Items":[...],"MetaData":{"TotalRecord":n}}}.
 */
public class MohreResponse<T> {

    @SerializedName("Body")
    private Body<T> body;

    public Body<T> getBody() {
        return body;
    }

    public static class Body<T> {
        @SerializedName("Items")
        private List<T> items;
        @SerializedName("MetaData")
        private MetaData metaData;

        public List<T> getItems() {
            return items;
        }

        public MetaData getMetaData() {
            return metaData;
        }
    }

    public static class MetaData {
        @SerializedName("TotalRecord")
        private int totalRecord;

        public int getTotalRecord() {
            return totalRecord;
        }
    }
}
