/*
 * Holds a title field, a picture list and a button for a picture section. All three start null and
 * are filled through setters before the section is built. ScrollablePictureListParams reuses these
 * fields and only changes the section type.
 */
package ae.gov.jalbenex.form;

/**
 * A label, a run of round pictures and a button on one line.
 */
public class PictureListParams extends FormParams {

    private FormModel.TextField textField;
    private FormModel.PictureList pictureList;
    private FormModel.ButtonField buttonField;

    public FormModel.TextField getTextField() {
        return textField;
    }

    public void setTextField(FormModel.TextField textField) {
        this.textField = textField;
    }

    public FormModel.PictureList getPictureList() {
        return pictureList;
    }

    public void setPictureList(FormModel.PictureList pictureList) {
        this.pictureList = pictureList;
    }

    public FormModel.ButtonField getButtonField() {
        return buttonField;
    }

    public void setButtonField(FormModel.ButtonField buttonField) {
        this.buttonField = buttonField;
    }

    @Override
    public SectionType getSectionType() {
        return SectionType.PICTURE_LIST;
    }
}
