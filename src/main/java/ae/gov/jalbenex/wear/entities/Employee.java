/*
 * Value object with only a constructor: every field is set once from the arguments, in order.
 * Nothing in the class changes or exposes the fields afterwards, so any JSON conversion has to
 * work on the fields themselves.
 */
package ae.gov.jalbenex.wear.entities;

/**
 * Employee row sent to the watch as JSON.
 */
public class Employee {
    private String personCode;
    /**
     * count is the only numeric field; dates, codes, card and passport numbers are all kept as
     * text exactly as the caller formats them.
     */
    private int count;
    private String name;
    private String nationality;
    private String cardExpiryDate;
    private String destinationClass;
    private String establishmentName;
    private String labourCardNumber;
    private String emirate;
    private String imageUrl;
    private String profession;
    private String birthDate;
    private String passportNo;

    public Employee(String personCode, int count, String name, String nationality, String cardExpiryDate, String destinationClass,
                    String establishmentName, String labourCardNumber, String emirate, String imageUrl, String profession,
                    String birthDate, String passportNo) {
        this.personCode = personCode;
        this.count = count;
        this.name = name;
        this.nationality = nationality;
        this.cardExpiryDate = cardExpiryDate;
        this.destinationClass = destinationClass;
        this.establishmentName = establishmentName;
        this.labourCardNumber = labourCardNumber;
        this.emirate = emirate;
        this.imageUrl = imageUrl;
        this.profession = profession;
        this.birthDate = birthDate;
        this.passportNo = passportNo;
    }
}
