/*
 * Shows a paged list of domestic workers in a RecyclerView, where each list element is either a
 * worker card or, when its isLoadRow flag is set, a loading row. Binding the last position asks
 * the load-more listener for the next page, and isLoading blocks further requests until the owner
 * calls notifyDataChanged after updating the shared list. Worker cards show name, nationality,
 * profession, visa and passport expiry dates (red once expired) and the photo, in grayscale when
 * the app setting asks for it. Tapping a card passes that worker and its unified number to the
 * presenter, if it implements the list contract's presenter.
 */
package ae.gov.jalbenex.domesticWorker;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.infrastructure.SettingsManager;
import ae.gov.jalbenex.util.DateUtils;
import ae.gov.jalbenex.util.GrayScaleUtility;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class DomesticWorkerEmployeesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference: the caller appends pages and load rows to this same list and then calls
     * notifyDataChanged.
     */
    private List<DomesticWorker> mDataset;
    BasePresenter presenter;
    OnLoadMoreListener loadMoreListener;
    /**
     * isLoading stops repeated load-more requests while one is pending; setting
     * isMoreDataAvailable to false through setMoreDataAvailable stops paging altogether.
     */
    boolean isLoading=false, isMoreDataAvailable=true;

    /**
     * Codes returned by getItemViewType; onCreateViewHolder gives any type other than
     * TYPE_EMPLOYEE the loading layout.
     */
    public final int TYPE_EMPLOYEE = 0, TYPE_LOAD = 1;
    private boolean isGrayScale = false;

    // Provide a suitable constructor (depends on the kind of dataset)
    public DomesticWorkerEmployeesAdapter(List<DomesticWorker> myDataset, BasePresenter presenter)
    {
        mDataset = myDataset;
        this.presenter = presenter;
        // Read once here, so a change to the grayscale setting only shows in an adapter built
        // afterwards.
        isGrayScale = SettingsManager.getInstance().isAppGrayscaled();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

            LayoutInflater vi = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_EMPLOYEE) {
                // The root of employee_item must be a CardView, or this cast fails.
                CardView v = (CardView)vi.inflate(R.layout.employee_item, parent, false);
                return new DomesticWorkerEmployeeViewHolder(v);
            }

            else {
                View v = vi.inflate(R.layout.load_item, parent, false);
                return new LoadHolder(v);
            }

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position)
    {
        // - get element from dataset at this position
        // - replace the contents of the view with that element
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            // Reached when the last position is bound; for example, with 20 items, position 19
            // passes 19 >= 19. The flag is set before the callback so that binds running before
            // the page arrives do not request it again.
            isLoading = true;
            loadMoreListener.onLoadMore();
        }
        // Load rows are not bound; their layout stays as inflated.
        int type = getItemViewType(position);

        if (type == TYPE_EMPLOYEE) {
            ((DomesticWorkerEmployeeViewHolder)holder).bind(mDataset.get(position));
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount()
    {
        // Load rows are elements of the list too, so this count includes them.
        return mDataset.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // The type comes from the element itself, so a spinner row is shown by putting an element
        // with isLoadRow true into the list.
        if(!mDataset.get(position).isLoadRow())
            viewType = TYPE_EMPLOYEE;
        else
            viewType = TYPE_LOAD;
        return viewType;
    }

    public void notifyDataChanged(){
        notifyDataSetChanged();
        // Clearing the flag here re-enables the load-more trigger in onBindViewHolder; without
        // this call, paging stops after the first request.
        isLoading = false;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        // When false, reaching the end no longer calls onLoadMore.
        isMoreDataAvailable = moreDataAvailable;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Holder for the loading row; it has no fields because nothing is bound into it.
     */
    static class LoadHolder extends RecyclerView.ViewHolder
    {
        public LoadHolder(View v)
        {
            super(v);
        }
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class DomesticWorkerEmployeeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.employee_name_tv)    public TextView employeeNameTv;
        @BindView(R.id.employee_civ)        public CircleImageView employeeCiv;
        @BindView(R.id.employee_nationality_val_tv)      public TextView nationalityTv;
        @BindView(R.id.employee_job_title_tv)public TextView mJobTitleTv;
        @BindView(R.id.expires_in_val_tv)   public TextView mExpiresInTv;
        @BindView(R.id.expiry_lbl)   public TextView mExpiresLblTv;
        @BindView(R.id.labour_card_val_tv)   public TextView mLabourCardNumTv;
        @BindView(R.id.location_tv)   public TextView locationTextView;
        @BindView(R.id.nationality_lbl)   public TextView nationalityLbl;
        @BindView(R.id.passport_no_lbl)   public TextView passportNoLbl;

        public DomesticWorkerEmployeeViewHolder(CardView v) {
            super(v);
            // Fills the @BindView fields above from the card's children; they stay null until this
            // runs.
            ButterKnife.bind(this, v); // Link butter knife then with this view holder
            // The holder handles its own clicks, so onClick can read its current position.
            v.setOnClickListener(this);
        }

        /**
         * Nothing is set for a worker with a null or empty name, so the views keep whatever text
         * and image they last had.
         */
        public void bind(DomesticWorker domesticWorker)
        {
            //Check for valid name
            if(domesticWorker.getName()!=null && domesticWorker.getName().length() > 0)
            {
                employeeNameTv.setText(domesticWorker.getName());
                nationalityTv.setText(domesticWorker.getNationality());
                mJobTitleTv.setText(domesticWorker.getProfession());
                locationTextView.setText(domesticWorker.getLocation());
                // The location text is set but hidden, and the nationality label is hidden too, on
                // every bind.
                locationTextView.setVisibility(View.GONE);
                nationalityLbl.setVisibility(View.GONE);
                setCardExpiredColors(domesticWorker);
                // The passport expiry date goes into mLabourCardNumTv, and passportNoLbl is
                // relabelled to match.
                setPassportExpiry(domesticWorker);

                if(isGrayScale){
                    setEmployeePhotoGrayScale(domesticWorker);
                }else {
                    setEmployeePhoto(domesticWorker);
                }
            }
        }


        private void setEmployeePhoto(DomesticWorker domesticWorker) {
            // With no photo any pending load is cleared and the placeholder is shown.
            if(domesticWorker.getPhoto()!=null)
            Glide.with(employeeNameTv.getContext()).load(domesticWorker.getPhoto().getImageUrl())
                    .crossFade()
                    .into(employeeCiv);
            else {
                // Cancels any load still pending for this recycled image view, so a late result
                // for an earlier worker cannot replace the placeholder.
                Glide.clear(employeeCiv);
                employeeCiv.setImageResource(R.drawable.placeholder);
            }
        }

        private void setEmployeePhotoGrayScale(DomesticWorker domesticWorker) {

            if(domesticWorker.getPhoto()!=null)
            Glide.with(employeeNameTv.getContext()).load(domesticWorker.getPhoto().getImageUrl())
                    .listener(new RequestListener<String, GlideDrawable>(){

                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // When isGrayScale is false, returning false lets Glide apply its own
                            // error handling.
                            if(isGrayScale){
                                employeeCiv.setImageBitmap(GrayScaleUtility.toGrayscale(R.drawable.placeholder, employeeCiv.getContext()));
                                return true;
                            }

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            if(isGrayScale){
                                // The loaded drawable is cast to GlideBitmapDrawable to get its
                                // bitmap for conversion.
                                Bitmap bitmap = ((GlideBitmapDrawable) resource).getBitmap();
                                employeeCiv.setImageBitmap(GrayScaleUtility.toGrayscale(bitmap));

                                return true;
                            }

                            return false;
                        }
                    })
                    .crossFade()
                    .into(employeeCiv);
            else {
                Glide.clear(employeeCiv);
                // With no photo, the placeholder is converted to grayscale directly, as on the
                // error path above.
                employeeCiv.setImageBitmap(GrayScaleUtility.toGrayscale(R.drawable.placeholder, employeeCiv.getContext()));
            }
        }


        private void setCardExpiredColors(DomesticWorker domesticWorker){
            mExpiresLblTv.setText(R.string.visa_expiry);

            // The stored value is in seconds and is scaled to milliseconds for Date; for example,
            // 1700000000 becomes 1700000000000. The 1000L makes the product a long. getParsedDate
            // is given the raw seconds value.
            Date date = new Date(domesticWorker.getVisaExpiryDate() * 1000L);
            mExpiresInTv.setText(DateUtils.getParsedDate(domesticWorker.getVisaExpiryDate()));

            // Both branches set a color because a recycled view would otherwise keep the previous
            // row's red text.
            if(DateUtils.isDateExpired(date.getTime())){
                mExpiresInTv.setTextColor(ContextCompat.getColor(mExpiresInTv.getContext(), R.color.colorRed));
                DateUtils.daysBetween(date.getTime(), Calendar.getInstance());

            }else {
                mExpiresInTv.setTextColor(ContextCompat.getColor(mExpiresInTv.getContext(), R.color.colorTextPrimary));
            }
        }

        private void setPassportExpiry(DomesticWorker domesticWorker){
            passportNoLbl.setText(R.string.passport_expiry_new);

            Date date = new Date(domesticWorker.getPassportExpiryDate() * 1000L);
            mLabourCardNumTv.setText(DateUtils.getParsedDate(domesticWorker.getPassportExpiryDate()));

            // Same expiry check as the visa date, applied to the passport date shown in
            // mLabourCardNumTv.
            if(DateUtils.isDateExpired(date.getTime())){
                mLabourCardNumTv.setTextColor(ContextCompat.getColor(mLabourCardNumTv.getContext(), R.color.colorRed));
                DateUtils.daysBetween(date.getTime(), Calendar.getInstance());

            }else {
                mLabourCardNumTv.setTextColor(ContextCompat.getColor(mLabourCardNumTv.getContext(), R.color.colorTextPrimary));
            }
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition is the row's position in the current layout, used to index the
            // shared list.
            DomesticWorker domesticWorkerData = mDataset.get(getLayoutPosition());
            // With a presenter of any other type, a tap does nothing.
            if (presenter instanceof DomesticWorkerEmployeeListContract.Presenter){
                DomesticWorkerEmployeeListContract.Presenter presenter = (DomesticWorkerEmployeeListContract.Presenter) DomesticWorkerEmployeesAdapter.this.presenter;
                // The unified number string must be numeric, because Long.parseLong throws
                // NumberFormatException otherwise, including for null.
                presenter.loadDomesticWorkerByUnifiedNumber(domesticWorkerData, Long.parseLong(domesticWorkerData.getUnifiedNumber()));

            }

        }
    }
}
