/*
 * Binds the views of the wps_circular_view layout, which is inflated straight into a
 * caller-supplied parent, so that parent serves as the binding's root. inflate adds the layout's
 * views to parent and then calls bind on parent. bind searches under that root for fifteen
 * required views in a fixed order and throws on the first one that is absent. The included info
 * card is exposed as a nested DocumentInfoCardBinding. Every field is final and assigned once in
 * the private constructor, so an instance stays tied to the tree it was bound to.
 */
package ae.gov.jalbenex.databinding;

import ae.gov.jalbenex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.OrangeGangsters.circularbarpager.library.CircularBarPager;

public final class WpsCircularViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout baseContent;

    @NonNull
    public final CircularBarPager circularBarPager;

    @NonNull
    public final TextView cityName;

    @NonNull
    public final DocumentInfoCardBinding documentInfoCard;

    @NonNull
    public final ImageView iconStatus;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llProgressBars;

    @NonNull
    public final RelativeLayout mainContent;

    /**
     * Three CircularBarPager fields are bound by month id, separately from the circularBarPager
     * field above; each is a distinct view looked up by its own id.
     */
    @NonNull
    public final CircularBarPager monthOneProgress;

    @NonNull
    public final CircularBarPager monthThreeProgress;

    @NonNull
    public final CircularBarPager monthTwoProgress;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvMonthOne;

    @NonNull
    public final TextView tvMonthThree;

    @NonNull
    public final TextView tvMonthTwo;

    private WpsCircularViewBinding(@NonNull View rootView, @NonNull RelativeLayout baseContent,
                                   @NonNull CircularBarPager circularBarPager, @NonNull TextView cityName,
                                   @NonNull DocumentInfoCardBinding documentInfoCard, @NonNull ImageView iconStatus,
                                   @NonNull LinearLayout linearLayout, @NonNull LinearLayout llProgressBars,
                                   @NonNull RelativeLayout mainContent, @NonNull CircularBarPager monthOneProgress,
                                   @NonNull CircularBarPager monthThreeProgress,
                                   @NonNull CircularBarPager monthTwoProgress, @NonNull ProgressBar progressBar,
                                   @NonNull TextView tvMonthOne, @NonNull TextView tvMonthThree,
                                   @NonNull TextView tvMonthTwo) {
        this.rootView = rootView;
        this.baseContent = baseContent;
        this.circularBarPager = circularBarPager;
        this.cityName = cityName;
        this.documentInfoCard = documentInfoCard;
        this.iconStatus = iconStatus;
        this.linearLayout = linearLayout;
        this.llProgressBars = llProgressBars;
        this.mainContent = mainContent;
        this.monthOneProgress = monthOneProgress;
        this.monthThreeProgress = monthThreeProgress;
        this.monthTwoProgress = monthTwoProgress;
        this.progressBar = progressBar;
        this.tvMonthOne = tvMonthOne;
        this.tvMonthThree = tvMonthThree;
        this.tvMonthTwo = tvMonthTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate this is the caller's parent, so it may also contain views that do not come
        // from this layout.
        return rootView;
    }

    @NonNull
    public static WpsCircularViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        // Enforces the @NonNull contract at run time. This layout can only be inflated into a
        // container, so a null parent fails here with the message "parent" instead of deeper
        // inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent and returns parent, so
        // there is no separate root to keep.
        inflater.inflate(R.layout.wps_circular_view, parent);
        // Binding parent rather than a new view means getRoot later returns this same container.
        return bind(parent);
    }

    @NonNull
    public static WpsCircularViewBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // id records the lookup in progress so the code after the block can name it. Because
            // lookups run in this order, a missing baseContent is reported even when later views
            // are also absent.
            id = R.id.baseContent;
            // findChildViewById searches beneath rootView. The result is cast to the declared type
            // on assignment, so a view with this id but of another class throws
            // ClassCastException.
            RelativeLayout baseContent = ViewBindings.findChildViewById(rootView, R.id.baseContent);
            if (baseContent == null) {
                break missingId;
            }

            id = R.id.circularBarPager;
            CircularBarPager circularBarPager = ViewBindings.findChildViewById(rootView, R.id.circularBarPager);
            if (circularBarPager == null) {
                break missingId;
            }

            id = R.id.city_name;
            TextView cityName = ViewBindings.findChildViewById(rootView, R.id.city_name);
            if (cityName == null) {
                break missingId;
            }

            id = R.id.document_info_card;
            // The included card is found as a plain View and then handed to
            // DocumentInfoCardBinding.bind, which resolves the card's own children.
            View documentInfoCard = ViewBindings.findChildViewById(rootView, R.id.document_info_card);
            if (documentInfoCard == null) {
                break missingId;
            }
            DocumentInfoCardBinding binding_documentInfoCard = DocumentInfoCardBinding.bind(documentInfoCard);

            id = R.id.icon_status;
            ImageView iconStatus = ViewBindings.findChildViewById(rootView, R.id.icon_status);
            if (iconStatus == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll_progress_bars;
            LinearLayout llProgressBars = ViewBindings.findChildViewById(rootView, R.id.ll_progress_bars);
            if (llProgressBars == null) {
                break missingId;
            }

            id = R.id.main_content;
            RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, R.id.main_content);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.monthOneProgress;
            CircularBarPager monthOneProgress = ViewBindings.findChildViewById(rootView, R.id.monthOneProgress);
            if (monthOneProgress == null) {
                break missingId;
            }

            id = R.id.monthThreeProgress;
            CircularBarPager monthThreeProgress = ViewBindings.findChildViewById(rootView, R.id.monthThreeProgress);
            if (monthThreeProgress == null) {
                break missingId;
            }

            id = R.id.monthTwoProgress;
            CircularBarPager monthTwoProgress = ViewBindings.findChildViewById(rootView, R.id.monthTwoProgress);
            if (monthTwoProgress == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvMonthOne;
            TextView tvMonthOne = ViewBindings.findChildViewById(rootView, R.id.tvMonthOne);
            if (tvMonthOne == null) {
                break missingId;
            }

            id = R.id.tvMonthThree;
            TextView tvMonthThree = ViewBindings.findChildViewById(rootView, R.id.tvMonthThree);
            if (tvMonthThree == null) {
                break missingId;
            }

            id = R.id.tvMonthTwo;
            TextView tvMonthTwo = ViewBindings.findChildViewById(rootView, R.id.tvMonthTwo);
            if (tvMonthTwo == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view; rootView is stored as given.
            return new WpsCircularViewBinding(rootView, baseContent, circularBarPager, cityName,
                    binding_documentInfoCard, iconStatus, linearLayout, llProgressBars, mainContent,
                    monthOneProgress, monthThreeProgress, monthTwoProgress, progressBar, tvMonthOne,
                    tvMonthThree, tvMonthTwo);
        }
        // Runs only after a break. getResourceName gives the "package:id/name" form, so a missing
        // tvMonthTwo produces a message ending in ":id/tvMonthTwo".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception signals that the inflated layout lacks an id this class requires, before
        // any field can be used as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
