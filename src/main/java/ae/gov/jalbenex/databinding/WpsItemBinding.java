/*
 * Abstract binding for one list item layout. It exposes the layout's progress bar, constraint
 * layout and text views as non-null final fields, plus a bindable Establishment variable. The
 * constructor only stores the views it is given and passes the binding component, root and local
 * field count up to ViewDataBinding. setEstablishment is abstract, so a concrete subclass decides
 * how the Establishment in mEstablishment reaches these views.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.data.realm.Establishment;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WpsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar determinateBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mergeLayout;

  @NonNull
  public final android.widget.TextView textView25;

  @NonNull
  public final android.widget.TextView textView26;

  @NonNull
  public final android.widget.TextView textView27;

  @NonNull
  public final android.widget.TextView textView30;

  @NonNull
  public final android.widget.TextView textView31;

  @NonNull
  public final android.widget.TextView textView32;

  @NonNull
  public final android.widget.TextView textView33;

  @NonNull
  public final android.widget.TextView textView34;

  @NonNull
  public final android.widget.TextView textView38;

  @NonNull
  public final android.widget.TextView textView42;

  @NonNull
  public final android.widget.TextView textView43;

  @Bindable
  protected Establishment mEstablishment;

  /**
   * The view arguments arrive in the order the fields are declared and each is assigned exactly
   * once, so none of the view fields can change after construction.
   */
  protected WpsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar determinateBar, androidx.constraintlayout.widget.ConstraintLayout mergeLayout, android.widget.TextView textView25, android.widget.TextView textView26, android.widget.TextView textView27, android.widget.TextView textView30, android.widget.TextView textView31, android.widget.TextView textView32, android.widget.TextView textView33, android.widget.TextView textView34, android.widget.TextView textView38, android.widget.TextView textView42, android.widget.TextView textView43) {
    super(_bindingComponent, _root, _localFieldCount);
    this.determinateBar = determinateBar;
    this.mergeLayout = mergeLayout;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView38 = textView38;
    this.textView42 = textView42;
    this.textView43 = textView43;
  }

  public abstract void setEstablishment(@Nullable Establishment establishment);
}
