/*
 * Section kinds. FormView builds one view per kind and handles rent contracts outside FormSection.
 */
package ae.gov.jalbenex.form;

/**
 * The kind of form section a FormParams describes; FormView picks the section view by it.
 */
public enum SectionType {
    LABEL_VALUE_PAIRS, PICTURE_LIST, SCROLLABLE_PICTURE_LIST, DOCUMENT_LIST, RENT_CONTRACT_LIST
}
