/*
 * Binds the smartpass_login_options layout, whose RelativeLayout root holds several panels of
 * inputs and buttons, to typed fields. The inflate overloads build the layout unattached and pass
 * it to bind, which looks up each child view in a fixed order. Most lookups are required: a
 * missing one aborts the whole binding with an exception naming its ID. Two lookups are optional
 * and are stored as null when the layout lacks them. Callers therefore null-check
 * backToOptions2Btn and legendTv but can use every other field directly.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SmartpassLoginOptionsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout when the binding is built; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the bound layout has no back_to_options_2_btn; bind never fails because it is
   * absent, so every use needs a null check.
   */
  @Nullable
  public final Button backToOptions2Btn;

  @NonNull
  public final ImageButton btnClose;

  /**
   * May be null in the same way; whether it is found has no effect on whether bind succeeds.
   */
  @Nullable
  public final TextView legendTv;

  @NonNull
  public final LinearLayout loginOptionsLegendLl;

  @NonNull
  public final Button loginViaMohreBtn;

  @NonNull
  public final RelativeLayout mohreLoginLl;

  @NonNull
  public final TextInputEditText mohrePasswordEt;

  @NonNull
  public final TextInputEditText mohreUsernameEt;

  @NonNull
  public final LinearLayout optionsRl;

  @NonNull
  public final TextInputEditText passportNumberEt;

  @NonNull
  public final TextInputEditText personCodeEt;

  @NonNull
  public final TextInputLayout personCodeTil;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView smartPassPercodePportDescTv;

  @NonNull
  public final TextView smartpassDescTv;

  @NonNull
  public final RelativeLayout smartpassLoginLl;

  @NonNull
  public final Button submitMohreLoginBtn;

  @NonNull
  public final Button submitPportPersonBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextInputLayout usernameTil;

  @NonNull
  public final Button verifyInfoBtn;

  @NonNull
  public final RelativeLayout verifyInfoLl;

  private SmartpassLoginOptionsBinding(@NonNull RelativeLayout rootView,
      @Nullable Button backToOptions2Btn, @NonNull ImageButton btnClose, @Nullable TextView legendTv,
      @NonNull LinearLayout loginOptionsLegendLl, @NonNull Button loginViaMohreBtn,
      @NonNull RelativeLayout mohreLoginLl, @NonNull TextInputEditText mohrePasswordEt,
      @NonNull TextInputEditText mohreUsernameEt, @NonNull LinearLayout optionsRl,
      @NonNull TextInputEditText passportNumberEt, @NonNull TextInputEditText personCodeEt,
      @NonNull TextInputLayout personCodeTil, @NonNull ProgressBar progressBar,
      @NonNull TextView smartPassPercodePportDescTv, @NonNull TextView smartpassDescTv,
      @NonNull RelativeLayout smartpassLoginLl, @NonNull Button submitMohreLoginBtn,
      @NonNull Button submitPportPersonBtn, @NonNull TextView titleTv,
      @NonNull TextInputLayout usernameTil, @NonNull Button verifyInfoBtn,
      @NonNull RelativeLayout verifyInfoLl) {
    this.rootView = rootView;
    this.backToOptions2Btn = backToOptions2Btn;
    this.btnClose = btnClose;
    this.legendTv = legendTv;
    this.loginOptionsLegendLl = loginOptionsLegendLl;
    this.loginViaMohreBtn = loginViaMohreBtn;
    this.mohreLoginLl = mohreLoginLl;
    this.mohrePasswordEt = mohrePasswordEt;
    this.mohreUsernameEt = mohreUsernameEt;
    this.optionsRl = optionsRl;
    this.passportNumberEt = passportNumberEt;
    this.personCodeEt = personCodeEt;
    this.personCodeTil = personCodeTil;
    this.progressBar = progressBar;
    this.smartPassPercodePportDescTv = smartPassPercodePportDescTv;
    this.smartpassDescTv = smartpassDescTv;
    this.smartpassLoginLl = smartpassLoginLl;
    this.submitMohreLoginBtn = submitMohreLoginBtn;
    this.submitPportPersonBtn = submitPportPersonBtn;
    this.titleTv = titleTv;
    this.usernameTil = usernameTil;
    this.verifyInfoBtn = verifyInfoBtn;
    this.verifyInfoLl = verifyInfoLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartpassLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the root's layout
    // parameters are not generated from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartpassLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; attaching is done separately below,
    // so the returned root is always the inflated view, never the parent.
    View root = inflater.inflate(R.layout.smartpass_login_options, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartpassLoginOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The optional lookups pass their ID directly and leave id untouched, so if a required lookup
    // later fails, id names that required view and never an optional one.
    missingId: {
      // Optional view, may be absent in some layout variants
      Button backToOptions2Btn = ViewBindings.findChildViewById(rootView, R.id.back_to_options_2_btn);

      // btn_close is the first required check; since checks run in order, if both btn_close and
      // title_tv are missing, the message names btn_close.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      TextView legendTv = ViewBindings.findChildViewById(rootView, R.id.legend_tv);

      id = R.id.login_options_legend_ll;
      LinearLayout loginOptionsLegendLl = ViewBindings.findChildViewById(rootView, id);
      if (loginOptionsLegendLl == null) {
        break missingId;
      }

      id = R.id.login_via_mohre_btn;
      Button loginViaMohreBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginViaMohreBtn == null) {
        break missingId;
      }

      // Resource names here mix case, as in mohre_login_Ll and verify_info_Ll; each lookup uses
      // exactly the R.id constant, so the layout must declare the same spelling.
      id = R.id.mohre_login_Ll;
      RelativeLayout mohreLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (mohreLoginLl == null) {
        break missingId;
      }

      id = R.id.mohre_password_et;
      TextInputEditText mohrePasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (mohrePasswordEt == null) {
        break missingId;
      }

      id = R.id.mohre_username_et;
      TextInputEditText mohreUsernameEt = ViewBindings.findChildViewById(rootView, id);
      if (mohreUsernameEt == null) {
        break missingId;
      }

      id = R.id.options_rl;
      LinearLayout optionsRl = ViewBindings.findChildViewById(rootView, id);
      if (optionsRl == null) {
        break missingId;
      }

      id = R.id.passport_number_et;
      TextInputEditText passportNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberEt == null) {
        break missingId;
      }

      id = R.id.person_code_et;
      TextInputEditText personCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (personCodeEt == null) {
        break missingId;
      }

      id = R.id.person_code_til;
      TextInputLayout personCodeTil = ViewBindings.findChildViewById(rootView, id);
      if (personCodeTil == null) {
        break missingId;
      }

      // progress_bar is also an ID that SettingsViewBinding looks up; each binding searches only
      // under its own root, so the two do not clash.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smart_pass_percode_pport_desc_tv;
      TextView smartPassPercodePportDescTv = ViewBindings.findChildViewById(rootView, id);
      if (smartPassPercodePportDescTv == null) {
        break missingId;
      }

      id = R.id.smartpass_desc_tv;
      TextView smartpassDescTv = ViewBindings.findChildViewById(rootView, id);
      if (smartpassDescTv == null) {
        break missingId;
      }

      id = R.id.smartpass_login_ll;
      RelativeLayout smartpassLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (smartpassLoginLl == null) {
        break missingId;
      }

      id = R.id.submit_mohre_login_btn;
      Button submitMohreLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitMohreLoginBtn == null) {
        break missingId;
      }

      id = R.id.submit_pport_person_btn;
      Button submitPportPersonBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitPportPersonBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.username_til;
      TextInputLayout usernameTil = ViewBindings.findChildViewById(rootView, id);
      if (usernameTil == null) {
        break missingId;
      }

      id = R.id.verify_info_btn;
      Button verifyInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyInfoBtn == null) {
        break missingId;
      }

      id = R.id.verify_info_Ll;
      RelativeLayout verifyInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (verifyInfoLl == null) {
        break missingId;
      }

      // Built only after every required lookup has succeeded; the RelativeLayout cast throws
      // ClassCastException if the root is some other view type.
      return new SmartpassLoginOptionsBinding((RelativeLayout) rootView, backToOptions2Btn, btnClose, legendTv, loginOptionsLegendLl, loginViaMohreBtn, mohreLoginLl, mohrePasswordEt, mohreUsernameEt, optionsRl, passportNumberEt, personCodeEt, personCodeTil, progressBar, smartPassPercodePportDescTv, smartpassDescTv, smartpassLoginLl, submitMohreLoginBtn, submitPportPersonBtn, titleTv, usernameTil, verifyInfoBtn, verifyInfoLl);
    }
    // Reached only through a break from a required check, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
