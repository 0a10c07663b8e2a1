/*
 * Subtitle entry of a labour law chapter, holding only its title.
 */
package ae.gov.jalbenex.labourlaw;

/**
 * A subtitle of a labour law chapter.
 */
public class ChildItem {
    public String title;
}
