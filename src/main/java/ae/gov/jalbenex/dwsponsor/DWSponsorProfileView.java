/*
 * Shows the profile card and documents of either a domestic-worker sponsor or a domestic worker,
 * with the layout switched by the isSponsor flag. The presenter drives it: after
 * onViewInitializationComplete wires the list and buttons, it calls populateProfile and
 * populateDocuments with loaded data. Button taps go back to the presenter's loadServices, which
 * answers with launchServices. The worker-list links cast the hosting activity to ToolbarActivity,
 * so this view must sit inside one.
 */
package ae.gov.jalbenex.dwsponsor;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.base.ToolbarActivity;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.document.DocumentListActivity;
import ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListActivity;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.util.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Information card and documents of a domestic-worker sponsor or of a domestic worker.
 */
public class DWSponsorProfileView extends RootView<DWSponsorProfileContract.Presenter> implements DWSponsorProfileContract.View {

    /**
     * Set up in onViewInitializationComplete, so populateDocuments must not run before it.
     */
    private RecyclerView mDocumentsRv;

    public DWSponsorProfileView(Context context) {
        super(context);
    }

    public DWSponsorProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.dw_sponsor_profile_view;
    }

    @Override
    public void onViewInitializationComplete() {
        mDocumentsRv = findViewById(R.id.employee_documents_rv);
        // Documents scroll sideways in one row; the false keeps the normal start-to-end order.
        mDocumentsRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Both request buttons lead to the same presenter call, so they behave the same.
        findViewById(R.id.new_request_btn).setOnClickListener(v -> mPresenter.loadServices());
        findViewById(R.id.service_request_btn).setOnClickListener(v -> mPresenter.loadServices());
        // Throws ClassCastException if the host activity is not a ToolbarActivity; this action
        // string is passed as a literal, while launchServices uses a constant.
        findViewById(R.id.domestic_worker_ll).setOnClickListener(v ->
                ((ToolbarActivity) mActivity).loadDomesticWorkers("ACTION_VIEW_FROM_DW_SPONSOR_GATEWAY"));
    }

    @Override
    public void populateProfile(DomesticWorker domesticWorker, boolean isSponsor) {
        ((TextView) findViewById(R.id.employee_name_tv)).setText(domesticWorker.getName());
        ((TextView) findViewById(R.id.nationality_tv)).setText(domesticWorker.getNationality());
        ((TextView) findViewById(R.id.emp_profession_tv)).setText(domesticWorker.getProfession());
        ((TextView) findViewById(R.id.emp_establishment_name_tv)).setText(domesticWorker.getLocation());
        // The sign-up row is hidden for both sponsor and worker profiles.
        findViewById(R.id.sign_up_domestic_worker_ll).setVisibility(GONE);
        // Without a photo no image load starts, and the image view keeps what the layout gave it.
        if (domesticWorker.getPhoto() != null) {
            Glide.with(getContext()).load(domesticWorker.getPhoto().getImageUrl()).into((CircleImageView) findViewById(R.id.employee_civ));
        }
        // Sponsors show their EIDA in the labour-card field and a worker count, and hide row_2 in
        // place of the expiry dates; workers show their labour card number and both expiry rows.
        if (isSponsor) {
            ((TextView) findViewById(R.id.labour_card_tv)).setText(domesticWorker.getEida());
            ((TextView) findViewById(R.id.domestic_worker_count_tv)).setText(String.valueOf(domesticWorker.getDomesticWorkersCount()));
            findViewById(R.id.row_2).setVisibility(GONE);
            findViewById(R.id.domestic_worker_ll).setVisibility(VISIBLE);
        } else {
            ((TextView) findViewById(R.id.labour_card_tv)).setText(domesticWorker.getLabourCardNumber());
            findViewById(R.id.domestic_worker_ll).setVisibility(GONE);
            // Visa expiry goes to expires_on_val_tv and passport expiry to visa_on_val_tv, as the
            // ids stand.
            setExpiry(R.id.expires_on_val_tv, domesticWorker.getVisaExpiryDate());
            setExpiry(R.id.visa_on_val_tv, domesticWorker.getPassportExpiryDate());
        }
    }

    /**
     * Dates are in seconds; an expired date is shown in red.
     */
    private void setExpiry(int viewId, long date) {
        TextView textView = findViewById(viewId);
        textView.setText(DateUtils.getParsedDate(date));
        // Formatting takes the seconds value as given, but the expiry check multiplies by 1000
        // because it works in milliseconds; for example 60 seconds is checked as 60000 ms.
        textView.setTextColor(ContextCompat.getColor(getContext(),
                DateUtils.isDateExpired(date * 1000L) ? R.color.colorRed : R.color.colorTextPrimary));
    }

    @Override
    public void populateDocuments(List<Document> documents) {
        // Each call builds a new adapter over the passed list, replacing whatever was shown before
        // rather than appending.
        mDocumentsRv.setAdapter(new DocumentsAdapter(documents));
    }

    @Override
    public void launchServices(DomesticWorker domesticWorker) {
        // A null worker means none is chosen yet, so the worker list opens and no services screen
        // starts here.
        if (domesticWorker == null) { // the sponsor first picks the domestic worker of the request
            ((ToolbarActivity) mActivity).loadDomesticWorkers(DomesticWorkerEmployeeListActivity.ACTION_VIEW_FROM_SERVICES_GATEWAY);
            return;
        }
        // The worker is wrapped in its own bundle under EXTRA_BUNDLE, and ServicesActivity must
        // read it from that bundle, not from the intent extras directly.
        Bundle bundle = new Bundle();
        bundle.putParcelable(ServicesActivity.EXTRA_DOMESTIC_WORKER, domesticWorker);
        Intent intent = new Intent(mActivity, ServicesActivity.class);
        intent.putExtra(ServicesActivity.EXTRA_BUNDLE, bundle);
        intent.setAction(ServicesActivity.ACTION_VIEW_FROM_DOMESTIC_WORKER_LIST);
        mActivity.startActivity(intent);
    }

    /**
     * Horizontal document cards; a tap opens the document's pages.
     */
    private class DocumentsAdapter extends RecyclerView.Adapter<DocumentsAdapter.ViewHolder> {
        /**
         * Holds the list it was given, so later changes to that list show only after a notify
         * call.
         */
        private final List<Document> documents;

        DocumentsAdapter(List<Document> documents) {
            this.documents = documents;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.employee_document_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Document document = documents.get(position);
            holder.titleTv.setText(document.getName());
            if (document.getPhoto() != null) {
                // A document without a photo starts no load, so the holder keeps its current
                // image.
                Glide.with(getContext()).load(document.getPhoto().getImageUrl()).into(holder.imageIv);
            }
        }

        @Override
        public int getItemCount() {
            return documents.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView imageIv;
            final TextView titleTv;

            ViewHolder(View itemView) {
                super(itemView);
                imageIv = itemView.findViewById(R.id.document_image_iv);
                titleTv = itemView.findViewById(R.id.document_title_tv);
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mActivity, DocumentListActivity.class);
                    // getLayoutPosition is read at tap time, so the opened document matches the
                    // row tapped even after the holder was reused for another row.
                    intent.putExtra(DocumentListActivity.EXTRA_DOCUMENT, documents.get(getLayoutPosition()));
                    mActivity.startActivity(intent);
                });
            }
        }
    }
}
