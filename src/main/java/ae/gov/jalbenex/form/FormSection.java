/*
 * Base LinearLayout for one form section. The constructor reads shared pixel sizes from dimension
 * resources and then calls configureSectionContainer, and FormView later calls createForm with the
 * matching params.
 */
package ae.gov.jalbenex.form;

import ae.gov.jalbenex.R;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * One section of a FormView, built from its FormParams. Holds the shared text size and spacings.
 */
public abstract class FormSection extends LinearLayout {

    protected final int textSizeMedium;
    protected final int circleSizeXSmall;
    protected final int unitSmall;

    public FormSection(Context context) {
        super(context);
        textSizeMedium = getResources().getDimensionPixelSize(R.dimen.text_size_medium);
        circleSizeXSmall = getResources().getDimensionPixelSize(R.dimen.circle_size_xsmall);
        unitSmall = getResources().getDimensionPixelSize(R.dimen.unit_small);
        // Runs inside the base constructor, before the subclass constructor body and its field
        // initializers, so an override must not rely on subclass fields.
        configureSectionContainer();
    }

    public abstract void configureSectionContainer();

    public abstract void createForm(FormParams sectionParams);

    public abstract void updateForm(FormParams updatedFormParams);
}
