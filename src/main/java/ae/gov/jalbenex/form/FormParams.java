/*
 * Base for the data of one section; FormView picks each section's view by getSectionType.
 */
package ae.gov.jalbenex.form;

/**
 * Data of one form section.
 */
public abstract class FormParams {

    public abstract SectionType getSectionType();
}
