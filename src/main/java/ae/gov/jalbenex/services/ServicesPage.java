/*
 * Base of a service-groups pager page that inflates its layout into itself and binds views with
 * ButterKnife during construction. Subclasses supply layout, tag, title, icon, loading and
 * filtering.
 */
package ae.gov.jalbenex.services;

import ae.gov.jalbenex.data.realm.ServicesGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import java.util.List;

/**
 * A pager page of service groups. It inflates its layout and binds its views on construction and
 * is tagged with its page tag.
 */
public abstract class ServicesPage extends RelativeLayout {

    public ServicesPage(Context context) {
        super(context);
        initializeControls();
    }

    public ServicesPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeControls();
    }

    private void initializeControls() {
        // getLayoutResourceId is called from the superclass constructor before subclass fields are
        // set, so it must return a constant.
        inflate(getContext(), getLayoutResourceId(), this);
        // Binding runs right after inflation, so bound fields are ready when the subclass
        // constructor body runs.
        ButterKnife.bind(this);
    }

    /**
     * Not called by the constructors; a subclass must call it to tag the page.
     */
    protected void setTag() {
        setTag(getPageTag());
    }

    protected abstract int getLayoutResourceId();

    public abstract String getPageTag();

    public abstract String getPageTitle();

    public abstract int getPageIcon();

    public abstract void loadPage(List<ServicesGroup> servicesGroups);

    public abstract void searchPage(String query);
}
