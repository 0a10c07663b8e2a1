/*
 * An abstract page with one form. loadPage and updatePage take the same three steps in order:
 * merge the bundle, let the subclass apply the locked or editable mode, and rebuild the form. The
 * FormView is created once, on the first render, and each render refills it from all the merged
 * data. Subclasses supply the form parameters, the insertion index and the mode handling.
 */
package ae.gov.jalbenex.dashboard;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.form.FormParams;
import ae.gov.jalbenex.form.FormView;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import java.util.List;

/**
 * A board page showing a form built from the page data. Data passed to loadPage and updatePage is
 * merged, and the form is rebuilt from the merged data each time. EXTRA_LOCK_PAGE makes the page
 * read-only.
 */
public abstract class InfoPage extends BoardPage {

    public static final String EXTRA_LOCK_PAGE = "EXTRA_LOCK_PAGE";

    public enum PageMode {
        EDITABLE, LOCKED
    }

    @BindView(R.id.container_ll)
    LinearLayout mContainerLl;

    /**
     * Keys persist across calls, and putAll overwrites a key that is sent again. An update with
     * EXTRA_LOCK_PAGE false therefore unlocks the page, while an update that omits the key keeps
     * the earlier value.
     */
    private final Bundle mPageData = new Bundle();
    private FormView mFormView;

    public InfoPage(Context context) {
        super(context);
    }

    public InfoPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.info_page;
    }

    @Override
    public String getPageTitle() {
        return getContext().getString(R.string.information_lbl);
    }

    @Override
    public int getPageIcon() {
        return 0;
    }

    @Override
    public void loadPage(Bundle pageData) {
        mPageData.putAll(pageData);
        // The mode is applied before renderForm, so on the first load changePageMode runs while
        // mFormView is still null.
        changePageMode(mPageData.getBoolean(EXTRA_LOCK_PAGE, false) ? PageMode.LOCKED : PageMode.EDITABLE);
        renderForm();
    }

    @Override
    public void updatePage(Bundle pageData) {
        mPageData.putAll(pageData);
        changePageMode(mPageData.getBoolean(EXTRA_LOCK_PAGE, false) ? PageMode.LOCKED : PageMode.EDITABLE);
        renderForm();
    }

    private void renderForm() {
        if (mFormView == null) {
            mFormView = new FormView(getContext());
            // The index is clamped for addView. With 2 children and a position of 5, the form goes
            // in at index 2, the end.
            mContainerLl.addView(mFormView, Math.min(getFormPosition(), mContainerLl.getChildCount()));
        }
        mFormView.createForm(createFormParams(mPageData));
    }

    protected abstract List<FormParams> createFormParams(Bundle bundle);

    /**
     * Index in the page container at which the form is placed (the end when larger).
     */
    protected abstract int getFormPosition();

    protected abstract void changePageMode(PageMode mode);
}
