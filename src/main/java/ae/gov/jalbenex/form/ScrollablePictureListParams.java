/*
 * Same fields as PictureListParams; only the section type differs, so FormView builds the
 * scrolling section.
 */
package ae.gov.jalbenex.form;

/**
 * A titled, horizontally scrolling strip of pictures with a button.
 */
public class ScrollablePictureListParams extends PictureListParams {

    @Override
    public SectionType getSectionType() {
        return SectionType.SCROLLABLE_PICTURE_LIST;
    }
}
