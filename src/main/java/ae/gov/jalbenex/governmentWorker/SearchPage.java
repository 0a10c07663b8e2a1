/*
 * Builds a search form inside a subclass page and turns the user's entries into query filters.
 * loadPage renders the subclass rows through a FormView into the bound container. submitFormData
 * later reads the same fields back by view id, so it only finds them after loadPage has run. The
 * filters reach the host through SearchPageCallbackListener, together with the page tag.
 */
package ae.gov.jalbenex.governmentWorker;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.dashboard.BoardPage;
import ae.gov.jalbenex.data.realm.Lookup;
import ae.gov.jalbenex.form.FormModel;
import ae.gov.jalbenex.form.FormParams;
import ae.gov.jalbenex.form.FormView;
import ae.gov.jalbenex.form.LabelValueParams;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A government-worker search form. Subclasses describe their rows in createFormParams; the form
 * is placed in container_ll at getFormPosition. Subclasses wire their buttons in
 * initializeControls after calling super, which inflates and binds the page.
 */
public abstract class SearchPage extends BoardPage {

    /**
     * Set by SearchPage_ViewBinding from container_ll. loadPage adds the form to it, so binding
     * must come first.
     */
    @BindView(R.id.container_ll)
    LinearLayout mContainerLl;

    public SearchPage(Context context) {
        super(context);
    }

    public SearchPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract List<FormParams> createFormParams(Bundle bundle);

    /**
     * Index in container_ll where the form sections start; larger than the child count means at
     * the end.
     */
    protected abstract int getFormPosition();

    @Override
    public void loadPage(Bundle bundle) {
        FormView formView = new FormView(getContext());
        formView.createForm(createFormParams(bundle));
        // The index is clamped because addView rejects an index past the end. With 2 children and
        // a position of 5, the form goes in at index 2.
        mContainerLl.addView(formView, Math.min(getFormPosition(), mContainerLl.getChildCount()));
    }

    /**
     * Text values by field tag, and the selected lookup id of each spinner that has a selection
     * other than "-1". Sends them to the listener unless every value is empty.
     */
    protected void submitFormData(LabelValueParams params, SearchPageCallbackListener callbacks) {
        // Insertion order keeps the filters in row order.
        Map<String, String> queryFilters = new LinkedHashMap<>();
        boolean hasValue = false;
        for (FormModel.LabelValueRow row : params.getLabelValueRows()) {
            if (row.getValue() instanceof FormModel.EditTextField) {
                FormModel.EditTextField field = (FormModel.EditTextField) row.getValue();
                View view = findViewById(field.getId());
                // Only emptiness is checked, so text made only of spaces is sent as typed.
                if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
                    queryFilters.put(field.getTag(), ((TextView) view).getText().toString());
                    hasValue = true;
                }
            } else if (row.getValue() instanceof FormModel.SpinnerField) {
                FormModel.SpinnerField field = (FormModel.SpinnerField) row.getValue();
                View view = findViewById(field.getId());
                // The chosen Lookup is kept in the spinner's view tag, and an id of "-1" means no
                // selection.
                if (view != null && view.getTag() instanceof Lookup && !"-1".equals(((Lookup) view.getTag()).getId())) {
                    queryFilters.put(field.getTag(), ((Lookup) view.getTag()).getId());
                    hasValue = true;
                }
            }
        }
        // hasValue is false both when every field is empty and when no row is a text or spinner
        // field. Either way the toast shows and the listener is not called.
        if (hasValue) {
            callbacks.onQueryFiltersPrepared(getPageTag(), queryFilters);
        } else {
            Toast.makeText(getContext(), R.string.error_atleast_one_input, Toast.LENGTH_SHORT).show();
        }
    }

    public interface SearchPageCallbackListener {
        void onQueryFiltersPrepared(int pageTag, Map<String, String> queryFilters);

        void onNearByEstablishmentCLicked();

        void onValidationRuleFailed(String fieldName, FormModel.FieldValidationRule failedRule);
    }
}
