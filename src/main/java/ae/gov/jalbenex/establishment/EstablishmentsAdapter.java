/*
 * Supplies a RecyclerView with one card per establishment plus spinner rows for list entries
 * flagged as load rows, and pages in more data on demand. When the last row is bound, onLoadMore
 * is requested once; isLoading then blocks further requests until notifyDataChanged() runs after
 * the caller has updated the shared list. Each card shows the establishment's name, expiry,
 * emirate, code and either its employee or PRO count. The name and expiry turn red by status code
 * and expiry, and a tap hands the establishment to the presenter.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Emirate;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.EstablishmentStatus;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.SettingsManager;
import ae.gov.jalbenex.util.DateUtils;
import ae.gov.jalbenex.util.GrayScaleUtility;
import ae.gov.jalbenex.util.Helpers;
import ae.gov.jalbenex.util.Strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.text.WordUtils;

public class EstablishmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept by reference and mixes establishments with load-row placeholders;
     * the caller changes it and then calls notifyDataChanged().
     */
    private List<Establishment> mDataset;
    /**
     * Passed to Color.parseColor in createStroke, so it must be a colour string that method
     * accepts, or an IllegalArgumentException is thrown.
     */
    private final String typeCircleColor;
    /**
     * Fetched once in the constructor and keyed by the emirate id stored on an establishment's
     * contact.
     */
    Map<Integer, Emirate> emiratesMap;
    EstablishmentListContract.Presenter presenter;
    OnLoadMoreListener loadMoreListener;
    /**
     * isLoading stops repeated onLoadMore calls while a page is pending; isMoreDataAvailable set
     * to false stops paging for good.
     */
    boolean isLoading = false, isMoreDataAvailable = true;
    public final int TYPE_ESTABLISHMENT = 0;
    public final int TYPE_LOAD = 1;
    /**
     * Pixel sizes read on the first onCreateViewHolder, where a Context is first available; 0
     * means not read yet.
     */
    private int circleSize, unitXSmall;
    boolean isGrayScale = false;
    private boolean showPROCount = false;

    public EstablishmentsAdapter(final List<Establishment> myDataset, final EstablishmentListContract.Presenter presenter, final String typeCircleColor, boolean showPROCount) {
        this.mDataset = myDataset;
        this.presenter = presenter;
        this.typeCircleColor = typeCircleColor;
        emiratesMap = Injection.provideSystemRepository().getEmirates();
        isGrayScale = SettingsManager.getInstance().isAppGrayscaled();
        this.showPROCount = showPROCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (circleSize == 0) {
            circleSize = parent.getContext().getResources().getDimensionPixelSize(R.dimen.status_bullet_size);
            unitXSmall = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.unit_xsmall);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ESTABLISHMENT) {
            return new EstablishmentsViewHolder((CardView) inflater.inflate(R.layout.establishment_item, parent, false));
        } else {
            return new LoadHolder(inflater.inflate(R.layout.load_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Request the next page once the last row is bound
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            // Set before calling the listener so that further binds of the last row do not request
            // the same page again. With 20 entries, binding position 19 triggers one request.
            isLoading = true;
            loadMoreListener.onLoadMore();
        }
        // Load rows show their inflated layout as is and need no data bound.
        if (getItemViewType(position) == TYPE_ESTABLISHMENT) {
            final Establishment establishment = mDataset.get(position);
            ((EstablishmentsViewHolder) holder).bind(establishment);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so getItemViewType and onBindViewHolder are not reached
        // with a null list.
        if (mDataset != null) return mDataset.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes only from the entry's isLoadRow flag.
        if (!mDataset.get(position).isLoadRow())
            return TYPE_ESTABLISHMENT;
        else
            return TYPE_LOAD;
    }

    /**
     * Clears isLoading after the refresh; calling notifyDataSetChanged() directly would leave
     * isLoading true, and onLoadMore would never fire again.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }

    static class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View itemView) {
            super(itemView);
        }
    }

    class EstablishmentsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.establishment_name_tv)
        public TextView establishmentNameTv;

        @BindView(R.id.expiry_val_tv)
        public TextView establishmentExpiryTv;

        @BindView(R.id.employee_count_val_tv)
        public TextView employeeCountTv;

        @BindView(R.id.type_count_tv)
        public TextView typeCountTv;

        @BindView(R.id.emirate_val_tv)
        public TextView emirateNameTv;

        @BindView(R.id.est_code_val_tv)
        TextView establishmentCodeTv;

        @BindView(R.id.prosCount)
        TextView prosCount;

        @BindView(R.id.textView8)
        TextView proCountLabel;

        @BindView(R.id.textView6)
        TextView employeeCountLabel;

        public EstablishmentsViewHolder(CardView itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        public void bind(Establishment establishment) {
            String name = establishment.getName();
            if ((name == null)) {
                name = "-";
            }
            // The name is trimmed and lowercased, then each word's first letter is capitalised.
            // For example, "  AL NOOR TRADING " becomes "Al Noor Trading", and a null name shows
            // "-".
            establishmentNameTv.setText(WordUtils.capitalize(name.trim().toLowerCase()));
            employeeCountTv.setText("" + Helpers.formatNumber(establishment.getEmployeesCount(), 0));
            establishmentExpiryTv.setText(DateUtils.getParsedDate(establishment.getExpiryDate()));
            // The emirate text shows "-" when there is no contact or the emirate id is not
            // in the map.
            if (establishment.getContact() != null && emiratesMap.containsKey(establishment.getContact().getEmirate())) {
                emirateNameTv.setText(emiratesMap.get(establishment.getContact().getEmirate()).getName());
            } else {
                emirateNameTv.setText("-");
            }
            setEstablishmentNameColor(establishmentNameTv, establishment);
            setEstablishmentExpiryDateColor(establishmentExpiryTv, establishment);
            establishmentCodeTv.setText("" + establishment.getEstablishmentCode());
            prosCount.setText("" + establishment.getProCount());
            // getIntentAction() must not be null. For any other action, typeCountTv is not touched
            // here, so it keeps the text and visibility it had from the layout or an earlier bind.
            if (presenter.getIntentAction().equals("ACTION_VIEW_FROM_DASHBOARD")) {
                // Counts above 999 go through Helper.formatNumber; smaller ones are shown as plain
                // digits, e.g. 42 shows "42".
                if (establishment.getTypeCount() > 999) {
                    typeCountTv.setText("" + Helper.formatNumber(establishment.getTypeCount(), 0));
                } else {
                    typeCountTv.setText("" + establishment.getTypeCount());
                }
                // A type count of zero or less hides the badge entirely.
                if (establishment.getTypeCount() > 0)
                    typeCountTv.setVisibility(View.VISIBLE);
                else
                    typeCountTv.setVisibility(View.GONE);
            }
            // Exactly one of the two label/value pairs is visible: PRO count when the flag is set,
            // employee count otherwise.
            if (showPROCount) {
                proCountLabel.setVisibility(View.VISIBLE);
                prosCount.setVisibility(View.VISIBLE);
                employeeCountLabel.setVisibility(View.GONE);
                employeeCountTv.setVisibility(View.GONE);
            } else {
                proCountLabel.setVisibility(View.GONE);
                prosCount.setVisibility(View.GONE);
                employeeCountLabel.setVisibility(View.VISIBLE);
                employeeCountTv.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Clears the layout and adds one oval of circleSize pixels per status, coloured from that
         * status. Every bullet after the first gets a left margin of unitXSmall, so three statuses
         * give two gaps.
         */
        private void createStatusBullets(LinearLayout layout, RealmList<EstablishmentStatus> statuses) {
            layout.removeAllViews();
            for (int i = 0; i < statuses.size(); ++i) {
                ShapeDrawable colorBullet = createBullet(statuses.get(i));
                ImageView imageView = new ImageView(layout.getContext());
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(circleSize, circleSize);
                if (i != 0)
                    linearLayoutParams.setMargins(unitXSmall, 0, 0, 0);
                imageView.setLayoutParams(linearLayoutParams);
                imageView.setBackground(colorBullet);
                layout.addView(imageView);
            }
        }

        private Drawable createStroke(TextView view, String typeCircleColor) {
            // mutate() gives this view its own drawable state, so changing the stroke does not
            // change other drawables loaded from the same resource; the cast requires the resource
            // to be a GradientDrawable.
            GradientDrawable typeDrawable = (GradientDrawable) ContextCompat.getDrawable(view.getContext(), R.drawable.stroke_red).mutate();
            if (isGrayScale) {
                // In grayscale mode the stroke uses the grey version of the configured colour; its
                // width is unit_xxsmall in both modes.
                typeDrawable.setStroke(view.getContext().getResources().getDimensionPixelSize(R.dimen.unit_xxsmall), GrayScaleUtility.getGreyVersionForColor(Color.parseColor(typeCircleColor)));
            } else {
                typeDrawable.setStroke(view.getContext().getResources().getDimensionPixelSize(R.dimen.unit_xxsmall), Color.parseColor(typeCircleColor));
            }
            return typeDrawable;
        }

        @Override
        public void onClick(View v) {
            // The item is taken at the holder's current layout position when the tap occurs.
            Establishment establishment = mDataset.get(getLayoutPosition());
            presenter.onEstablishmentSelected(establishment);
        }
    }

    private ShapeDrawable createBullet(EstablishmentStatus status) {
        ShapeDrawable colorBullet = new ShapeDrawable();
        colorBullet.setShape(new OvalShape());
        // The status colour string must be accepted by Color.parseColor, or an
        // IllegalArgumentException is thrown.
        colorBullet.getPaint().setColor(Color.parseColor(status.getColor()));
        return colorBullet;
    }

    private void setEstablishmentNameColor(TextView establishmentNameTv, Establishment establishment) {
        // A null or empty status code, or "1", keeps the primary text colour; any other code, such
        // as "2", turns the name red.
        if (Strings.INSTANCE.isNullOrEmpty(establishment.getStatusCode()) || establishment.getStatusCode().equals("1")) {
            establishmentNameTv.setTextColor(ContextCompat.getColor(establishmentNameTv.getContext(), R.color.colorTextPrimary));
        } else {
            establishmentNameTv.setTextColor(ContextCompat.getColor(establishmentNameTv.getContext(), R.color.colorRed));
        }
    }

    private void setEstablishmentExpiryDateColor(TextView establishmentExpiryDateTv, Establishment establishment) {
        // The stored expiry is in seconds and is converted to milliseconds; 1000L keeps the
        // product in long arithmetic. For example, 86400 becomes 86,400,000 ms.
        Date expiryDate = new Date(establishment.getExpiryDate() * 1000L);
        if (DateUtils.isDateExpired(expiryDate.getTime())) {
            establishmentExpiryDateTv.setTextColor(ContextCompat.getColor(establishmentExpiryDateTv.getContext(), R.color.colorRed));
        } else {
            establishmentExpiryDateTv.setTextColor(ContextCompat.getColor(establishmentExpiryDateTv.getContext(), R.color.colorTextPrimary));
        }
    }

    /**
     * Implementations should load the next page into the shared list, call setMoreDataAvailable if
     * needed, then call notifyDataChanged() so isLoading is cleared.
     */
    interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Passing false stops onBindViewHolder from requesting further pages until it is set to true
     * again.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }
}
