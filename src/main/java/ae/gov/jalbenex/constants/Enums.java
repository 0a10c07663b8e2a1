package ae.gov.jalbenex.constants;

/**
 * Enums.
 */
public class Enums {
    /**
     * The enum Document type.
     */
    public enum DocumentType {
        /**
         * Employee card document type.
         */
        EMPLOYEE_CARD(1),
        /**
         * Passport document type.
         */
        PASSPORT(2),
        /**
         * Company license document type.
         */
        COMPANY_LICENSE(3),
        /**
         * Employee contract document type.
         */
        EMPLOYEE_CONTRACT(4),
        /**
         * Quota attachments document type.
         */
        QUOTA_ATTACHMENTS(5);
        /**
         * The codes run from 1 to 5, while ordinal() starts at 0. Always use getCode() for the
         * numeric value; for example, PASSPORT is code 2 but ordinal 1.
         */
        int code;

        DocumentType(int code) {
            this.code = code;
        }

        /**
         * Gets code.
         *
         * @return the code
         */
        public int getCode() {
            return code;
        }

    }
    /**
     * The enum Content type.
     */
    public enum ContentType {
        /**
         * PDF content type.
         */
        PDF(4);

        private final int value;

        ContentType(int value) {
            this.value = value;
        }

        /**
         * Gets value.
         *
         * @return value value
         */
        public int getValue() {
            return value;
        }
    }
}
