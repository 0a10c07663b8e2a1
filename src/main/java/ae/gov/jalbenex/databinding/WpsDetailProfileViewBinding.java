/*
 * Binds the views of the wps_detail_profile_view layout, which is inflated directly into a
 * caller-given parent; that parent becomes the binding's root. inflate attaches the layout's views
 * to parent and then calls bind on parent. bind looks up twenty-four required views under the root
 * in a fixed order and throws as soon as one is absent. Those views include a button, text fields,
 * month symbols, a RecyclerView, a single month CircularBarPager, a CircleImageView and a nested
 * DocumentInfoCardBinding. Fields are final and set once in the private constructor, so the
 * instance never points at a different tree.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.OrangeGangsters.circularbarpager.library.CircularBarPager;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WpsDetailProfileViewBinding implements ViewBinding {
    /**
     * Declared as plain View because it is the container passed to inflate or bind; no cast is
     * applied to it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnWpsBan;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final DocumentInfoCardBinding documentInfoCard;

    @NonNull
    public final RelativeLayout idLayout;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout llIcon;

    @NonNull
    public final LinearLayout llProgressBars;

    @NonNull
    public final RelativeLayout mainContent;

    @NonNull
    public final TextView monthOne;

    @NonNull
    public final ImageView monthOneSymbol;

    @NonNull
    public final RecyclerView monthRv;

    @NonNull
    public final TextView monthThree;

    @NonNull
    public final ImageView monthThreeSymbol;

    @NonNull
    public final TextView monthTwo;

    @NonNull
    public final CircularBarPager monthTwoProgress;

    @NonNull
    public final ImageView monthTwoSymbol;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEmployeeName;

    @NonNull
    public final TextView tvEstablishmentName;

    @NonNull
    public final TextView tvPaidSal;

    @NonNull
    public final TextView tvPendingSal;

    @NonNull
    public final CircleImageView userImage;

    private WpsDetailProfileViewBinding(@NonNull View rootView, @NonNull Button btnWpsBan,
                                        @NonNull CardView cardView, @NonNull DocumentInfoCardBinding documentInfoCard,
                                        @NonNull RelativeLayout idLayout, @NonNull View line,
                                        @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llIcon,
                                        @NonNull LinearLayout llProgressBars, @NonNull RelativeLayout mainContent,
                                        @NonNull TextView monthOne, @NonNull ImageView monthOneSymbol,
                                        @NonNull RecyclerView monthRv, @NonNull TextView monthThree,
                                        @NonNull ImageView monthThreeSymbol, @NonNull TextView monthTwo,
                                        @NonNull CircularBarPager monthTwoProgress, @NonNull ImageView monthTwoSymbol,
                                        @NonNull ProgressBar progressBar, @NonNull TextView tvDate,
                                        @NonNull TextView tvEmployeeName, @NonNull TextView tvEstablishmentName,
                                        @NonNull TextView tvPaidSal, @NonNull TextView tvPendingSal,
                                        @NonNull CircleImageView userImage) {
        this.rootView = rootView;
        this.btnWpsBan = btnWpsBan;
        this.cardView = cardView;
        this.documentInfoCard = documentInfoCard;
        this.idLayout = idLayout;
        this.line = line;
        this.linearLayout2 = linearLayout2;
        this.llIcon = llIcon;
        this.llProgressBars = llProgressBars;
        this.mainContent = mainContent;
        this.monthOne = monthOne;
        this.monthOneSymbol = monthOneSymbol;
        this.monthRv = monthRv;
        this.monthThree = monthThree;
        this.monthThreeSymbol = monthThreeSymbol;
        this.monthTwo = monthTwo;
        this.monthTwoProgress = monthTwoProgress;
        this.monthTwoSymbol = monthTwoSymbol;
        this.progressBar = progressBar;
        this.tvDate = tvDate;
        this.tvEmployeeName = tvEmployeeName;
        this.tvEstablishmentName = tvEstablishmentName;
        this.tvPaidSal = tvPaidSal;
        this.tvPendingSal = tvPendingSal;
        this.userImage = userImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate this is the caller's parent, so it may also hold views from outside this
        // layout.
        return rootView;
    }

    @NonNull
    public static WpsDetailProfileViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup parent) {
        // Enforces the @NonNull contract at run time. The layout can only be inflated into a
        // container, so a null parent fails here with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent and returns parent, so no
        // separate root exists to keep.
        inflater.inflate(R.layout.wps_detail_profile_view, parent);
        // Binding parent itself means getRoot returns the same container the caller supplied.
        return bind(parent);
    }

    @NonNull
    public static WpsDetailProfileViewBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // id is assigned before each lookup so the code after the block can report the one
            // that failed. Lookups run in this order, so a missing btn_wps_ban is reported even if
            // others are missing too.
            id = R.id.btn_wps_ban;
            // findChildViewById searches beneath rootView, and the result is cast to the declared
            // type on assignment. A view with this id but a different class throws
            // ClassCastException rather than breaking out.
            Button btnWpsBan = ViewBindings.findChildViewById(rootView, R.id.btn_wps_ban);
            if (btnWpsBan == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.document_info_card;
            View documentInfoCard = ViewBindings.findChildViewById(rootView, R.id.document_info_card);
            if (documentInfoCard == null) {
                break missingId;
            }
            // The included card's root is found as a plain View and then passed to
            // DocumentInfoCardBinding.bind, which resolves its inner views.
            DocumentInfoCardBinding binding_documentInfoCard = DocumentInfoCardBinding.bind(documentInfoCard);

            id = R.id.id_layout;
            RelativeLayout idLayout = ViewBindings.findChildViewById(rootView, R.id.id_layout);
            if (idLayout == null) {
                break missingId;
            }

            id = R.id.line;
            // Any view class satisfies this lookup because the variable is a plain View; only a
            // missing id breaks out.
            View line = ViewBindings.findChildViewById(rootView, R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.llIcon;
            LinearLayout llIcon = ViewBindings.findChildViewById(rootView, R.id.llIcon);
            if (llIcon == null) {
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

            id = R.id.month_one;
            TextView monthOne = ViewBindings.findChildViewById(rootView, R.id.month_one);
            if (monthOne == null) {
                break missingId;
            }

            id = R.id.month_one_symbol;
            ImageView monthOneSymbol = ViewBindings.findChildViewById(rootView, R.id.month_one_symbol);
            if (monthOneSymbol == null) {
                break missingId;
            }

            id = R.id.month_rv;
            // The lookup checks only presence and type; the RecyclerView is returned empty of
            // adapter and items as far as this class is concerned.
            RecyclerView monthRv = ViewBindings.findChildViewById(rootView, R.id.month_rv);
            if (monthRv == null) {
                break missingId;
            }

            id = R.id.month_three;
            TextView monthThree = ViewBindings.findChildViewById(rootView, R.id.month_three);
            if (monthThree == null) {
                break missingId;
            }

            id = R.id.month_three_symbol;
            ImageView monthThreeSymbol = ViewBindings.findChildViewById(rootView, R.id.month_three_symbol);
            if (monthThreeSymbol == null) {
                break missingId;
            }

            id = R.id.month_two;
            TextView monthTwo = ViewBindings.findChildViewById(rootView, R.id.month_two);
            if (monthTwo == null) {
                break missingId;
            }

            id = R.id.monthTwoProgress;
            CircularBarPager monthTwoProgress = ViewBindings.findChildViewById(rootView, R.id.monthTwoProgress);
            if (monthTwoProgress == null) {
                break missingId;
            }

            id = R.id.month_two_symbol;
            ImageView monthTwoSymbol = ViewBindings.findChildViewById(rootView, R.id.month_two_symbol);
            if (monthTwoSymbol == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_employee_name;
            TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, R.id.tv_employee_name);
            if (tvEmployeeName == null) {
                break missingId;
            }

            id = R.id.tv_establishment_name;
            TextView tvEstablishmentName = ViewBindings.findChildViewById(rootView, R.id.tv_establishment_name);
            if (tvEstablishmentName == null) {
                break missingId;
            }

            id = R.id.tv_paid_sal;
            TextView tvPaidSal = ViewBindings.findChildViewById(rootView, R.id.tv_paid_sal);
            if (tvPaidSal == null) {
                break missingId;
            }

            id = R.id.tv_pending_sal;
            TextView tvPendingSal = ViewBindings.findChildViewById(rootView, R.id.tv_pending_sal);
            if (tvPendingSal == null) {
                break missingId;
            }

            id = R.id.user_image;
            CircleImageView userImage = ViewBindings.findChildViewById(rootView, R.id.user_image);
            if (userImage == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups returned a view. rootView is stored uncast
            // together with the nested card binding.
            return new WpsDetailProfileViewBinding(rootView, btnWpsBan, cardView,
                    binding_documentInfoCard, idLayout, line, linearLayout2, llIcon, llProgressBars,
                    mainContent, monthOne, monthOneSymbol, monthRv, monthThree, monthThreeSymbol,
                    monthTwo, monthTwoProgress, monthTwoSymbol, progressBar, tvDate, tvEmployeeName,
                    tvEstablishmentName, tvPaidSal, tvPendingSal, userImage);
        }
        // Runs only after a break. getResourceName yields "package:id/name", so a missing
        // user_image gives a message ending in ":id/user_image".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception surfaces a mismatch between the inflated layout and the ids this class
        // requires, before any field could be read as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
