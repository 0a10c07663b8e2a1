/*
 * Shows an Establishment's WPS status in the new_wps_employee_header_item layout. textView56 gets
 * wpsStatusText, with its colour picked from the boolean wpsStatus, and another text view gets the
 * whole object through ViewKt.setCountRatio. The constructor resolves 11 view slots, hands the
 * named ones to the base class and calls invalidateAll, so the first pass writes every view.
 * Setters only raise bits in mDirtyFlags and request a rebind; executeBindings snapshots and
 * clears those bits under the lock, then updates the views. Changes made inside the Establishment
 * object are not observed and need another setEstablishment or invalidateAll call.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Establishment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Variant with the ban button last. Its status colour is the reverse of the Ar variant: true gives
 * fines, false gives colorSomeCyan.
 */
public class NewWpsEmployeeHeaderItemBindingImpl extends NewWpsEmployeeHeaderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Fills slots 3 to 10 by id; slot 0 is the card, and slots 1 and 2 are the bound text
        // views located by their binding tags.
        sViewsWithIds.put(R.id.wpsFilterView, 3);
        sViewsWithIds.put(R.id.textView53, 4);
        sViewsWithIds.put(R.id.textView54, 5);
        sViewsWithIds.put(R.id.textView55, 6);
        sViewsWithIds.put(R.id.textView60, 7);
        sViewsWithIds.put(R.id.viewNotesTv, 8);
        sViewsWithIds.put(R.id.viewWpsSummary, 9);
        sViewsWithIds.put(R.id.btn_wps_ban, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public NewWpsEmployeeHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10; raising the highest index in the id table without
        // raising this count would make a cast read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewWpsEmployeeHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot 7 is textView60, 8 is viewNotesTv and 9 is viewWpsSummary, in the order given
        // by this class's id table; the casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (ae.gov.jalbenex.wps.WpsFilterView) bindings[3]
            );
        // Tags are cleared only on the card and on the two views that get bound values, after
        // which setRootTag links the root to this binding.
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
                // 0x2 marks a full invalidation; executeBindings rebinds on it exactly as it does
                // for a new establishment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains; only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, the same id notified in setEstablishment; a wrong value type
        // under it throws ClassCastException.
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
        // The reference is stored outside the lock but before the dirty bit, so the scheduled pass
        // reads it.
        this.mEstablishment = Establishment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear keeps a concurrent setEstablishment from being lost: its bit
            // survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ae.gov.jalbenex.data.realm.Establishment establishment = mEstablishment;
        boolean establishmentIsWpsStatusMEstablishmentIsWpsStatus = false;
        int establishmentIsWpsStatusTextColor1 = 0;
        java.lang.String establishmentWpsStatusTextMEstablishmentWpsStatusText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When establishment is null, wpsStatus stays false and the text stays null, so
                // textView56 ends up with no text in colorSomeCyan.
                if (establishment != null) {
                    // read establishment.wpsStatus
                    establishmentIsWpsStatusMEstablishmentIsWpsStatus = establishment.isWpsStatus();
                    // read establishment.wpsStatusText
                    establishmentWpsStatusTextMEstablishmentWpsStatusText = establishment.getWpsStatusText();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Sets 0x8 when the status is true and 0x4 when it is false, on the local flags,
                // as listed in the flag mapping.
                if(establishmentIsWpsStatusMEstablishmentIsWpsStatus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read establishment.wpsStatus ? @color/fines : @color/colorSomeCyan
                establishmentIsWpsStatusTextColor1 = establishmentIsWpsStatusMEstablishmentIsWpsStatus ? getColorFromResource(textView56, R.color.fines) : getColorFromResource(textView56, R.color.colorSomeCyan);
        }
        // textView56's text and colour are applied together, so they always reflect the same
        // establishment snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            // setCountRatio receives the establishment exactly as read, which can be null.
            ae.gov.jalbenex.extensions.ViewKt.setCountRatio(this.mboundView1, establishment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView56, establishmentWpsStatusTextMEstablishmentWpsStatusText);
            this.textView56.setTextColor(establishmentIsWpsStatusTextColor1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): establishment
        flag 1 (0x2L): null
        flag 2 (0x4L): establishment.wpsStatus ? @color/fines : @color/colorSomeCyan
        flag 3 (0x8L): establishment.wpsStatus ? @color/fines : @color/colorSomeCyan
    flag mapping end*/
}
