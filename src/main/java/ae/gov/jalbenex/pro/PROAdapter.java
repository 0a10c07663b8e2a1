/*
 * Feeds a RecyclerView with employee cards and loading rows taken from one list, and asks for more
 * data when the last row is bound. Each item's isLoadRow decides its view type. EmployeeViewHolder
 * binds the employee rows: it fills the texts, colours the card expiry and loads the photo through
 * Glide, in grayscale when the app setting is on. Paging uses two flags: isLoading is set when
 * onLoadMore fires and cleared by notifyDataChanged, and the owner switches off
 * isMoreDataAvailable through setMoreDataAvailable to stop requests.
 */
package ae.gov.jalbenex.pro;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.infrastructure.SettingsManager;
import ae.gov.jalbenex.util.DateUtils;
import ae.gov.jalbenex.util.GrayScaleUtility;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PROAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int TYPE_EMPLOYEE = 0;
    public final int TYPE_LOAD = 1;

    private List<Employee> mDataset;

    OnPROCLickListener onPROCLickListener;
    OnLoadMoreListener loadMoreListener;
    boolean isLoading = false;
    boolean isMoreDataAvailable = true;
    BasePresenter presenter;

    /**
     * Read once in the constructor, so a grayscale setting changed later only affects adapters
     * created afterwards.
     */
    private boolean isGrayScale = false;

    public PROAdapter(List<Employee> myDataset, BasePresenter presenter) {
        mDataset = myDataset;
        this.presenter = presenter;
        isGrayScale = SettingsManager.getInstance().isAppGrayscaled();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {

        // create a new view

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_EMPLOYEE) {
            // The employee_item layout root must be a CardView, since both this cast and the
            // EmployeeViewHolder constructor require it.
            CardView v = (CardView) inflater.inflate(R.layout.employee_item, parent, false);
            EmployeeViewHolder vh = new EmployeeViewHolder(v);
            return vh;
        } else {
            // Any other view type, which getItemViewType limits to TYPE_LOAD, gets the plain
            // loading row.
            View view = inflater.inflate(R.layout.load_item, parent, false);
            LoadHolder vh = new LoadHolder(view);
            return vh;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Fires when the last row is bound, for example position 19 of 20 items. isLoading is set
        // before the callback so that rebinding that row while the request runs does not ask
        // again; notifyDataChanged clears it.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }

        // Loading rows have nothing to bind.
        if (getItemViewType(position) == TYPE_EMPLOYEE) {
            ((EmployeeViewHolder) holder).bind(mDataset.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    class EmployeeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.employee_name_tv)
        public TextView employeeNameTv;
        @BindView(R.id.employee_civ)
        public CircleImageView employeeCiv;
        @BindView(R.id.employee_nationality_val_tv)
        public TextView nationalityTv;
        @BindView(R.id.employee_job_title_tv)
        public TextView mJobTitleTv;
        @BindView(R.id.expires_in_val_tv)
        public TextView mExpiresInTv;
        @BindView(R.id.passport_no_lbl)
        public TextView mPassportLabel;
        @BindView(R.id.labour_card_val_tv)
        public TextView mLabourCardNumTv;

        public EmployeeViewHolder(CardView v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        public void bind(Employee employee) {
            // A row with a null or empty name is treated as blank: every text is cleared, and
            // Glide.clear cancels any pending photo request so a recycled holder does not show an
            // earlier employee's picture.
            if (employee.getName() != null && employee.getName().length() > 0) {
                employeeNameTv.setText(employee.getName());
                nationalityTv.setText(employee.getNationality());
                mJobTitleTv.setText(employee.getProfession());
                mLabourCardNumTv.setText(employee.getLabourCardNumber());
                mPassportLabel.setText(R.string.labour_card_lbl);
                setCardExpiredColors(employee);

                if (isGrayScale)
                    setEmployeePhotoGrayScale(employee);
                else
                    setEmployeePhoto(employee);
            } else {
                employeeNameTv.setText(null);
                nationalityTv.setText(null);
                mJobTitleTv.setText(null);
                mLabourCardNumTv.setText(null);
                mExpiresInTv.setText(null);
                Glide.clear(employeeCiv);
                employeeCiv.setImageDrawable(null);
            }
        }

        private void setEmployeePhoto(@NonNull Employee employee) {
            // With no photo, clearing first stops a load started for the previous employee on this
            // recycled view from replacing the placeholder.
            if (employee.getPhoto() != null)
                Glide.with(employeeNameTv.getContext()).load(employee.getPhoto().getImageUrl()).crossFade().into(employeeCiv);
            else {
                Glide.clear(employeeCiv);
                employeeCiv.setImageResource(R.drawable.placeholder);
            }
        }

        private void setEmployeePhotoGrayScale(@NonNull Employee employee) {
            if (employee.getPhoto() != null)
                Glide.with(employeeNameTv.getContext()).load(employee.getPhoto().getImageUrl()).listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        if (isGrayScale) {
                            employeeCiv.setImageBitmap(GrayScaleUtility.toGrayscale(R.drawable.placeholder, employeeCiv.getContext()));
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (isGrayScale) {
                            employeeCiv.setImageBitmap(GrayScaleUtility.toGrayscale(((GlideBitmapDrawable) resource).getBitmap()));
                            return true;
                        }
                        return false;
                    }
                }).crossFade().into(employeeCiv);
            else {
                Glide.clear(employeeCiv);
                employeeCiv.setImageBitmap(GrayScaleUtility.toGrayscale(R.drawable.placeholder, employeeCiv.getContext()));
            }
        }

        private void setCardExpiredColors(@NonNull Employee employee) {
            // The expiry value is treated as seconds since the epoch and turned into milliseconds
            // for Date; the long factor keeps the product in long arithmetic, so 3,000,000 seconds
            // becomes 3,000,000,000 ms, past the int maximum of 2,147,483,647.
            Date expiryDate = new Date(employee.getEmployeeCardExpire() * 1000L);
            mExpiresInTv.setText(DateUtils.getParsedDate(employee.getEmployeeCardExpire()));

            // Expired cards get the red text colour and others the primary text colour; both
            // branches set a colour because holders are recycled and would otherwise keep the
            // previous row's colour.
            if (DateUtils.isDateExpired(expiryDate.getTime())) {
                mExpiresInTv.setTextColor(ContextCompat.getColor(mExpiresInTv.getContext(), R.color.colorRed));

                DateUtils.daysBetween(expiryDate.getTime(), Calendar.getInstance());
            } else {
                mExpiresInTv.setTextColor(ContextCompat.getColor(mExpiresInTv.getContext(), R.color.colorTextPrimary));
            }
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current place in mDataset; the listener must be
            // set through setOnPROCLickListener before any card is tapped.
            onPROCLickListener.onClick(mDataset.get(getAdapterPosition()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Rows flagged by isLoadRow show the loading layout; every other row is an employee card.
        return (!mDataset.get(position).isLoadRow()) ? TYPE_EMPLOYEE : TYPE_LOAD;
    }

    public void notifyDataChanged() {
        // Clearing isLoading after the refresh lets the next bind of the new last row request
        // another page.
        notifyDataSetChanged();
        isLoading = false;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    static class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View v) {
            super(v);

        }
    }

    /**
     * Passing false stops onBindViewHolder from calling onLoadMore at the end of the list.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnPROCLickListener {
        void onClick(Employee employee);
    }

    public void setOnPROCLickListener(OnPROCLickListener onPROCLickListener) {
        this.onPROCLickListener = onPROCLickListener;
    }

}
