/*
 * Holds typed references to the settings screen's views, found by ID under one root view. inflate
 * fills a caller-supplied parent with the settings_view layout and then hands that same parent to
 * bind, so the parent becomes the root that getRoot returns. bind looks up each required child in
 * a fixed order. Card children are wrapped by their own binding classes, whose bind methods check
 * each card's inner views in turn. Instances come only from bind, so every field is set once and
 * is non-null on a returned binding.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsViewBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; when created through inflate, this is the caller's parent
   * ViewGroup rather than a view built from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout fingerPrintFrame;

  @NonNull
  public final SettingsFingerprintCardBinding fingerprintCard;

  @NonNull
  public final SettingsHearingBinding hearingCard;

  @NonNull
  public final SettingsLanguageBinding languageCard;

  @NonNull
  public final Button moreSettingsBtn;

  @NonNull
  public final SettingsNotificationsBinding notificationCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SettingsReminderBinding reminderCard;

  @NonNull
  public final SettingsSecurityBinding securityCard;

  @NonNull
  public final SettingsServicesCardBinding showServicesCard;

  @NonNull
  public final SettingsVisionBinding visionCard;

  private SettingsViewBinding(@NonNull View rootView, @NonNull FrameLayout fingerPrintFrame,
      @NonNull SettingsFingerprintCardBinding fingerprintCard,
      @NonNull SettingsHearingBinding hearingCard,
      @NonNull SettingsLanguageBinding languageCard, @NonNull Button moreSettingsBtn,
      @NonNull SettingsNotificationsBinding notificationCard, @NonNull ProgressBar progressBar,
      @NonNull SettingsReminderBinding reminderCard,
      @NonNull SettingsSecurityBinding securityCard,
      @NonNull SettingsServicesCardBinding showServicesCard,
      @NonNull SettingsVisionBinding visionCard) {
    this.rootView = rootView;
    this.fingerPrintFrame = fingerPrintFrame;
    this.fingerprintCard = fingerprintCard;
    this.hearingCard = hearingCard;
    this.languageCard = languageCard;
    this.moreSettingsBtn = moreSettingsBtn;
    this.notificationCard = notificationCard;
    this.progressBar = progressBar;
    this.reminderCard = reminderCard;
    this.securityCard = securityCard;
    this.showServicesCard = showServicesCard;
    this.visionCard = visionCard;
  }

  @NonNull
  public static SettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here because the layout goes straight into it and it becomes the
    // root, so a null parent would leave nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null; bind
    // then searches the whole parent, not one inflated view.
    inflater.inflate(R.layout.settings_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the first missing view
    // and control falls through to the throw below; the success path returns from inside the
    // block.
    missingId: {
      id = R.id.finger_print_frame;
      FrameLayout fingerPrintFrame = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrintFrame == null) {
        break missingId;
      }

      id = R.id.fingerprint_card;
      View fingerprintCard = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintCard == null) {
        break missingId;
      }
      // A card is found as a plain View and then wrapped; if the card exists but one of its own
      // required views is missing, the nested bind throws its own NullPointerException, which
      // leaves this method unchanged.
      SettingsFingerprintCardBinding binding_fingerprintCard = SettingsFingerprintCardBinding.bind(fingerprintCard);

      // Checks run top to bottom, so if both hearing_card and vision_card are absent, the
      // exception names hearing_card, because the break happens before vision_card is tried.
      id = R.id.hearing_card;
      View hearingCard = ViewBindings.findChildViewById(rootView, id);
      if (hearingCard == null) {
        break missingId;
      }
      SettingsHearingBinding binding_hearingCard = SettingsHearingBinding.bind(hearingCard);

      id = R.id.language_card;
      View languageCard = ViewBindings.findChildViewById(rootView, id);
      if (languageCard == null) {
        break missingId;
      }
      SettingsLanguageBinding binding_languageCard = SettingsLanguageBinding.bind(languageCard);

      id = R.id.more_settings_btn;
      Button moreSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreSettingsBtn == null) {
        break missingId;
      }

      id = R.id.notification_card;
      View notificationCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationCard == null) {
        break missingId;
      }
      SettingsNotificationsBinding binding_notificationCard = SettingsNotificationsBinding.bind(notificationCard);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reminder_card;
      View reminderCard = ViewBindings.findChildViewById(rootView, id);
      if (reminderCard == null) {
        break missingId;
      }
      SettingsReminderBinding binding_reminderCard = SettingsReminderBinding.bind(reminderCard);

      id = R.id.security_card;
      View securityCard = ViewBindings.findChildViewById(rootView, id);
      if (securityCard == null) {
        break missingId;
      }
      SettingsSecurityBinding binding_securityCard = SettingsSecurityBinding.bind(securityCard);

      id = R.id.show_services_card;
      View showServicesCard = ViewBindings.findChildViewById(rootView, id);
      if (showServicesCard == null) {
        break missingId;
      }
      SettingsServicesCardBinding binding_showServicesCard = SettingsServicesCardBinding.bind(showServicesCard);

      id = R.id.vision_card;
      View visionCard = ViewBindings.findChildViewById(rootView, id);
      if (visionCard == null) {
        break missingId;
      }
      SettingsVisionBinding binding_visionCard = SettingsVisionBinding.bind(visionCard);

      return new SettingsViewBinding(rootView, fingerPrintFrame, binding_fingerprintCard, binding_hearingCard, binding_languageCard, moreSettingsBtn, binding_notificationCard, progressBar, binding_reminderCard, binding_securityCard, binding_showServicesCard, binding_visionCard);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // layout ID's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
