/*
 * Hosts a TransactionListView under a searchable toolbar. On start it reads the establishment and
 * the transaction groups from the intent's nested bundle, joins the groups into one list and gives
 * it to the view. Each toolbar search then filters that view. The action constants tell the view
 * which flow launched the screen.
 */
package ae.gov.jalbenex.transaction;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.base.SearchableToolbarActivity;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.RecentTransaction;
import ae.gov.jalbenex.data.realm.TransactionItem;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The transactions of an establishment, searchable by number, for a service or a dashboard tile.
 */
public class TransactionListActivity extends SearchableToolbarActivity {

    /**
     * Intent actions that the view checks on a tap to choose between returning a result and moving
     * a dashboard workflow forward.
     */
    public static final String ACTION_VIEW_FROM_SERVICES = "ACTION_VIEW_FROM_SERVICES";
    public static final String ACTION_VIEW_FROM_DASHBOARD = "ACTION_VIEW_FROM_DASHBOARD";

    /**
     * Set only in loadTransactions, so onSearch and getActivityView depend on initialization
     * having run first.
     */
    private TransactionListView mTransactionListView;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.transaction_list_act;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.transactions_lbl);
    }

    @Override
    protected int getHintResourceId() {
        return R.string.transaction_number_message;
    }

    @Override
    protected boolean isShowGlobalSearch() {
        return false;
    }

    @Override
    protected boolean isAuthActivity() {
        return true;
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent) {
        loadTransactions(intent);
    }

    @Override
    protected void onScreenInitializationComplete(Intent intent, Bundle savedInstanceState) {
        loadTransactions(intent);
    }

    private void loadTransactions(Intent intent) {
        Bundle extras = intent.getBundleExtra("EXTRA_BUNDLE");
        Establishment establishment = extras.getParcelable("EXTRA_ESTABLISHMENT");
        List<TransactionItem> items = extras.getParcelableArrayList("EXTRA_TRANSACTION_LIST");
        List<RecentTransaction> transactions = new ArrayList<>();
        // The transactions of each item are joined in item order. Items holding 3 and 2
        // transactions give 5 rows.
        for (TransactionItem item : items) {
            transactions.addAll(item.getTransactions());
        }
        mTransactionListView = findViewById(R.id.transaction_list_view);
        mTransactionListView.populateTransactions(establishment, transactions);
    }

    @Override
    protected void onSearch(String searchText) {
        mTransactionListView.filter(searchText);
    }

    @Override
    protected BaseView getActivityView() {
        return mTransactionListView;
    }
}
