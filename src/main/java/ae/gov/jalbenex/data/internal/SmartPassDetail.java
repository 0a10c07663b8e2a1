package ae.gov.jalbenex.data.internal;

/**
 * Body of the SmartPass details upload; the endpoint takes no fields the app sets.
 */
public class SmartPassDetail {
}
