/*
 * Declares the typed view fields and the Employee variable for the new_wps_employee_item layout,
 * plus the static entry points that inflate or bind it. inflateInternal and bind create the
 * concrete subclass, which implements setEmployee and fills the views. Callers obtain an instance
 * through inflate or bind and then call setEmployee. getEmployee returns the last value that
 * setter stored.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.data.realm.Employee;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NewWpsEmployeeItemBinding extends ViewDataBinding {

    /**
     * Each view field is final and is set once by the subclass constructor from the array that
     * mapBindings returns.
     */
    @Nullable
    public final de.hdodenhof.circleimageview.CircleImageView employeeCiv;
    @NonNull
    public final androidx.cardview.widget.CardView establishmentItem;
    @NonNull
    public final ImageView imageView12;
    @Nullable
    public final TextView reasonBtn;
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
    @Nullable
    public final TextView textView80;
    @Nullable
    public final androidx.constraintlayout.widget.Group wpsReasonGroup;
    /**
     * Set through the subclass's setEmployee, which also marks the binding dirty. Writing this
     * field directly would not start a rebind.
     */
    @Bindable
    protected Employee mEmployee;

    protected NewWpsEmployeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , de.hdodenhof.circleimageview.CircleImageView employeeCiv
            , androidx.cardview.widget.CardView establishmentItem
            , android.widget.ImageView imageView12
            , android.widget.TextView reasonBtn
            , android.widget.TextView textView47
            , android.widget.TextView textView48
            , android.widget.TextView textView49
            , android.widget.TextView textView57
            , android.widget.TextView textView59
            , android.widget.TextView textView60
            , android.widget.TextView textView80
            , androidx.constraintlayout.widget.Group wpsReasonGroup
    ) {
        // _localFieldCount is the number of observable fields the binding may track. The
        // subclasses here pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.employeeCiv = employeeCiv;
        this.establishmentItem = establishmentItem;
        this.imageView12 = imageView12;
        this.reasonBtn = reasonBtn;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.textView49 = textView49;
        this.textView57 = textView57;
        this.textView59 = textView59;
        this.textView60 = textView60;
        this.textView80 = textView80;
        this.wpsReasonGroup = wpsReasonGroup;
    }

    @NonNull
    public static NewWpsEmployeeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewWpsEmployeeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. When it is false, root
        // still supplies layout params.
        return (NewWpsEmployeeItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ae.gov.jalbenex.R.layout.new_wps_employee_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewWpsEmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewWpsEmployeeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // params until the caller adds it somewhere.
        return (NewWpsEmployeeItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ae.gov.jalbenex.R.layout.new_wps_employee_item, null, false, component);
    }

    public static NewWpsEmployeeItemBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewWpsEmployeeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already stored on view, or creates one for it against the
        // new_wps_employee_item layout.
        return (NewWpsEmployeeItemBinding) bind(component, view, ae.gov.jalbenex.R.layout.new_wps_employee_item);
    }

    @Nullable
    public Employee getEmployee() {
        // Returns only what setEmployee last stored, whether or not the views have been rebound
        // yet.
        return mEmployee;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind. The views change only
     * when that rebind runs.
     */
    public abstract void setEmployee(@Nullable Employee Employee);
}
