/*
 * Wires the launcher activity's view fields to views in its layout by resource id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root. Each lookup requires the view to exist with the stated
 * type, and the quoted field name labels the error when it does not. unbind may run only once,
 * because a second call throws.
 */
package ae.gov.jalbenex.launcher;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LauncherActivity_ViewBinding implements Unbinder {
    private LauncherActivity target;

    public LauncherActivity_ViewBinding(LauncherActivity target) {
        // The decor view is the window's top-level view, so every id in the activity's content can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        this.target = target;

        // Lookups run in field order; the first missing or mistyped view throws and leaves the
        // later fields unset.
        target.mSceneRoot = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mSceneRoot'", RelativeLayout.class);
        target.mMohreMenIv = Utils.findRequiredViewAsType(source, R.id.mohre_men_iv, "field 'mMohreMenIv'", ImageView.class);
        target.mMohreCaptionIv = Utils.findRequiredViewAsType(source, R.id.mohre_caption_iv, "field 'mMohreCaptionIv'", ImageView.class);
        target.mMohreEntryLogoIv = Utils.findRequiredViewAsType(source, R.id.entry_mohre_logo, "field 'mMohreEntryLogoIv'", ImageView.class);
        target.mMohreExitLogoIv = Utils.findRequiredViewAsType(source, R.id.exit_mohre_logo, "field 'mMohreExitLogoIv'", ImageView.class);
        target.layoutLogo = Utils.findRequiredViewAsType(source, R.id.polygon_logo_ll, "field 'layoutLogo'", RelativeLayout.class);
        target.mWhitePolygon = Utils.findRequiredViewAsType(source, R.id.white_polygon, "field 'mWhitePolygon'", RelativeLayout.class);
        target.mRedPolygon = Utils.findRequiredViewAsType(source, R.id.red_polygon, "field 'mRedPolygon'", RelativeLayout.class);
        target.mLayoutRating = Utils.findRequiredViewAsType(source, R.id.polygon_rating_ll, "field 'mLayoutRating'", RelativeLayout.class);
        target.mLayoutStars = Utils.findRequiredViewAsType(source, R.id.layout_stars, "field 'mLayoutStars'", LinearLayout.class);
        target.mEnglishBtn = Utils.findRequiredViewAsType(source, R.id.english_btn, "field 'mEnglishBtn'", Button.class);
        target.mArabicBtn = Utils.findRequiredViewAsType(source, R.id.arabic_btn, "field 'mArabicBtn'", Button.class);
        target.mSelectLanguageLl = Utils.findRequiredViewAsType(source, R.id.select_language_ll, "field 'mSelectLanguageLl'", LinearLayout.class);
        // The language_rv view is stored in mStatusRv, so here the field name and the id differ.
        target.mStatusRv = Utils.findRequiredViewAsType(source, R.id.language_rv, "field 'mStatusRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LauncherActivity target = this.target;
        // A null target means unbind already ran; this check makes a second call fail loudly
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first releases this binding's hold on the activity.
        this.target = null;

        // Nulling each field lets the views be collected while the activity object lives on.
        target.mSceneRoot = null;
        target.mMohreMenIv = null;
        target.mMohreCaptionIv = null;
        target.mMohreEntryLogoIv = null;
        target.mMohreExitLogoIv = null;
        target.layoutLogo = null;
        target.mWhitePolygon = null;
        target.mRedPolygon = null;
        target.mLayoutRating = null;
        target.mLayoutStars = null;
        target.mEnglishBtn = null;
        target.mArabicBtn = null;
        target.mSelectLanguageLl = null;
        target.mStatusRv = null;
    }
}
