/*
 * Concrete binding for the support dialog. The static table maps three view ids to slots 1 to 3 of
 * the array built by mapBindings, slot 0 being the root FrameLayout, and the private constructor
 * hands those slots to the parent's fields. The layout declares no variables or observed fields,
 * so the dirty-flag cycle uses one bit: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogAppSupportBindingImpl extends DialogAppSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices read from bindings in the private constructor;
        // change one and the other must follow.
        sViewsWithIds.put(R.id.close_ib, 1);
        sViewsWithIds.put(R.id.btn_new_request, 2);
        sViewsWithIds.put(R.id.btn_search_for_request_status, 3);
    }
    @NonNull
    private final FrameLayout rootFrameLayout;

    public DialogAppSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAppSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        this.rootFrameLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag records this binding on root.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the first pending check sees work to do.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, since there are no variables to track.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields there is nothing to observe, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock invalidateAll uses; no view values are applied.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
