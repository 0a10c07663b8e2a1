/*
 * Connects the four fields of a persons-list row holder to the views in the row layout, and clears
 * them again on unbind.
 */
package ae.gov.jalbenex.governmentWorker.persons;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public class PersonsListView$PersonsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PersonsListView.PersonsAdapter.ViewHolder target;

    /**
     * Each lookup uses findRequiredViewAsType, which throws if the id is absent or the view has
     * another type. A row layout that lacks any of these four ids therefore fails as soon as the
     * holder is built.
     */
    public PersonsListView$PersonsAdapter$ViewHolder_ViewBinding(PersonsListView.PersonsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.personNameTv = Utils.findRequiredViewAsType(source, R.id.personNameTv, "field 'personNameTv'", TextView.class);
        target.personNationalityTv = Utils.findRequiredViewAsType(source, R.id.personNationalityTv, "field 'personNationalityTv'", TextView.class);
        target.personCiv = Utils.findRequiredViewAsType(source, R.id.personCiv, "field 'personCiv'", CircleImageView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.rolesLl, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PersonsListView.PersonsAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.personNameTv = null;
        target.personNationalityTv = null;
        target.personCiv = null;
        target.linearLayout = null;
    }
}
