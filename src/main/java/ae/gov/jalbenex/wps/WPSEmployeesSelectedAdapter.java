/*
 * Shows selected employees in a RecyclerView that grows page by page, mixing employee rows with a
 * loading placeholder row. The row type comes from each Employee's load-row flag. When the last
 * position is bound and more data may exist, the adapter calls its OnLoadMoreListener once and
 * then waits for notifyDataChanged before it can ask again. Checkbox state and clicks go through
 * the WPSBanCancellationListContract.OnItemClick listener, which holds the actual selection. The
 * grayscale setting is read once at construction and changes how photos and checkboxes are drawn.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.infrastructure.SettingsManager;
import ae.gov.jalbenex.util.DateUtils;
import ae.gov.jalbenex.util.GrayScaleUtility;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import java.util.List;

public class WPSEmployeesSelectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    OnLoadMoreListener loadMoreListener;
    /**
     * isLoading blocks repeated load-more requests until notifyDataChanged clears it.
     * isMoreDataAvailable stays true until the owner calls setMoreDataAvailable(false).
     */
    boolean isLoading = false, isMoreDataAvailable = true;
    public final int TYPE_EMPLOYEE = 0;
    public final int TYPE_LOAD = 1;
    /**
     * The adapter keeps the caller's list, so the caller can add rows and then notify this
     * adapter.
     */
    private List<Employee> mDataset;
    private boolean isGrayScale = false;
    WPSBanCancellationListContract.OnItemClick listener;

    @Override
    public int getItemViewType(int position) {

        if (!mDataset.get(position).isLoadRow())
            return TYPE_EMPLOYEE;
        else
            return TYPE_LOAD;

    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public WPSEmployeesSelectedAdapter(List<Employee> myDataset, WPSBanCancellationListContract.OnItemClick listener) {
        mDataset = myDataset;
        this.listener = listener;
        // Read only here, so a grayscale change made after construction does not affect this
        // adapter.
        isGrayScale = SettingsManager.getInstance().isAppGrayscaled();

   }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than TYPE_EMPLOYEE gets the plain loading layout.
        if (viewType == TYPE_EMPLOYEE) {
            RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.wps_employee_selected_item, parent, false);

            return new EmployeeViewHolder(relativeLayout);
        } else {

            return new LoadHolder(inflater.inflate(R.layout.load_item, parent, false));
        }

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            // The flag is set before the callback, so re-binding the last row while a request is
            // in progress does not fire a second request. For example, with 10 rows, binding
            // position 9 satisfies 9 >= 9 and triggers exactly one call.
            isLoading = true;
            loadMoreListener.onLoadMore();
        }

        // Loading rows have nothing to bind.
        if (getItemViewType(position) == TYPE_EMPLOYEE) {
            EmployeeViewHolder employeeViewHolder = (EmployeeViewHolder) holder;
            employeeViewHolder.bind(mDataset.get(position));
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * isLoading is cleared only after the new data has been announced, so the next bind of the new
     * last row can request another page.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }


    class EmployeeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.employee_name_tv)
        public TextView employeeNameTv;

        @BindView(R.id.employee_nationality_val_tv)
        public TextView nationalityTv;

        @BindView(R.id.employee_civ)
        public CircleImageView employeeCiv;

        @BindView(R.id.employee_job_title_tv)
        public TextView mJobTitleTv;

        @BindView(R.id.expires_in_val_tv)
        public TextView mExpiresInTv;

        @BindView(R.id.labour_card_val_tv)
        public TextView mLabourCardNumTv;

        @BindView(R.id.employee_eid_val_tv)
        public TextView mEmiratesId;

        @BindView(R.id.select_chkbx)
        public CheckBox mCheckBox;

        @BindView(R.id.buttonStatus)
        public ImageButton mButtonStatus;

        /**
         * These are captured at creation so that a recycled holder can get its original colours
         * back after a row had turned them red.
         */
        private final ColorStateList mDefaultExpiresColors;
        private final ColorStateList mDefaultNameColors;

        public EmployeeViewHolder(RelativeLayout v) {
            super(v);
            ButterKnife.bind(this, v);
            mDefaultExpiresColors = mExpiresInTv.getTextColors();
            mDefaultNameColors = employeeNameTv.getTextColors();

        }

        /**
         * The selection state is taken from the listener rather than from the reused checkbox, so
         * a recycled view never keeps another employee's tick. The click handler reads isChecked
         * after the toggle and passes the new state along with this employee.
         */
        public void bind(final Employee employee) {
            // Only rows with a non-empty name are filled in. Otherwise the holder's views are
            // cleared.
            if (employee.getName() != null && employee.getName().length() > 0) {
                this.employeeNameTv.setText(employee.getName());
                nationalityTv.setText(employee.getNationality());
                mJobTitleTv.setText(employee.getProfession());
                mLabourCardNumTv.setText(employee.getLabourCardNumber());
                setCardExpiredColors(employee);

                if (isGrayScale) {
                    setEmployeePhotoGrayScale(employee);
                } else {
                    setEmployeePhoto(employee);
                }
                mEmiratesId.setText(employee.getEida());

                mCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(mCheckBox.isChecked(), employee);
                    }
                });

                if(listener.containObject(employee))
                    mCheckBox.setChecked(true);
                else
                    mCheckBox.setChecked(false);

                if (isGrayScale) {
                    // The checkbox's current button drawable is replaced with a grayscale version
                    // on every bind of a named row.
                    mCheckBox.setButtonDrawable(GrayScaleUtility.convertToGrayscale(mCheckBox.getButtonDrawable()));
                }
            } else {
                employeeNameTv.setText(null);
                nationalityTv.setText(null);
                mJobTitleTv.setText(null);
                mLabourCardNumTv.setText(null);
                mExpiresInTv.setText(null);
                mEmiratesId.setText(null);
                // Clearing cancels any image load still pending for this view, so a late result
                // from an earlier row cannot appear in a blank row.
                Glide.clear(employeeCiv);
                employeeCiv.setImageDrawable(null);
                mCheckBox.setOnClickListener(null);
                mCheckBox.setChecked(false);
            }
        }




        private void setEmployeePhoto(Employee employee) {

            if (employee.getPhoto() != null) {
                Glide.with(employeeNameTv.getContext())
                        .load(employee.getPhoto().getImageUrl())
                        .crossFade()
                        .into(employeeCiv);
            } else {
                // The pending Glide request is cleared before the placeholder is set, so an
                // earlier load for this recycled view cannot overwrite it.
                Glide.clear(employeeCiv);
                employeeCiv.setImageResource(R.drawable.placeholder);
            }

        }


        private void setEmployeePhotoGrayScale(Employee employee) {

            if (employee.getPhoto() != null) {
                Glide.with(employeeNameTv.getContext())
                        .load(employee.getPhoto().getImageUrl())
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<GlideDrawable> target, boolean isFirstResource) {

                                // Returning true tells Glide the result was handled here, so Glide
                                // does not also set its own drawable. The grayscale bitmap set
                                // here is then the one shown.
                                if (isGrayScale) {
                                    employeeCiv.setImageBitmap(GrayScaleUtility.toGrayscale(R.drawable.placeholder, employeeCiv.getContext()));
                                    return true;
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, com.bumptech.glide.request.target.Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

                                if (isGrayScale) {
                                    // The loaded resource is cast to GlideBitmapDrawable to get
                                    // its bitmap for conversion.
                                    employeeCiv.setImageBitmap(GrayScaleUtility.toGrayscale(((GlideBitmapDrawable) resource).getBitmap()));
                                    return true;
                                }
                                return false;
                            }
                        })
                        .crossFade()
                        .into(employeeCiv);
            } else {
                Glide.clear(employeeCiv);
                employeeCiv.setImageBitmap(GrayScaleUtility.toGrayscale(R.drawable.placeholder, employeeCiv.getContext()));
            }

        }

        private void setCardExpiredColors(Employee employee) {



            // The colours are reset to their defaults first, so a recycled row does not keep red
            // from a previous employee.
            mExpiresInTv.setText(DateUtils.getParsedDate(employee.getEmployeeCardExpire()));
            mExpiresInTv.setTextColor(mDefaultExpiresColors);
            employeeNameTv.setTextColor(mDefaultNameColors);

            // An expired card turns the date red. The name turns red as well only when daysBetween
            // from the expiry date to now is at least 60. For example, 30 days past expiry gives a
            // red date only, while 75 days gives both a red date and a red name.
            if (DateUtils.isDateExpired(employee.getEmployeeCardExpire())) {
                mExpiresInTv.setTextColor(ContextCompat.getColor(mExpiresInTv.getContext(), R.color.colorRed));
                if (DateUtils.daysBetween(employee.getEmployeeCardExpire(), Calendar.getInstance()) >= 60) {
                    employeeNameTv.setTextColor(ContextCompat.getColor(mExpiresInTv.getContext(), R.color.colorRed));
                }
            }

        }

    }

    /**
     * A view holder for the placeholder row. onBindViewHolder never binds anything into it.
     */
    static class LoadHolder extends RecyclerView.ViewHolder {

        public LoadHolder(View view) {
            super(view);
        }
    }

    interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Passing false permanently stops the load-more callback until it is set to true again.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }
}
