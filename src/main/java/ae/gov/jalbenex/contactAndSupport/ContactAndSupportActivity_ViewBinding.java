package ae.gov.jalbenex.contactAndSupport;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.SearchableToolbarActivity_ViewBinding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The type Contact and support activity view binding.
 */
public class ContactAndSupportActivity_ViewBinding extends SearchableToolbarActivity_ViewBinding {
    private ContactAndSupportActivity target;

    private View view7f090569;

    /**
     * Instantiates a new Contact and support activity view binding.
     *
     * @param target the target
     */
    public ContactAndSupportActivity_ViewBinding(ContactAndSupportActivity target) {
        // The window's decor view is used as the root for all view lookups.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Instantiates a new Contact and support activity view binding.
     *
     * @param target the target
     * @param source the source
     */
    public ContactAndSupportActivity_ViewBinding(final ContactAndSupportActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if search_btn is missing from the layout. The description string is there to name
        // the bound method in that error.
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onSearchClick'");
        view7f090569 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so onSearchClick does not fire
        // twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSearchClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call to unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target = null;


        // Removing the listener drops the view's reference to the click handler, which calls back
        // into the activity.
        view7f090569.setOnClickListener(null);
        view7f090569 = null;

        super.unbind();
    }
}
