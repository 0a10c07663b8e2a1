/*
 * Binds one row showing an exclusion reason: a ConstraintLayout root whose background alternates
 * by row position and a TextView showing the reason's description. Each setter stores its value,
 * sets a dirty bit under the lock and requests a rebind; executeBindings later takes and clears
 * all dirty bits and updates only the views whose inputs changed. Bit 0x1 marks position, 0x2 the
 * reason and 0x4 a full invalidation, so mask 0x5 selects the background work and mask 0x6 the
 * text work.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class NewWpsExclusionReasonItemBindingImpl extends NewWpsExclusionReasonItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public NewWpsExclusionReasonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array for the root at index 0 and the text view at index
        // 1; both static tables are null, so no included layouts or extra ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewWpsExclusionReasonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate these views during mapping are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the background and text even if no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks 0x5 and 0x6, so one bit forces both the background and
                // the text to be recomputed.
                mDirtyFlags = 0x4L;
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
        // Ids 5 and 3 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (5 == variableId) {
            setPosition((Integer) variable);
        }
        else if (3 == variableId) {
            setExclusionReason((ae.gov.jalbenex.data.realm.WpsExclusionReason) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setExclusionReason(@Nullable ae.gov.jalbenex.data.realm.WpsExclusionReason ExclusionReason) {
        this.mExclusionReason = ExclusionReason;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets a fresh
        // bit and causes another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        ae.gov.jalbenex.data.realm.WpsExclusionReason exclusionReason = mExclusionReason;
        int backgroundColor = 0;
        java.lang.String exclusionReasonDescription = null;
        int integerRemainder = 0;
        boolean integerValue = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null position leaves the remainder at 0, so it is treated as even. Example:
                // position 4 gives 0 and the gray color, position 3 gives 1 and white, and
                // position -3 gives -1, which is not 0, so white.
                if (position != null) {
                    // read position % 2
                    integerRemainder = ((androidx.databinding.ViewDataBinding.safeUnbox(position)) % (2));
                }


                // read position % 2 == 0
                integerValue = (integerRemainder) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(integerValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read position % 2 == 0 ? @color/colorSomeGray : @color/colorWhite
                backgroundColor = ((integerValue) ? (getColorFromResource(mboundView0, R.color.colorSomeGray)) : (getColorFromResource(mboundView0, R.color.colorWhite)));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null reason leaves the description null, which clears the row's text.
                if (exclusionReason != null) {
                    // read exclusionReason.description
                    exclusionReasonDescription = exclusionReason.getDescription();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The color int chosen above is wrapped in a drawable because setBackground takes a
            // drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, exclusionReasonDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): exclusionReason
        flag 2 (0x4L): null
        flag 3 (0x8L): position % 2 == 0 is false
        flag 4 (0x10L): position % 2 == 0 is true
    flag mapping end*/
}
