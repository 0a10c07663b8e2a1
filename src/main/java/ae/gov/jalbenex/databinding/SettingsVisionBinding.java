/*
 * Binds the settings_vision layout, whose LinearLayout root holds two Spinner and two SwitchButton
 * controls, to typed fields. Both inflate overloads build the layout without attaching it and pass
 * it to bind, which checks the four controls in order and throws, naming the first one that is
 * missing.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;

public final class SettingsVisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerDisplay;

  @NonNull
  public final Spinner spinnerFont;

  @NonNull
  public final SwitchButton switchDarkscreen;

  @NonNull
  public final SwitchButton switchScale;

  /**
   * Same object as rootView: bind casts the root to LinearLayout instead of searching for a child.
   */
  @NonNull
  public final LinearLayout userCard;

  private SettingsVisionBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinnerDisplay,
      @NonNull Spinner spinnerFont, @NonNull SwitchButton switchDarkscreen,
      @NonNull SwitchButton switchScale, @NonNull LinearLayout userCard) {
    this.rootView = rootView;
    this.spinnerDisplay = spinnerDisplay;
    this.spinnerFont = spinnerFont;
    this.switchDarkscreen = switchDarkscreen;
    this.switchScale = switchScale;
    this.userCard = userCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsVisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view; the view is
    // added by hand below only when asked, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.settings_vision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsVisionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner_display;
      Spinner spinnerDisplay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDisplay == null) {
        break missingId;
      }

      id = R.id.spinner_font;
      Spinner spinnerFont = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFont == null) {
        break missingId;
      }

      id = R.id.switch_darkscreen;
      SwitchButton switchDarkscreen = ViewBindings.findChildViewById(rootView, id);
      if (switchDarkscreen == null) {
        break missingId;
      }

      id = R.id.switch_scale;
      SwitchButton switchScale = ViewBindings.findChildViewById(rootView, id);
      if (switchScale == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a LinearLayout, before any
      // binding is built.
      LinearLayout userCard = (LinearLayout) rootView;

      return new SettingsVisionBinding((LinearLayout) rootView, spinnerDisplay, spinnerFont,
          switchDarkscreen, switchScale, userCard);
    }
    // Reached only by a break; id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
