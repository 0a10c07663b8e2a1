/*
 * Adds a search box to the toolbar screen: the toolbar's search button opens it through
 * animateSearchBoxIn, and the keyboard's search action sends the typed text to onSearch. The clear
 * button works in two steps. A tap with text in the box empties it, and a tap on an empty box
 * closes it; both then call onSearch with an empty string. Subclasses give the hint text and may
 * turn on the filter button through showFilter.
 */
package ae.gov.jalbenex.base;

import ae.gov.jalbenex.R;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A toolbar screen whose search button can open an in-toolbar search box. The text entered is
 * handed to onSearch when the keyboard's search action is pressed.
 */
public abstract class SearchableToolbarActivity extends ToolbarActivity {

    /**
     * Bound by SearchableToolbarActivity_ViewBinding; it stays null until that binding has run.
     */
    @BindView(R.id.search_box)
    protected LinearLayout mSearchBox;
    @BindView(R.id.search_box_text)
    protected EditText mSearchBoxText;

    protected abstract int getHintResourceId();

    protected void onSearch(String searchText) {
    }

    protected boolean showFilter() {
        return false;
    }

    @Override
    protected void initializeControls() {
        super.initializeControls();
        mSearchBoxText.setHint(getHintResourceId());
        // Only IME_ACTION_SEARCH is consumed by returning true; any other action returns false, so
        // the editor's default handling still happens.
        mSearchBoxText.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                onSearch(textView.getText().toString());
                return true;
            }
            return false;
        });
        // The base returns false, so the filter button stays GONE unless a subclass overrides
        // showFilter.
        findViewById(R.id.filter_btn).setVisibility(showFilter() ? View.VISIBLE : View.GONE);
        // When hideCall() returns true, the call button's visibility is left as it was; otherwise
        // it is forced visible.
        if (!hideCall()) {
            mCallBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void animateSearchBoxIn() {
        mSearchBox.setVisibility(View.VISIBLE);
        mToolbarTitleTv.setVisibility(View.GONE);
        mSearchBtn.setVisibility(View.GONE);
        // Focus is requested before showSoftInput, because the keyboard is shown for the focused
        // editor.
        mSearchBoxText.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mSearchBoxText, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void animateSearchBoxOut() {
        hideKeyboard();
        // Emptying the text here means the box opens empty the next time.
        mSearchBoxText.setText("");
        mSearchBox.setVisibility(View.GONE);
        mToolbarTitleTv.setVisibility(View.VISIBLE);
        mSearchBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the entered text; on an empty box it closes the search box and lists everything
     * again.
     */
    @OnClick(R.id.search_box_clear_btn)
    public void onSearchBoxClearClick() {
        // For example, with "abc" typed, the first tap empties the box and the second tap closes
        // it; each tap ends with onSearch("").
        if (mSearchBoxText.getText().length() == 0) {
            animateSearchBoxOut();
        } else {
            mSearchBoxText.setText("");
        }
        onSearch("");
    }

    private void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mSearchBoxText.getWindowToken(), 0);
    }
}
