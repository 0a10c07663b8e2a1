/*
 * Declares the view fields and Employee variable for the new_wps_employee_selected_item layout,
 * which includes a check box. It also provides static inflate and bind entry points that return
 * the concrete subclass created for that layout. Callers get an instance from inflate or bind and
 * then call setEmployee, which a subclass implements to store the value and schedule a rebind.
 * getEmployee only returns the stored value.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.data.realm.Employee;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NewWpsEmployeeSelectedItemBinding extends ViewDataBinding {

    @Nullable
    public final de.hdodenhof.circleimageview.CircleImageView employeeCiv;
    @NonNull
    public final androidx.cardview.widget.CardView establishmentItem;
    /**
     * Nothing in this class reads or writes the check box's checked state.
     */
    @Nullable
    public final CheckBox selectChkbx;
    @Nullable
    public final TextView textView47;
    @Nullable
    public final TextView textView48;
    @Nullable
    public final TextView textView49;
    @Nullable
    public final TextView textView57;
    @Nullable
    public final TextView textView59;
    @Nullable
    public final TextView textView60;
    /**
     * Written by the subclass setter. Assigning it directly skips the dirty mark and leaves the
     * views stale.
     */
    @Bindable
    protected Employee mEmployee;

    protected NewWpsEmployeeSelectedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , de.hdodenhof.circleimageview.CircleImageView employeeCiv
            , androidx.cardview.widget.CardView establishmentItem
            , android.widget.CheckBox selectChkbx
            , android.widget.TextView textView47
            , android.widget.TextView textView48
            , android.widget.TextView textView49
            , android.widget.TextView textView57
            , android.widget.TextView textView59
            , android.widget.TextView textView60
    ) {
        // Each view field is final and assigned once, here, from what the subclass constructor
        // passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.employeeCiv = employeeCiv;
        this.establishmentItem = establishmentItem;
        this.selectChkbx = selectChkbx;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.textView49 = textView49;
        this.textView57 = textView57;
        this.textView59 = textView59;
        this.textView60 = textView60;
    }

    @NonNull
    public static NewWpsEmployeeSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set through DataBindingUtil, which is null if none
        // was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewWpsEmployeeSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource determines which subclass is created, and the result is cast to this
        // abstract type.
        return (NewWpsEmployeeSelectedItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ae.gov.jalbenex.R.layout.new_wps_employee_selected_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewWpsEmployeeSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewWpsEmployeeSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached until the caller adds it to a
        // view group.
        return (NewWpsEmployeeSelectedItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ae.gov.jalbenex.R.layout.new_wps_employee_selected_item, null, false, component);
    }

    public static NewWpsEmployeeSelectedItemBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewWpsEmployeeSelectedItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from new_wps_employee_selected_item and returns the
        // binding already stored on it if there is one.
        return (NewWpsEmployeeSelectedItemBinding) bind(component, view, ae.gov.jalbenex.R.layout.new_wps_employee_selected_item);
    }

    @Nullable
    public Employee getEmployee() {
        // Reflects only the last value given to setEmployee, which may not yet be shown on screen.
        return mEmployee;
    }

    /**
     * Abstract: the implementation decides how and when the employee reaches the views.
     */
    public abstract void setEmployee(@Nullable Employee Employee);
}
