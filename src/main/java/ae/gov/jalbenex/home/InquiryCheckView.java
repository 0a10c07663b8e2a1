/*
 * Shows a screen where the user looks up a transaction by choosing a prefix and typing its number,
 * and lists recent transactions that can be reopened with one tap. A search joins the spinner's
 * selected item, the typed digits and a fixed "AE" suffix, checks the 13-character result, builds
 * an enquiry URL from it and shows that URL in a web-view fragment that slides over the container.
 * Tapping a recent row sends its stored number straight to the same web view and skips the format
 * check. The presenter drives the list and the guest sign-in prompt through the contract methods.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.common.InquiryCheckWebView;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.realm.RecentTransaction;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LinksManager;
import ae.gov.jalbenex.login.LoginActivity;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.Strings;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class InquiryCheckView extends RootView<InquiryCheckContract.Presenter> implements InquiryCheckContract.View {

    public InquiryCheckView(Context context) {
        super(context);
    }

    public InquiryCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindView(R.id.rv_recent_transaction)
    RecyclerView mRecentTransactionRecyclerView;
    @BindView(R.id.et_transaction_number)
    EditText mTransactionNumber;
    @BindView(R.id.transaction_type_spinner)
    Spinner mTransactionTypeSp;
    /**
     * Holds the most recent adapter made by populateRecentTransactions; each call replaces it.
     */
    InquiryCheckView.RecentTransactionAdapter mAdapterRow;



    @Override
    public void onViewInitializationComplete() {
        configureRecentTransactionRv();
    }

    /**
     * Fixed size lets the list skip re-measuring itself when items change, and a vertical,
     * non-reversed linear layout stacks rows top to bottom. No rows appear until
     * populateRecentTransactions sets an adapter.
     */
    private void configureRecentTransactionRv() {
        mRecentTransactionRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ActivityUtils.getActivity(this), RecyclerView.VERTICAL, false);
        mRecentTransactionRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void populateRecentTransactions(List<RecentTransaction> recentTransactions) {
        // Each call builds a new adapter instead of updating the old one, so the list passed in
        // fully replaces what was shown; the same instance is also kept in mAdapterRow.
        InquiryCheckView.RecentTransactionAdapter mAdapter = mAdapterRow = new InquiryCheckView.RecentTransactionAdapter(recentTransactions);
        mRecentTransactionRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void launchLoginActivity() {
        // The custom action tells the login screen that the request came from this inquiry flow.
        Intent intent = new Intent(mActivity, LoginActivity.class);
        intent.setAction("ACTION_LOGIN_FROM_INQUIRY");
        mActivity.startActivity(intent);
    }

    @Override
    public void showLoginPrompt() {
        // guest_layout is looked up through mActivity because it belongs to the host activity's
        // layout, not to this view.
        mActivity.findViewById(R.id.guest_layout).setVisibility(VISIBLE);
    }

    @Override
    public void hideLoginPrompt() {
        mActivity.findViewById(R.id.guest_layout).setVisibility(GONE);
    }

    @OnClick(R.id.sign_in_btn)
    public void onSignInBtnClick() {
        launchLoginActivity();
    }

    /**
     * Assumes the context is an InquiryCheckActivity; with any other host the cast fails.
     */
    @OnClick(R.id.btn_close)
    public void onCloseClick() {
        ((InquiryCheckActivity) getContext()).finish();
    }

    @OnClick(R.id.search_button)
    public void onSearchClick() {

        // Only emptiness is checked here, and invokeTransactionDialog checks the format. Example:
        // spinner item "MB" and typed "123456789" give "MB123456789AE".
        if (!Strings.INSTANCE.isNullOrEmpty(mTransactionNumber.getText().toString())) {
            invokeTransactionDialog(mTransactionTypeSp.getSelectedItem() + mTransactionNumber.getText().toString() + "AE");
        } else {
            showTransactionErrorMessage(getContext().getString(R.string.transaction_number_message));
        }

    }


    /**
     * Accepts only 13 characters split as two that pass Helper.isAlpha, nine that pass
     * Helper.isNumeric and two that pass Helper.isAlpha; any other length or mix shows the invalid
     * message. For "MB123456789AE", [0,2) is "MB", [2,11) is "123456789" and [11,13) is "AE", so
     * it opens. Typing eight digits gives length 12, which fails the first check. Because
     * onSearchClick always appends "AE", the last pair is always "AE" when this is reached from
     * search.
     */
    private void invokeTransactionDialog(String transationNO) {
        if (transationNO.length() == 13) {

            String firstTwo = transationNO.substring(0, 2);
            String midEleven = transationNO.substring(2, 11);
            String getLLTwo = transationNO.substring(11, 13);
            if (Helper.isAlpha(firstTwo) && Helper.isNumeric(midEleven) && Helper.isAlpha(getLLTwo)) {
                openWebview(transationNO);
            } else {
                showTransactionErrorMessage(getContext().getString(R.string.transaction_number_invalid));
            }
        } else {
            showTransactionErrorMessage(getContext().getString(R.string.transaction_number_invalid));
        }
    }

    private void openWebview(String transationNo) {
        InquiryCheckWebView fragment = InquiryCheckWebView.newInstance(ActivityUtils.getActivity(this).getString(R.string.inquiry_lbl),
                getEnquiryUrl(transationNo));
        FragmentTransaction ft = ActivityUtils.getActivity(this).getFragmentManager().beginTransaction();
        // Adding the fragment to the back stack lets Back pop the web view and bring back the
        // search screen. The animations slide it up on entry and down when it is popped.
        ft.addToBackStack("WEB_VIEW_FRAGMENT");
        ft.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
        // replace removes whatever fragment currently sits in container_rl.
        FragmentTransaction transaction = ft.replace(R.id.container_rl, fragment);
        transaction.commit();
    }

    /**
     * Joins the services base URL with the enquiry path, then adds the query parameters in a fixed
     * order. appendQueryParameter percent-encodes each value, including the transaction number.
     * Any language other than "ar" is sent as "en".
     */
    private String getEnquiryUrl(String transationNo) {

        String currentLanguage = LanguageManager.getInstance().getCurrentLanguage();
        StringBuilder URLbuilder = new StringBuilder();
        URLbuilder.append(LinksManager.getInstance().getMohreServicesUrl())
                .append(Constants.Links.TRANSACTION_ENQUIRY_LINK);


        Uri.Builder uriBuilder = Uri.parse(URLbuilder.toString()+"?").buildUpon();
        uriBuilder.appendQueryParameter("lang", currentLanguage.equals("ar")?"ar":"en");
        // These parameters carry the same fixed values on every request; only lang and TranNo
        // change.
        uriBuilder.appendQueryParameter("time", "1444138089.062496");
        uriBuilder.appendQueryParameter("os", "android");
        uriBuilder.appendQueryParameter("companyNo", "657760");
        uriBuilder.appendQueryParameter("ServiceId", "1002");
        uriBuilder.appendQueryParameter("Service_Code", "1002");
        uriBuilder.appendQueryParameter("greyscale", "no");
        uriBuilder.appendQueryParameter("TranNo", transationNo);

        return uriBuilder.build().toString();
    }

    @Override
    public int getViewResourceId() {
        return R.layout.inquiry_check_view;
    }


    private void showTransactionErrorMessage(String transactionErrorMessage) {

        // Anchored on the list so the snackbar attaches to this screen's layout.
        Snackbar.make(mRecentTransactionRecyclerView, transactionErrorMessage, Snackbar.LENGTH_LONG).show();
    }


    /**
     * Binds each RecentTransaction to a row. The list reference is stored as given, so later
     * changes to that list appear only after the adapter is notified or replaced.
     */
    public class RecentTransactionAdapter extends RecyclerView.Adapter<InquiryCheckView.RecentTransactionAdapter.RowHolder> {
        private List<RecentTransaction> recentTransactinListRow;

        public RecentTransactionAdapter(List<RecentTransaction> recentTransactinListRow) {
            this.recentTransactinListRow = recentTransactinListRow;
        }

        @Override
        public InquiryCheckView.RecentTransactionAdapter.RowHolder onCreateViewHolder(ViewGroup parent,
                                                                                      int viewType) {

            // attachToRoot is false because the RecyclerView adds the row itself; parent still
            // supplies the layout params.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.recent_transaction_item, parent, false);

            return new InquiryCheckView.RecentTransactionAdapter.RowHolder(itemView);
        }

        @Override
        public void onBindViewHolder(InquiryCheckView.RecentTransactionAdapter.RowHolder holder, final int position) {

            final RecentTransaction recentTransaction = recentTransactinListRow.get(position);
            holder.mTransactionType.setText(recentTransaction.getTranscationType());
            holder.mTransactionNumber.setText(recentTransaction.getTransactionNumber());

            // Both branches set visibility because rows are recycled: without the VISIBLE reset, a
            // row that once showed an empty status would stay hidden for a later item that has
            // one.
            if (Strings.INSTANCE.isNullOrEmpty(recentTransaction.getStatus())) {
                holder.mTransactionStatus.setVisibility(GONE);
            } else {
                holder.mTransactionStatus.setText(recentTransaction.getStatus());
                holder.mTransactionStatus.setVisibility(VISIBLE);
            }

            // A new listener is set on each bind so the captured item matches the row's current
            // data. Its number goes straight to openWebview, skipping the checks in
            // invokeTransactionDialog.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWebview(recentTransaction.getTransactionNumber());
                }
            });


        }

        @Override
        public int getItemCount() {
            return recentTransactinListRow.size();
        }


        /**
         * Looks up the row's child views once so that binding does not search the hierarchy again.
         */
        public class RowHolder extends RecyclerView.ViewHolder {
            public RelativeLayout container;
            public TextView mTransactionType, mTransactionNumber, mTransactionStatus;

            public RowHolder(View view) {
                super(view);

                container = view.findViewById(R.id.container);
                mTransactionType = view.findViewById(R.id.tv_transaction_type);
                mTransactionNumber = view.findViewById(R.id.tv_transaction_number);
                mTransactionStatus = view.findViewById(R.id.tv_transaction_status);

            }
        }

    }

}
