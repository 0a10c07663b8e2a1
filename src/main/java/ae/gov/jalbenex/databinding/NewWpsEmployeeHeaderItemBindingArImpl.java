/*
 * Binds an Establishment's WPS status to one header layout. textView56 receives wpsStatusText plus
 * a colour chosen from the boolean wpsStatus: colorSomeCyan when true, fines when false. A
 * separate text view is handed the whole object through ViewKt.setCountRatio. The constructor
 * fills an 11-slot view array, passes the named views to the base class and calls invalidateAll,
 * so the first pass binds everything. setEstablishment and invalidateAll only mark bits and
 * request a rebind; executeBindings takes and clears the bits under the object lock, then writes
 * the views.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Establishment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewWpsEmployeeHeaderItemBindingArImpl extends NewWpsEmployeeHeaderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids listed here fill slots 3 to 10. Slots 0 to 2 are the root card and the two bound
        // text views, which are found by their binding tags.
        sViewsWithIds.put(R.id.wpsFilterView, 3);
        sViewsWithIds.put(R.id.textView53, 4);
        sViewsWithIds.put(R.id.textView54, 5);
        sViewsWithIds.put(R.id.textView55, 6);
        sViewsWithIds.put(R.id.viewNotesTv, 7);
        sViewsWithIds.put(R.id.viewWpsSummary, 8);
        sViewsWithIds.put(R.id.textView60, 9);
        sViewsWithIds.put(R.id.btn_wps_ban, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public NewWpsEmployeeHeaderItemBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot used, 10, which holds the ban button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewWpsEmployeeHeaderItemBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes textView56 and slot 9 becomes textView60. This id table puts textView60
        // after the notes and summary views, so these slots differ from those in
        // NewWpsEmployeeHeaderItemBindingImpl.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (ae.gov.jalbenex.wps.WpsFilterView) bindings[3]
            );
        // Only the views that receive bound values lose their binding tags; the root tag is then
        // pointed at this binding.
        this.cardView3.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView56.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, which executeBindings treats the same
                // as a changed establishment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 matches the id passed to notifyPropertyChanged in setEstablishment; other ids
        // return false and change nothing.
        if (2 == variableId) {
            setEstablishment((Establishment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEstablishment(@Nullable Establishment Establishment) {
        // Storing the object before setting the bit guarantees that the requested pass sees it.
        this.mEstablishment = Establishment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never re-marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together lets a setEstablishment that lands during the
            // pass schedule a fresh pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ae.gov.jalbenex.data.realm.Establishment establishment = mEstablishment;
        boolean establishmentIsWpsStatusMEstablishmentIsWpsStatus = false;
        int establishmentIsWpsStatusTextColor1MEstablishmentIsWpsStatus = 0;
        java.lang.String establishmentWpsStatusTextMEstablishmentWpsStatusText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null establishment leaves wpsStatus false and the text null, so textView56 is
                // bound with null text in the fines colour.
                if (establishment != null) {
                    // read establishment.wpsStatus
                    establishmentIsWpsStatusMEstablishmentIsWpsStatus = establishment.isWpsStatus();
                    // read establishment.wpsStatusText
                    establishmentWpsStatusTextMEstablishmentWpsStatusText = establishment.getWpsStatusText();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records the chosen colour branch in the local flags: 0x8 for true, 0x4 for
                // false, matching the mapping at the end of the class.
                if(establishmentIsWpsStatusMEstablishmentIsWpsStatus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read establishment.wpsStatus ? @color/colorSomeCyan : @color/fines
                establishmentIsWpsStatusTextColor1MEstablishmentIsWpsStatus = establishmentIsWpsStatusMEstablishmentIsWpsStatus ? getColorFromResource(textView56, R.color.colorSomeCyan) : getColorFromResource(textView56, R.color.fines);
        }
        // The colour was resolved through textView56's context above. Text and colour are written
        // in the same block, so after any pass they come from the same establishment.
        if ((dirtyFlags & 0x3L) != 0) {

            // setCountRatio is handed the establishment, null included.
            ae.gov.jalbenex.extensions.ViewKt.setCountRatio(this.mboundView1, establishment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView56, establishmentWpsStatusTextMEstablishmentWpsStatusText);
            this.textView56.setTextColor(establishmentIsWpsStatusTextColor1MEstablishmentIsWpsStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): establishment
        flag 1 (0x2L): null
        flag 2 (0x4L): establishment.wpsStatus ? @color/colorSomeCyan : @color/fines
        flag 3 (0x8L): establishment.wpsStatus ? @color/colorSomeCyan : @color/fines
    flag mapping end*/
}
