/*
 * Renders about-us sections into the about_us_ll container of about_us_view. Each call to
 * populateAboutUs discards the previous rows, then inflates one about_us_item per entry, with the
 * heading as plain text and the detail parsed as HTML.
 */
package ae.gov.jalbenex.aboutus;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.realm.AboutUsMol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import java.util.List;

/**
 * The "about us" sections, each a heading with its (HTML) text.
 */
public class AboutUsView extends RootView<AboutUsPresenter> {

    public AboutUsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.about_us_view;
    }

    @Override
    public void onViewInitializationComplete() {
    }

    public void populateAboutUs(List<AboutUsMol> aboutUsList) {
        LinearLayout sectionsLl = findViewById(R.id.about_us_ll);
        // Clearing first makes repeated calls replace the sections instead of appending to them.
        sectionsLl.removeAllViews();
        for (AboutUsMol aboutUs : aboutUsList) {
            // Inflated with the container as parent, so its layout parameters apply, but not
            // attached until addView; the detail text goes through HtmlCompat in legacy mode, so
            // tags in it are rendered as formatting.
            View section = LayoutInflater.from(getContext()).inflate(R.layout.about_us_item, sectionsLl, false);
            ((TextView) section.findViewById(R.id.heading_tv)).setText(aboutUs.getHeading());
            ((TextView) section.findViewById(R.id.detail_tv)).setText(HtmlCompat.fromHtml(aboutUs.getDetail(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            sectionsLl.addView(section);
        }
    }
}
