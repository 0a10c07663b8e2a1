/*
 * Lists an establishment's transactions, filters them by number and lets the user pick one. The
 * adapter reads mShown, a subset of mTransactions that filter rebuilds before notifying. For that
 * reason populateTransactions must run after onViewInitializationComplete has set the adapter. On
 * a tap the hosting activity's intent action decides what happens. From services the number is
 * returned as the activity result. From a dashboard tile the item's workflow proceeds with it.
 * Otherwise an inquiry web page for the number is stacked over the screen.
 */
package ae.gov.jalbenex.transaction;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.common.InquiryCheckWebView;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.internal.WorkflowData;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.RecentTransaction;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LinksManager;
import ae.gov.jalbenex.infrastructure.Workflow;
import ae.gov.jalbenex.services.ServicesActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

/**
 * Transactions with their type and status; picking one hands it to the service or dashboard flow
 * that asked for it, or opens its inquiry page.
 */
public class TransactionListView extends RootView<BasePresenter> {

    /**
     * Assigned by TransactionListView_ViewBinding and cleared again on unbind.
     */
    @BindView(R.id.transactions_rv)
    RecyclerView mTransactionsRv;

    /**
     * The rows the adapter shows. The field is final because the adapter keeps reading this same
     * list, which is cleared and refilled and never replaced.
     */
    private final List<RecentTransaction> mShown = new ArrayList<>();
    /**
     * The full list, replaced on each populateTransactions and never changed by filter.
     */
    private List<RecentTransaction> mTransactions = new ArrayList<>();

    public TransactionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.transaction_list_view;
    }

    @Override
    public void onViewInitializationComplete() {
        mTransactionsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mTransactionsRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
                // The row's text views are looked up again on every bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                RecentTransaction transaction = mShown.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_transaction_number)).setText(transaction.getTransactionNumber());
                ((TextView) holder.itemView.findViewById(R.id.tv_transaction_type)).setText(transaction.getTranscationType());
                ((TextView) holder.itemView.findViewById(R.id.tv_transaction_status)).setText(transaction.getStatus());
                // The listener is set again on every bind, so a recycled row reports the number it
                // now shows.
                holder.itemView.setOnClickListener(v -> onTransactionSelected(transaction.getTransactionNumber()));
            }

            @Override
            public int getItemCount() {
                return mShown.size();
            }
        });
    }

    public void populateTransactions(Establishment establishment, List<RecentTransaction> transactions) {
        // Keeps a reference to the caller's list, so later changes to that list show up on the
        // next filter.
        mTransactions = transactions;
        ((TextView) findViewById(R.id.establishment_name_tv)).setText(establishment == null ? "" : establishment.getName());
        // An empty query matches every number, so the full list is shown first.
        filter("");
    }

    public void filter(String transactionNumber) {
        mShown.clear();
        for (RecentTransaction transaction : mTransactions) {
            // A substring match on the trimmed query: " 12 " matches both 5123 and 1200.
            if (transaction.getTransactionNumber().contains(transactionNumber.trim())) {
                mShown.add(transaction);
            }
        }
        // A full refresh is used because filtering can remove or restore rows anywhere in the
        // list.
        mTransactionsRv.getAdapter().notifyDataSetChanged();
        // The empty message shows whenever no transaction matches, including before any data is
        // set.
        findViewById(R.id.no_data_tv).setVisibility(mShown.isEmpty() ? VISIBLE : GONE);
    }

    /**
     * From a service the number goes back to it; from a dashboard tile the workflow moves on;
     * otherwise the transaction's inquiry page opens.
     */
    private void onTransactionSelected(String transactionNumber) {
        // The intent is read on every tap, so the branch always follows how the hosting activity
        // was started.
        Intent intent = mActivity.getIntent();
        Bundle extras = intent.getBundleExtra(ServicesActivity.EXTRA_BUNDLE);
        if (TransactionListActivity.ACTION_VIEW_FROM_SERVICES.equals(intent.getAction())) {
            Intent result = new Intent();
            // The establishment and service that came from the services screen go back together
            // with the chosen number.
            result.putExtra(ServicesActivity.EXTRA_ESTABLISHMENT, (Establishment) extras.getParcelable(ServicesActivity.EXTRA_ESTABLISHMENT));
            result.putExtra(ServicesActivity.EXTRA_SERVICE, (Service) extras.getParcelable(ServicesActivity.EXTRA_SERVICE));
            result.putExtra(ServicesActivity.EXTRA_TRANSACTION_NUMBER, transactionNumber);
            // RESULT_OK with this data, then finish, hands control back to the screen that started
            // this one for a result.
            mActivity.setResult(Activity.RESULT_OK, result);
            mActivity.finish();
        } else if (TransactionListActivity.ACTION_VIEW_FROM_DASHBOARD.equals(intent.getAction())) {
            Bundle data = new Bundle();
            data.putString(Workflow.EXTRA_TRANSACTION_NUMBER, transactionNumber);
            DashboardItem item = extras.getParcelable(ServicesActivity.EXTRA_DASHBOARD_ITEM);
            // The number is sent in a bundle tagged as a transaction entity, and the workflow for
            // this dashboard item decides the next step.
            Workflow.getInstance(item).proceed(this, new WorkflowData(Constants.SystemEntity.TRANSACTION, data));
        } else {
            openInquiry(transactionNumber);
        }
    }

    private void openInquiry(String transactionNumber) {
        // For transaction 123 in Arabic, the query after the services base URL and inquiry path is
        // lang=ar&os=android&TranNo=123. The Uri builder encodes each value.
        String url = Uri.parse(LinksManager.getInstance().getMohreServicesUrl() + Constants.Links.TRANSACTION_ENQUIRY_LINK).buildUpon()
                .appendQueryParameter("lang", LanguageManager.getInstance().isArabic() ? "ar" : "en")
                .appendQueryParameter("os", "android")
                .appendQueryParameter("TranNo", transactionNumber)
                .build().toString();
        // The page is added to the back stack over container_rl, so back closes it and shows the
        // list again.
        mActivity.getFragmentManager().beginTransaction()
                .addToBackStack(null)
                .setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down)
                .replace(R.id.container_rl, InquiryCheckWebView.newInstance(getContext().getString(R.string.inquiry_lbl), url))
                .commit();
    }
}
