/*
 * Declares a single placement, ONLY_BOTTOM, which puts the whole margin below each item.
 */
package ae.gov.jalbenex.extensions

/**
 * Which sides of a list item receive the margin added by addItemMargins.
 */
enum class MarginStrategy {
    ONLY_BOTTOM
}
