/*
 * Shows a paged list of employees. A load row sits at the end while the next page loads. Binding
 * the last position calls the load-more listener once. The caller must append the page and then
 * call notifyDataChanged() to allow the next request. setMoreDataAvailable(false) stops further
 * requests. The caller owns the list and adds or removes the load row itself, because the adapter
 * only reads each item's isLoadRow() flag. Taps on employee rows reach the presenter only when it
 * is an EmployeeListContract.Presenter.
 */
package ae.gov.jalbenex.employee;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.util.DateUtils;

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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Employee rows plus a load row (an Employee flagged isLoadRow) at the end while a page loads.
 * Binding the last row asks the listener for the next page. A tap goes to the list presenter.
 */
public class EmployeesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_EMPLOYEE = 0, TYPE_LOAD = 1;
    private final List<Employee> mDataset;
    private final BasePresenter presenter;
    private OnLoadMoreListener loadMoreListener;
    /**
     * isLoading guards against repeated load requests while a page is pending; only
     * notifyDataChanged() resets it.
     */
    private boolean isLoading = false, isMoreDataAvailable = true;

    public EmployeesAdapter(List<Employee> dataset, BasePresenter presenter) {
        mDataset = dataset;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_EMPLOYEE) {
            return new EmployeeViewHolder((CardView) inflater.inflate(R.layout.employee_item, parent, false));
        }
        // RecyclerView.ViewHolder is abstract, so the load row uses an empty anonymous subclass.
        // Nothing is bound to it.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.load_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example with 10 items: binding position 9 sets isLoading and calls onLoadMore. Later
        // binds of 9 do nothing until notifyDataChanged() clears the flag. An empty list binds
        // nothing, so it never asks for a page this way.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }
        // Load rows are skipped here, so their holders are never cast to EmployeeViewHolder.
        if (getItemViewType(position) == TYPE_EMPLOYEE) {
            ((EmployeeViewHolder) holder).bind(mDataset.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself, so the load row must be an Employee instance
        // flagged isLoadRow, not a null entry.
        return mDataset.get(position).isLoadRow() ? TYPE_LOAD : TYPE_EMPLOYEE;
    }

    /**
     * Call this after appending a page. If it is not called, isLoading stays true and no further
     * page is requested.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    class EmployeeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.employee_name_tv)
        TextView employeeNameTv;
        @BindView(R.id.employee_civ)
        CircleImageView employeeCiv;
        @BindView(R.id.employee_nationality_val_tv)
        TextView nationalityTv;
        @BindView(R.id.employee_job_title_tv)
        TextView jobTitleTv;
        @BindView(R.id.expires_in_val_tv)
        TextView expiresInTv;
        @BindView(R.id.labour_card_val_tv)
        TextView labourCardNumTv;

        EmployeeViewHolder(CardView v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        void bind(Employee employee) {
            employeeNameTv.setText(employee.getName());
            nationalityTv.setText(employee.getNationality());
            jobTitleTv.setText(employee.getProfession());
            labourCardNumTv.setText(employee.getLabourCardNumber());
            // isDateExpired receives the value times 1000, while getParsedDate receives it
            // unscaled. The L suffix makes the product long, so 3,000,000 gives 3,000,000,000
            // rather than wrapping in int arithmetic. The colour is red when isDateExpired reports
            // true.
            expiresInTv.setText(DateUtils.getParsedDate(employee.getEmployeeCardExpire()));
            expiresInTv.setTextColor(ContextCompat.getColor(expiresInTv.getContext(),
                    DateUtils.isDateExpired(employee.getEmployeeCardExpire() * 1000L) ? R.color.colorRed : R.color.colorTextPrimary));
            // Holders are recycled. With no photo, the pending Glide request is cleared and the
            // drawable removed, so the previous row's image does not remain.
            if (employee.getPhoto() != null) {
                Glide.with(employeeCiv.getContext()).load(employee.getPhoto().getImageUrl()).crossFade().into(employeeCiv);
            } else {
                Glide.clear(employeeCiv);
                employeeCiv.setImageDrawable(null);
            }
        }

        @Override
        public void onClick(View v) {
            // Only a list presenter gets the tap; any other BasePresenter leaves it ignored.
            // getLayoutPosition reads the row as currently laid out.
            if (presenter instanceof EmployeeListContract.Presenter) {
                ((EmployeeListContract.Presenter) presenter).onEmployeeSelected(mDataset.get(getLayoutPosition()));
            }
        }
    }
}
