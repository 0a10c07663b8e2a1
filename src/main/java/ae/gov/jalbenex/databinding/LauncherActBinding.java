/*
 * Holds typed references to the views of the launcher_act layout so callers reach them without
 * repeated lookups. Either inflate method builds the view tree and hands its root to bind. bind
 * finds each required view by id in a fixed order and passes them all to the private constructor,
 * so a binding exists only when every required view was found. getRoot returns the top
 * RelativeLayout, and all fields are final, so a binding stays tied to the one view tree it was
 * built from.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LauncherActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appRatingLogo;

  @NonNull
  public final ProgressBar appRatingProgressBar;

  @NonNull
  public final Button arabicBtn;

  @NonNull
  public final Button englishBtn;

  @NonNull
  public final ImageView entryMohreLogo;

  @NonNull
  public final RelativeLayout exitLayout;

  @NonNull
  public final ImageView exitMohreLogo;

  @NonNull
  public final RecyclerView languageRv;

  @NonNull
  public final LinearLayout layoutStars;

  @NonNull
  public final ImageView mohreCaptionIv;

  @NonNull
  public final ImageView mohreMenIv;

  @NonNull
  public final RelativeLayout polygonLogoLl;

  @NonNull
  public final RelativeLayout polygonRatingLl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout ratingRedPolygon;

  @NonNull
  public final RelativeLayout ratingWhitePolygon;

  @NonNull
  public final RelativeLayout redPolygon;

  /**
   * Not a separate child: bind casts the root itself into this field, so it is always the same
   * object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout selectLanguageLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout whitePolygon;

  /**
   * Private, so a binding can only come from bind, which has already proved every argument
   * non-null; the constructor only stores references and checks nothing itself.
   */
  private LauncherActBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appRatingLogo,
      @NonNull ProgressBar appRatingProgressBar, @NonNull Button arabicBtn,
      @NonNull Button englishBtn, @NonNull ImageView entryMohreLogo,
      @NonNull RelativeLayout exitLayout, @NonNull ImageView exitMohreLogo,
      @NonNull RecyclerView languageRv, @NonNull LinearLayout layoutStars,
      @NonNull ImageView mohreCaptionIv, @NonNull ImageView mohreMenIv,
      @NonNull RelativeLayout polygonLogoLl, @NonNull RelativeLayout polygonRatingLl,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout ratingRedPolygon,
      @NonNull RelativeLayout ratingWhitePolygon, @NonNull RelativeLayout redPolygon,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout selectLanguageLl,
      @NonNull TextView titleTv, @NonNull RelativeLayout whitePolygon) {
    this.rootView = rootView;
    this.appRatingLogo = appRatingLogo;
    this.appRatingProgressBar = appRatingProgressBar;
    this.arabicBtn = arabicBtn;
    this.englishBtn = englishBtn;
    this.entryMohreLogo = entryMohreLogo;
    this.exitLayout = exitLayout;
    this.exitMohreLogo = exitMohreLogo;
    this.languageRv = languageRv;
    this.layoutStars = layoutStars;
    this.mohreCaptionIv = mohreCaptionIv;
    this.mohreMenIv = mohreMenIv;
    this.polygonLogoLl = polygonLogoLl;
    this.polygonRatingLl = polygonRatingLl;
    this.progressBar = progressBar;
    this.ratingRedPolygon = ratingRedPolygon;
    this.ratingWhitePolygon = ratingWhitePolygon;
    this.redPolygon = redPolygon;
    this.rootLayout = rootLayout;
    this.selectLanguageLl = selectLanguageLl;
    this.titleTv = titleTv;
    this.whitePolygon = whitePolygon;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout type without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static LauncherActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted. The parent only supplies the root's layout
    // params, and the explicit addView below attaches it once. Because of this, bind always
    // receives the inflated layout root rather than the parent, which a true flag would return.
    View root = inflater.inflate(R.layout.launcher_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherActBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the break
    // leaves the block, id still names that view. Only the return inside the block avoids the
    // throw below. For example, if english_btn is absent, the first three lookups succeed, id
    // becomes R.id.english_btn, the break fires and later views are never searched.
    missingId: {
      id = R.id.app_rating_logo;
      ImageView appRatingLogo = ViewBindings.findChildViewById(rootView, id);
      if (appRatingLogo == null) {
        break missingId;
      }

      id = R.id.app_rating_progress_bar;
      ProgressBar appRatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appRatingProgressBar == null) {
        break missingId;
      }

      id = R.id.arabic_btn;
      Button arabicBtn = ViewBindings.findChildViewById(rootView, id);
      if (arabicBtn == null) {
        break missingId;
      }

      id = R.id.english_btn;
      Button englishBtn = ViewBindings.findChildViewById(rootView, id);
      if (englishBtn == null) {
        break missingId;
      }

      id = R.id.entry_mohre_logo;
      ImageView entryMohreLogo = ViewBindings.findChildViewById(rootView, id);
      if (entryMohreLogo == null) {
        break missingId;
      }

      id = R.id.exit_layout;
      RelativeLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.exit_mohre_logo;
      ImageView exitMohreLogo = ViewBindings.findChildViewById(rootView, id);
      if (exitMohreLogo == null) {
        break missingId;
      }

      id = R.id.language_rv;
      RecyclerView languageRv = ViewBindings.findChildViewById(rootView, id);
      if (languageRv == null) {
        break missingId;
      }

      id = R.id.layout_stars;
      LinearLayout layoutStars = ViewBindings.findChildViewById(rootView, id);
      if (layoutStars == null) {
        break missingId;
      }

      id = R.id.mohre_caption_iv;
      ImageView mohreCaptionIv = ViewBindings.findChildViewById(rootView, id);
      if (mohreCaptionIv == null) {
        break missingId;
      }

      id = R.id.mohre_men_iv;
      ImageView mohreMenIv = ViewBindings.findChildViewById(rootView, id);
      if (mohreMenIv == null) {
        break missingId;
      }

      id = R.id.polygon_logo_ll;
      RelativeLayout polygonLogoLl = ViewBindings.findChildViewById(rootView, id);
      if (polygonLogoLl == null) {
        break missingId;
      }

      id = R.id.polygon_rating_ll;
      RelativeLayout polygonRatingLl = ViewBindings.findChildViewById(rootView, id);
      if (polygonRatingLl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_red_polygon;
      RelativeLayout ratingRedPolygon = ViewBindings.findChildViewById(rootView, id);
      if (ratingRedPolygon == null) {
        break missingId;
      }

      id = R.id.rating_white_polygon;
      RelativeLayout ratingWhitePolygon = ViewBindings.findChildViewById(rootView, id);
      if (ratingWhitePolygon == null) {
        break missingId;
      }

      id = R.id.red_polygon;
      RelativeLayout redPolygon = ViewBindings.findChildViewById(rootView, id);
      if (redPolygon == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it has no missing-id check. A root
      // that is not a RelativeLayout fails here with ClassCastException, after the earlier lookups
      // have already passed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.select_language_ll;
      LinearLayout selectLanguageLl = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.white_polygon;
      RelativeLayout whitePolygon = ViewBindings.findChildViewById(rootView, id);
      if (whitePolygon == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Many neighbours share a type
      // (several RelativeLayouts and ImageViews), so a swap would still compile but bind the wrong
      // views.
      return new LauncherActBinding((RelativeLayout) rootView, appRatingLogo, appRatingProgressBar,
          arabicBtn, englishBtn, entryMohreLogo, exitLayout, exitMohreLogo, languageRv,
          layoutStars, mohreCaptionIv, mohreMenIv, polygonLogoLl, polygonRatingLl, progressBar,
          ratingRedPolygon, ratingWhitePolygon, redPolygon, rootLayout, selectLanguageLl, titleTv,
          whitePolygon);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a bare integer. The throw makes the failure happen at bind time
    // rather than at the first use of a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
