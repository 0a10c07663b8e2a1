/*
 * Minimal read-only user contract: name, person code and Eida.
 */
package ae.gov.jalbenex.data.realm;

public interface IUser {

    String getName();

    String getPersonCode();

    String getEida();

}
