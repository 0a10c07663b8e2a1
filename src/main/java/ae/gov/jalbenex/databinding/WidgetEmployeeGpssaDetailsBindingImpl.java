/*
 * Concrete binding for the employee GPSSA details widget. It finds the content container, the
 * progress bar and twenty LabelTextWidget rows once and hands them to the superclass fields. No
 * variables or observables are bound, so its only state is the dirty flag, which invalidateAll
 * sets and executeBindings clears.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.LabelTextWidget;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WidgetEmployeeGpssaDetailsBindingImpl
        extends WidgetEmployeeGpssaDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 22, and an added id needs a new slot and a larger count below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_content, 1);
        sViewsWithIds.put(R.id.widget_status, 2);
        sViewsWithIds.put(R.id.widget_establishment_number, 3);
        sViewsWithIds.put(R.id.widget_gpssa_number, 4);
        sViewsWithIds.put(R.id.widget_establishment_name_en, 5);
        sViewsWithIds.put(R.id.widget_establishment_name_ar, 6);
        sViewsWithIds.put(R.id.widget_commercial_licence, 7);
        sViewsWithIds.put(R.id.widget_establishment_type, 8);
        sViewsWithIds.put(R.id.widget_sector, 9);
        sViewsWithIds.put(R.id.widget_subscription_date, 10);
        sViewsWithIds.put(R.id.widget_work_start_date, 11);
        sViewsWithIds.put(R.id.widget_work_title, 12);
        sViewsWithIds.put(R.id.widget_housing_allowance, 13);
        sViewsWithIds.put(R.id.widget_basic_salary, 14);
        sViewsWithIds.put(R.id.widget_children_bonus, 15);
        sViewsWithIds.put(R.id.widget_social_bonus, 16);
        sViewsWithIds.put(R.id.widget_other_allowance, 17);
        sViewsWithIds.put(R.id.widget_expensive_life_bonus, 18);
        sViewsWithIds.put(R.id.widget_employee_cut, 19);
        sViewsWithIds.put(R.id.widget_employee_cut_amount, 20);
        sViewsWithIds.put(R.id.widget_cut_last_date, 21);
        sViewsWithIds.put(R.id.pb_gpssa, 22);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so a binding is pending from construction; afterwards only bit 0x1
     * is written.
     */
    private long mDirtyFlags = -1L;

    public WidgetEmployeeGpssaDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: the root in slot 0 plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private WidgetEmployeeGpssaDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Arguments follow the superclass constructor's
        // order, not slot order; for example, bindings[14] is passed third.
        super(bindingComponent, root, 0
                ,(LinearLayout) bindings[1]
                ,(ProgressBar) bindings[22]
                ,(LabelTextWidget) bindings[14]
                ,(LabelTextWidget) bindings[15]
                ,(LabelTextWidget) bindings[7]
                ,(LabelTextWidget) bindings[21]
                ,(LabelTextWidget) bindings[19]
                ,(LabelTextWidget) bindings[20]
                ,(LabelTextWidget) bindings[6]
                ,(LabelTextWidget) bindings[5]
                ,(LabelTextWidget) bindings[3]
                ,(LabelTextWidget) bindings[8]
                ,(LabelTextWidget) bindings[18]
                ,(LabelTextWidget) bindings[4]
                ,(LabelTextWidget) bindings[13]
                ,(LabelTextWidget) bindings[17]
                ,(LabelTextWidget) bindings[9]
                ,(LabelTextWidget) bindings[16]
                ,(LabelTextWidget) bindings[2]
                ,(LabelTextWidget) bindings[10]
                ,(LabelTextWidget) bindings[11]
                ,(LabelTextWidget) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding so that it can later be looked up
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is written under the instance lock, the same lock hasPendingBindings and
            // executeBindings take.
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
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flag, so
            // hasPendingBindings is false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object o) {
        // Returns true for any id and stores nothing, since this class keeps no variable fields.
        return true;
    }
}
