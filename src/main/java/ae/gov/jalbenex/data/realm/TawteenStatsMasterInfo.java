/*
 * Gson model for the master Tawteen statistics of an establishment: one TargetTawteen block and a
 * list of TawteenMasterYear rows, each read from its matching JSON key. Neither nested class is a
 * Realm entity. All figures, counts and percentages alike, are kept as strings, so callers must
 * parse them before any arithmetic or numeric comparison. The nested types are static, so Gson
 * creates them without an outer instance, and none has setters. A missing key leaves its field
 * null, including the whole list.
 */
package ae.gov.jalbenex.data.realm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tawteen (emiratisation) target of an establishment and its yearly figures.
 */
public class TawteenStatsMasterInfo {

    /**
     * The SerializedName string, not the field name, decides the JSON mapping. Renaming a field is
     * harmless, but changing a quoted key breaks the match with the server's JSON.
     */
    @SerializedName("TargetTawteen")
    private TargetTawteen targetTawteen;
    /**
     * Null when the key is absent, and an empty list when the JSON array is empty, so callers
     * check both before reading a year.
     */
    @SerializedName("TawteenMasterYears")
    private List<TawteenMasterYear> tawteenMasterYears;

    public TawteenStatsMasterInfo() {
    }

    public TargetTawteen getTargetTawteen() {
        return targetTawteen;
    }

    public List<TawteenMasterYear> getTawteenMasterYears() {
        return tawteenMasterYears;
    }

    /**
     * Target block for one year: the required percentage and citizen count as text, plus a
     * DeleteFlag.
     */
    public static class TargetTawteen {
        /**
         * A boxed Boolean, so a missing or null DeleteFlag yields null rather than false. Unboxing
         * the getter's result in a condition then throws NullPointerException.
         */
        @SerializedName("DeleteFlag")
        private Boolean deleteFlag;
        @SerializedName("Year")
        private String year;
        /**
         * Both targets are text. A percentage such as "2.5" must be parsed before it is compared
         * with a year row's achieved percentage.
         */
        @SerializedName("TargetPercentage")
        private String targetPercentage;
        @SerializedName("TargetCitizens")
        private String targetCitizens;

        public Boolean getDeleteFlag() {
            return deleteFlag;
        }

        public String getYear() {
            return year;
        }

        public String getTargetPercentage() {
            return targetPercentage;
        }

        public String getTargetCitizens() {
            return targetCitizens;
        }
    }

    /**
     * One year's row of counts and percentages. Each field holds the text of the JSON key given in
     * its annotation.
     */
    public static class TawteenMasterYear {
        @SerializedName("MasterLogId")
        private String masterLogId;
        /**
         * Year is text here, as in TargetTawteen, so matching a row to the target compares strings
         * exactly. Stray spaces or leading zeros prevent a match.
         */
        @SerializedName("Year")
        private String year;
        @SerializedName("AllTotalEmployeesCount")
        private String allTotalEmployeesCount;
        @SerializedName("TotalEmployeesCount")
        private String totalEmployeesCount;
        @SerializedName("TotalNonCitizens")
        private String totalNonCitizens;
        @SerializedName("TotalCitizensNoIntern")
        private String totalCitizensNoIntern;
        @SerializedName("TotalCitizensWith4000Salary")
        private String totalCitizensWith4000Salary;
        @SerializedName("TotalNonCitizensWith4000Salary")
        private String totalNonCitizensWith4000Salary;
        @SerializedName("TotalCitizensPlusNonCitizensWith4000Salary")
        private String totalCitizensPlusNonCitizensWith4000Salary;
        /**
         * The key is spelled AchivedPercentage, and the annotation must keep that exact spelling
         * for Gson to fill the field.
         */
        @SerializedName("AchivedPercentage")
        private String achivedPercentage;
        @SerializedName("CitizensPercentage")
        private String citizensPercentage;
        @SerializedName("SkilledCitizensPercentage")
        private String skilledCitizensPercentage;
        @SerializedName("Difference")
        private String difference;
        @SerializedName("TawteenTotalCitizens")
        private String tawteenTotalCitizens;
        @SerializedName("TotalCitizensIntern")
        private String totalCitizensIntern;
        @SerializedName("TotalCitizensSkilled")
        private String totalCitizensSkilled;
        @SerializedName("TotalCitizensNonSkilled")
        private String totalCitizensNonSkilled;
        @SerializedName("TotalNonCitizensSkilled")
        private String totalNonCitizensSkilled;
        @SerializedName("TotalNonCitizensNonSkilled")
        private String totalNonCitizensNonSkilled;
        @SerializedName("TotalRequiredCitizensFor2Percent")
        private String totalRequiredCitizensFor2Percent;
        @SerializedName("TotalRequiredCitizensForFirstLevel")
        private String totalRequiredCitizensForFirstLevel;
        /**
         * TawteenStatus is free text from the server; nothing here maps it to a fixed set of
         * values.
         */
        @SerializedName("TawteenStatus")
        private String tawteenStatus;
        @SerializedName("TargetPercentage")
        private String targetPercentage;
        @SerializedName("RequiredNGTShouldHired")
        private String requiredNGTShouldHired;
        @SerializedName("FinePercent")
        private String finePercent;
        /**
         * Kept separately from FinePercent; neither value is derived from the other here.
         */
        @SerializedName("FinePercentDesc")
        private String finePercentDesc;

        public String getMasterLogId() {
            return masterLogId;
        }

        public String getYear() {
            return year;
        }

        public String getAllTotalEmployeesCount() {
            return allTotalEmployeesCount;
        }

        public String getTotalEmployeesCount() {
            return totalEmployeesCount;
        }

        public String getTotalNonCitizens() {
            return totalNonCitizens;
        }

        public String getTotalCitizensNoIntern() {
            return totalCitizensNoIntern;
        }

        public String getTotalCitizensWith4000Salary() {
            return totalCitizensWith4000Salary;
        }

        public String getTotalNonCitizensWith4000Salary() {
            return totalNonCitizensWith4000Salary;
        }

        public String getTotalCitizensPlusNonCitizensWith4000Salary() {
            return totalCitizensPlusNonCitizensWith4000Salary;
        }

        public String getAchivedPercentage() {
            return achivedPercentage;
        }

        public String getCitizensPercentage() {
            return citizensPercentage;
        }

        public String getSkilledCitizensPercentage() {
            return skilledCitizensPercentage;
        }

        public String getDifference() {
            return difference;
        }

        public String getTawteenTotalCitizens() {
            return tawteenTotalCitizens;
        }

        public String getTotalCitizensIntern() {
            return totalCitizensIntern;
        }

        public String getTotalCitizensSkilled() {
            return totalCitizensSkilled;
        }

        public String getTotalCitizensNonSkilled() {
            return totalCitizensNonSkilled;
        }

        public String getTotalNonCitizensSkilled() {
            return totalNonCitizensSkilled;
        }

        public String getTotalNonCitizensNonSkilled() {
            return totalNonCitizensNonSkilled;
        }

        public String getTotalRequiredCitizensFor2Percent() {
            return totalRequiredCitizensFor2Percent;
        }

        public String getTotalRequiredCitizensForFirstLevel() {
            return totalRequiredCitizensForFirstLevel;
        }

        public String getTawteenStatus() {
            return tawteenStatus;
        }

        public String getTargetPercentage() {
            return targetPercentage;
        }

        public String getRequiredNGTShouldHired() {
            return requiredNGTShouldHired;
        }

        public String getFinePercent() {
            return finePercent;
        }

        public String getFinePercentDesc() {
            return finePercentDesc;
        }
    }
}
