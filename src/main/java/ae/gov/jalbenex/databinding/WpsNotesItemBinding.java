/*
 * Abstract binding with one non-null TextView and a bindable String note; setNote is abstract, so
 * a concrete subclass decides how mNote reaches textView25.
 */
package ae.gov.jalbenex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WpsNotesItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView25;

  @Bindable
  protected String mNote;

  protected WpsNotesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView25 = textView25;
  }

  public abstract void setNote(@Nullable String note);
}
