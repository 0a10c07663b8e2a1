/*
 * Assigns fixed integer ids 0 to 5 to the bindable property names used by data binding.
 */
package ae.gov.jalbenex;

public class BR {
  public static final int _all = 0;

  public static final int employee = 1;

  public static final int establishment = 2;

  public static final int exclusionReason = 3;

  public static final int note = 4;

  public static final int position = 5;
}
