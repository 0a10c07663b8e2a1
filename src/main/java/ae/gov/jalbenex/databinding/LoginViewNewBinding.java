/*
 * Binds the login screen's views: username and password inputs, a remember-me checkbox, login,
 * register and back controls, a progress bar, and further labels and layouts. Unlike the card
 * bindings, inflate places the layout's views straight into a caller-supplied parent and then
 * binds that parent. The root held here is therefore the caller's container. bind requires
 * eighteen child views and throws on the first one missing; three layouts are nullable.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginViewNewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was passed to inflate, or the view given to
   * bind, not a view declared by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView orTv;

  /**
   * Declared as TextInputEditText while usernameEt is a plain EditText. The generic lookup in bind
   * casts to the declared type, so a view of another class under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView registerBtn;

  /**
   * May be null when the layout has no view with this id; the same applies to relativeLayout and
   * relativeLayout2.
   */
  @Nullable
  public final FrameLayout registerLayout;

  @Nullable
  public final RelativeLayout relativeLayout;

  @Nullable
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final CheckBox rememberMeChkbox;

  @NonNull
  public final ConstraintLayout screenContent;

  @NonNull
  public final RelativeLayout separator;

  @NonNull
  public final ImageView smartLoginBtn;

  @NonNull
  public final TextView smartpassBrandTv;

  @NonNull
  public final LinearLayout smartpassLayout;

  @NonNull
  public final EditText usernameEt;

  @NonNull
  public final TextInputLayout usernameTil;

  private LoginViewNewBinding(@NonNull View rootView, @NonNull ImageView backBtn,
      @NonNull TextView forgotPasswordTv, @NonNull ImageView imageView3,
      @NonNull RelativeLayout layout, @NonNull Button loginBtn, @NonNull TextView orTv,
      @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout passwordTil,
      @NonNull ProgressBar progressBar, @NonNull TextView registerBtn,
      @Nullable FrameLayout registerLayout, @Nullable RelativeLayout relativeLayout,
      @Nullable RelativeLayout relativeLayout2, @NonNull CheckBox rememberMeChkbox,
      @NonNull ConstraintLayout screenContent, @NonNull RelativeLayout separator,
      @NonNull ImageView smartLoginBtn, @NonNull TextView smartpassBrandTv,
      @NonNull LinearLayout smartpassLayout, @NonNull EditText usernameEt,
      @NonNull TextInputLayout usernameTil) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.forgotPasswordTv = forgotPasswordTv;
    this.imageView3 = imageView3;
    this.layout = layout;
    this.loginBtn = loginBtn;
    this.orTv = orTv;
    this.passwordEt = passwordEt;
    this.passwordTil = passwordTil;
    this.progressBar = progressBar;
    this.registerBtn = registerBtn;
    this.registerLayout = registerLayout;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.rememberMeChkbox = rememberMeChkbox;
    this.screenContent = screenContent;
    this.separator = separator;
    this.smartLoginBtn = smartLoginBtn;
    this.smartpassBrandTv = smartpassBrandTv;
    this.smartpassLayout = smartpassLayout;
    this.usernameEt = usernameEt;
    this.usernameTil = usernameTil;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the non-null contract at runtime, with the message "parent". A parent is always
    // needed because the views are bound through it, and there is no parent-less overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the bind call below finds
    // them as children of that parent.
    inflater.inflate(R.layout.login_view_new, parent);
    // Binding parent, not an inflated root, is what makes getRoot return the caller's container.
    return bind(parent);
  }

  @NonNull
  public static LoginViewNewBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Required lookups run in this order, so when several views are missing the exception names
      // only the first, beginning with back_btn.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.forgot_password_tv;
      TextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      // Required like the others, despite its generic id name.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.<RelativeLayout>findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.<Button>findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.or_tv;
      TextView orTv = ViewBindings.findChildViewById(rootView, id);
      if (orTv == null) {
        break missingId;
      }

      id = R.id.password_et;
      TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_til;
      TextInputLayout passwordTil = ViewBindings.findChildViewById(rootView, id);
      if (passwordTil == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.register_btn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      // These layouts are optional and may be absent in some layout variants.
      id = R.id.registerLayout;
      // As with relativeLayout and relativeLayout2 below, no break follows, so absence leaves the
      // field null instead of failing the bind.
      FrameLayout registerLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.remember_me_chkbox;
      // The first required lookup after the optional ones; if it fails, id has been reassigned to
      // remember_me_chkbox, so the exception names this view and not an optional one.
      CheckBox rememberMeChkbox = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeChkbox == null) {
        break missingId;
      }

      id = R.id.screen_content;
      ConstraintLayout screenContent = ViewBindings.findChildViewById(rootView, id);
      if (screenContent == null) {
        break missingId;
      }

      id = R.id.separator;
      RelativeLayout separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.smart_login_btn;
      ImageView smartLoginBtn = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (smartLoginBtn == null) {
        break missingId;
      }

      id = R.id.smartpass_brand_tv;
      TextView smartpassBrandTv = ViewBindings.findChildViewById(rootView, id);
      if (smartpassBrandTv == null) {
        break missingId;
      }

      id = R.id.smartpass_layout;
      LinearLayout smartpassLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartpassLayout == null) {
        break missingId;
      }

      id = R.id.username_et;
      EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.username_til;
      TextInputLayout usernameTil = ViewBindings.findChildViewById(rootView, id);
      if (usernameTil == null) {
        break missingId;
      }

      // Only reached when all eighteen required lookups succeeded; the rootView passed in is
      // stored unchanged as the root.
      return new LoginViewNewBinding(rootView, backBtn, forgotPasswordTv, imageView3, layout,
          loginBtn, orTv, passwordEt, passwordTil, progressBar, registerBtn, registerLayout,
          relativeLayout, relativeLayout2, rememberMeChkbox, screenContent, separator,
          smartLoginBtn, smartpassBrandTv, smartpassLayout, usernameEt, usernameTil);
    }
    // Converts the id left by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
