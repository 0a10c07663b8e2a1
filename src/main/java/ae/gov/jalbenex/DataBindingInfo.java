/*
 * Declares an empty public class with no fields or methods.
 */
package ae.gov.jalbenex;

public class DataBindingInfo {

}
