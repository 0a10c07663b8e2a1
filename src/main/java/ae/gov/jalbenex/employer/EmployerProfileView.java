/*
 * Renders an employer's profile screen: a horizontally paged carousel of e-signature cards, the
 * selected card's contact details, and a carousel of recent transactions with a count and a
 * view-all link. The presenter pushes data in through the contract methods. populateEmployerInfo
 * must run before populateRecentTransactions and populateSignatureCard, because both read
 * mEmployer. Paging the card carousel updates eSignCardPosition and mSelectedSignatureCard, and
 * the flip button and contact click handlers read that shared state. Tapping a transaction opens
 * an inquiry web page in R.id.fragment_container, and saveSuccess pops the edit fragment shown in
 * that same container.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.common.InquiryCheckWebView;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.internal.WorkflowData;
import ae.gov.jalbenex.data.realm.DashboardGroup;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.EmployerSignatureCard;
import ae.gov.jalbenex.data.realm.Photo;
import ae.gov.jalbenex.data.realm.RecentTransaction;
import ae.gov.jalbenex.document.DocumentListActivity;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LinksManager;
import ae.gov.jalbenex.infrastructure.Workflow;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.GrayScaleUtility;
import ae.gov.jalbenex.util.Helpers;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class EmployerProfileView extends RootView<EmployerProfileContract.Presenter> implements EmployerProfileContract.View {

    @BindView(R.id.e_sign_rv)
    RecyclerView eSignatureRv;

    @BindView(R.id.e_sign_transaction_rv)
    RecyclerView eSignatureTransactionRv;

    private EditEmployerFragment editFragment;

    boolean editMode = false;


    @BindView(R.id.appCompatTextView6)
    TextView transactionCountTv;

    @BindView(R.id.e_sign_transaction_view_all)
    TextView eSignTransactionViewAll;

    ESignatureAdapter eSignatureAdapter;

    CircleImageView mEmployerCiv;

    @BindView(R.id.email_val_tv)
    TextView mEmailTv;

    @BindView(R.id.tel_val_tv)
    TextView mTelTv;

    @BindView(R.id.mobile_no_val_tv)
    TextView mMobileNoTv;

    @BindView(R.id.eid_val_tv)
    TextView mEidTv;

    @BindView(R.id.flipButton)
    Button flipButton;

    /**
     * Set by populateEmployerInfo. It supplies the dashboard groups, the photo passed to the card
     * adapter and the parcelable passed to the workflow.
     */
    private Employer mEmployer;

    /**
     * Holds the dashboard item with id 15 found by populateRecentTransactions; it stays null if
     * none matches, and then view-all only shows a toast.
     */
    DashboardItem recentTransactionDashboardItem = null;

    /**
     * Adapter index of the card last settled on in the carousel. It starts at 0 to match the first
     * card, which populateSignatureCard selects, and flipCard uses it.
     */
    int eSignCardPosition = 0;

    /**
     * Kept so the scroll listener can map the settled position back to a card. It is null until
     * populateSignatureCard runs.
     */
    List<EmployerSignatureCard> employerSignatureCardList;

    /**
     * The card whose details fill the contact fields; openEid reads its document rather than the
     * displayed text.
     */
    private EmployerSignatureCard mSelectedSignatureCard;

    public EmployerProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewInitializationComplete() {
        // The lists are configured and the placeholders written before any presenter data arrives,
        // so the screen never shows empty fields.
        configureEsignatureRv();
        configureESignatureTransactionRv();
        setDefaultTrnsactionCount();
        setDefaultContactDetails();
    }

    private void setDefaultContactDetails() {
        mMobileNoTv.setText(getResources().getString(R.string.not_applicable));
        mTelTv.setText(getResources().getString(R.string.not_applicable));
        mEmailTv.setText(getResources().getString(R.string.not_applicable));
        mEidTv.setText(getResources().getString(R.string.not_applicable));
    }

    private void setDefaultTrnsactionCount() {
        // The count placeholder receives the literal "0" and the recent suffix is appended; the
        // view-all link stays hidden until loadTransactionCount gets a positive count.
        String transactionText = String.format(getResources().getString(R.string.e_signature_transactions),"0") + getResources().getString(R.string.recent);
        transactionCountTv.setText(transactionText);
        eSignTransactionViewAll.setVisibility(GONE);
    }

    @Override
    public void loadTransactionCount(int transactioncnt) {
        // A count of zero or less only hides view-all and leaves the earlier text as it was, so
        // the initial "0" text remains.
        if(transactioncnt > 0) {
            eSignTransactionViewAll.setVisibility(VISIBLE);
            String transactionText = String.format(getResources().getString(R.string.e_signature_transactions),String.valueOf(prettyCount(transactioncnt))) + getResources().getString(R.string.recent);
            transactionCountTv.setText(transactionText);
        } else {
            eSignTransactionViewAll.setVisibility(GONE);
        }
    }

    /**
     * Shortens a count to at most one decimal plus a magnitude suffix. floor(log10(n)) gives the
     * digit count minus one, and each group of three digits selects a suffix. Example: 1500 gives
     * value 3 and base 1, and 1500 / 10^3 formats as "1.5K". 1,234,567 gives base 2 and "1.2M".
     * 999 gives value 2, so it falls through to the grouped pattern "999".
     */
    public String prettyCount(Number number) {
        char[] suffix = {' ', 'K', 'M', 'B', 'T', 'P', 'E'};
        long numValue = number.longValue();
        int value = (int) Math.floor(Math.log10(numValue));
        int base = value / 3;
        // Locale.US fixes '.' as the decimal mark and ',' as the grouping mark whatever the device
        // locale is.
        DecimalFormat df = (DecimalFormat) DecimalFormat.getNumberInstance(Locale.US);
        // Index 0 of suffix is never reached here, because value >= 3 forces base >= 1. Below 1000
        // the number is printed whole with grouping separators.
        if (value >= 3 && base < suffix.length) {
            df.applyPattern("#0.0");
            return df.format(numValue / Math.pow(10, base * 3)) + suffix[base];
        } else {
            df.applyPattern("#,##0");
            return df.format(numValue);
        }
    }

    @OnClick(R.id.tb_icon_iv)
    public void onScreenClosed() {

        // Closes the whole hosting activity, not only this view.
        ActivityUtils.getActivity(this).finish();
    }

    @Override
    public void populateEmployerInfo(Employer employer) {
        Helpers.isUserHasDomesticWorkerRole(employer);
        this.mEmployer = employer;
        setEmployerName(employer);
    }

    private void populateDocuments() {
        Document document = new Document();
        Photo photo = new Photo();
        photo.setImageUrl("https://picsum.photos/600");
        document.setPhoto(photo);
        document.setName("Sponser Document");
        DocumentsAdapter documentsAdapter = new DocumentsAdapter(Arrays.asList(document));
    }

    @Override
    public void showErrors(List<Message> errors) {
        // The base class displays the messages. The edit fragment, if held, then has its progress
        // indicator hidden so a failed save leaves the form usable.
        super.showErrors(errors);
        if (editFragment != null)
            editFragment.modifyProgressVisibility(false);
    }

    @Override
    public void saveSuccess() {
        showDialog2(Constants.DialogType.SUCCESS_DIALOG, getResources().getString(R.string.success_saved), getResources().getString(R.string.success_saved_message));
        // The fragment reference may not have been stored here, so the one currently in
        // R.id.fragment_container is looked up and kept if present.
        if (editFragment == null) {
            EditEmployerFragment candidate =
                    (EditEmployerFragment) mActivity.getFragmentManager().findFragmentById(R.id.fragment_container);
            if(candidate != null)
                editFragment = candidate;
        }

        // Only when an edit fragment exists is the back stack popped, returning to the profile.
        // The presenter is then asked to reload it so the saved values appear.
        if (editFragment != null) {
            mActivity.getFragmentManager().popBackStack();
            mPresenter.refreshEmployerProfile();
        }

    }

    private void configureRv() {}

    private void configureESignatureTransactionRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(ActivityUtils.getActivity(this), LinearLayoutManager.HORIZONTAL, false);
        eSignatureTransactionRv.setLayoutManager(layoutManager);
        // The decoration converts R.dimen.margin_20 to pixels once, when the decoration is
        // constructed.
        eSignatureTransactionRv.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.margin_20));
        // PagerSnapHelper makes a fling settle on exactly one item, giving page-by-page scrolling.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(eSignatureTransactionRv);
    }

    @Override
    public void populateRecentTransactions(List<RecentTransaction> recentTransactions) {
        // Depends on mEmployer already being set. Every item in every group is scanned, so if
        // several items have id 15 the last one wins.
        for (DashboardGroup dashboardGroup : mEmployer.getDashboardGroups())
        for(DashboardItem dashboardItem : dashboardGroup.getDashboardItems()) {
            if(dashboardItem.getItemId().equals(15)){
                recentTransactionDashboardItem = dashboardItem;
            }
        }
        ESignatureTransactionAdapter eSignatureTransactionAdapter = new ESignatureTransactionAdapter(recentTransactions, ActivityUtils.getActivity(this), new ESignatureTransactionAdapter.TransactionClickListener() {
            @Override
            public void onTransactionClick(RecentTransaction recentTransaction) {
                // Each tap builds a web view fragment pointing at the inquiry URL for that
                // transaction number.
                InquiryCheckWebView fragment = InquiryCheckWebView.newInstance(ActivityUtils.getActivity(EmployerProfileView.this).getString(R.string.inquiry_lbl), getEnquiryUrl(recentTransaction.getTransactionNumber()));
                FragmentTransaction fragmentTransaction = ActivityUtils.getActivity(EmployerProfileView.this).getFragmentManager().beginTransaction();
                // Added to the back stack so the back action removes the web view and restores the
                // profile. The slide_up animation plays on enter and slide_down on pop exit.
                fragmentTransaction.addToBackStack("WEB_VIEW_FRAGMENT");
                fragmentTransaction.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
                fragmentTransaction.replace(R.id.fragment_container, fragment).commit();

            }
        });
        eSignatureTransactionRv.setAdapter(eSignatureTransactionAdapter);

    }

    @OnClick(R.id.e_sign_transaction_view_all)
    public void OnTransactionViewAllClicked(){
        // Without a matching dashboard item there is nothing to start, so the user gets the
        // no-data toast.
        if(recentTransactionDashboardItem != null) {
            // The instance is fetched, destroyed and then fetched again, so proceed runs on an
            // instance obtained after destroyInstance. The employer is passed under EXTRA_EMPLOYER
            // with the EMPLOYERS entity.
            Workflow.getInstance(recentTransactionDashboardItem);
            Workflow.destroyInstance();
            Bundle bundle = new Bundle();
            bundle.putParcelable("EXTRA_EMPLOYER", mEmployer);
            Workflow.getInstance(recentTransactionDashboardItem).proceed(this, new WorkflowData(Constants.SystemEntity.EMPLOYERS, bundle));
        } else {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.no_data_available_to_proceed), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public int getViewResourceId() {
        return R.layout.employer_profile_view;
    }

    /**
     * Gives each item a fixed pixel gap on its bottom edge only. Left, top and right stay at zero.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int mItemOffset;

        public ItemOffsetDecoration(int itemOffset) {
            mItemOffset = itemOffset;
        }

        /**
         * Resolves a dimension resource id to whole pixels, so margin_20 scales with screen
         * density.
         */
        public ItemOffsetDecoration(Context context, int itemOffsetId) {
            this(context.getResources().getDimensionPixelSize(itemOffsetId));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // outRect is overwritten after the super call, so the gap set here is the only offset
            // applied.
            outRect.set(0, 0, 0, mItemOffset);
        }
    }

    /**
     * Shows each document as a card with a remote image and a title. Tapping a card opens
     * DocumentListActivity with that document.
     */
    public class DocumentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<Document> documents;

        public DocumentsAdapter(List<Document> documents) {
            this.documents = documents;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            CardView itemView = (CardView) inflater.inflate(R.layout.employee_document_item, parent, false);
            return new DocumentsViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DocumentsViewHolder documentsViewHolder = (DocumentsViewHolder) holder;
            // The cast holds because onCreateViewHolder only creates DocumentsViewHolder
            // instances.
            documentsViewHolder.bind(documents.get(position));
        }

        @Override
        public int getItemCount() {
            return documents.size();
        }

        class DocumentsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.document_image_iv)
            public ImageView documentImageIv;

            @BindView(R.id.document_title_tv)
            public TextView documentTitleTv;

            public DocumentsViewHolder(CardView itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            public void bind(Document document) {
                // Glide loads the photo URL asynchronously into the image view with a cross-fade.
                // document.getPhoto() must not be null here.
                Glide.with(getContext())
                        .load(document.getPhoto().getImageUrl())
                        .crossFade()
                        .into(documentImageIv);
                documentTitleTv.setText(document.getName());
            }

            @Override
            public void onClick(View v) {
                // The layout position is used to find the tapped document in the same list the
                // adapter binds from.
                int position = getLayoutPosition();
                Document document = documents.get(position);
                Intent documentsIntent = new Intent(getContext(), DocumentListActivity.class);
                documentsIntent.putExtra("EXTRA_DOCUMENT", document);
                ActivityUtils.getActivity(EmployerProfileView.this).startActivity(documentsIntent);
            }
        }
    }

    private void configureEsignatureRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(ActivityUtils.getActivity(this), LinearLayoutManager.HORIZONTAL, false);
        eSignatureRv.setLayoutManager(layoutManager);
        eSignatureRv.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.margin_20));
        // Moving the carousel changes which card's contact details are shown.
        eSignatureRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

                // Reacts only when scrolling has fully stopped, after the snap helper has settled,
                // so one card change fires per swipe rather than many during a drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//state stopped
                    LinearLayoutManager layoutManager = (LinearLayoutManager) eSignatureRv.getLayoutManager();
                    // findFirstVisibleItemPosition returns the left-most item that is at least
                    // partly visible. This index is stored for flipCard and used to look up the
                    // card. employerSignatureCardList must already be populated.
                    eSignCardPosition =  layoutManager.findFirstVisibleItemPosition();
                    Log.d("ESIGNATURE ITEM","eSignCardPosition: " + eSignCardPosition + " endposition");
                    EmployerProfileView.this.onEsignatureCardChanged(employerSignatureCardList.get(eSignCardPosition));

                }
            }
        });
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(eSignatureRv);
    }

    @Override
    public void populateSignatureCard(List<EmployerSignatureCard> employerSignatureCardList) {
        this.employerSignatureCardList = employerSignatureCardList;
        // An empty list hides the flip button and leaves the contact fields at their placeholders.
        // Otherwise the first card is selected, matching eSignCardPosition's initial 0.
        if(employerSignatureCardList.size() > 0) {
            onEsignatureCardChanged(employerSignatureCardList.get(0));
        } else {
            flipButton.setVisibility(GONE);
        }
        // Needs mEmployer for its photo, so populateEmployerInfo must have run first.
        eSignatureAdapter = new ESignatureAdapter(employerSignatureCardList,ActivityUtils.getActivity(this),mEmployer.getPhoto());
        eSignatureRv.setAdapter(eSignatureAdapter);
    }

    @OnClick(R.id.flipButton)
    public void flipCard() {
        // findViewHolderForAdapterPosition returns null when that position has no laid-out view;
        // the adapter receives whatever it returns.
        if (eSignatureAdapter != null)
            eSignatureAdapter.click(eSignatureRv.findViewHolderForAdapterPosition(eSignCardPosition));
    }

//    Call [mobile]
    @OnClick(R.id.mobile_no_val_tv)
    public void callMobile() {
        // The placeholder text marks a field with no data, so the comparison is against the
        // localized not_applicable string rather than an empty check.
        if(!mMobileNoTv.getText().toString().equals(getResources().getString(R.string.not_applicable))) {
            launchCallUs((String) mMobileNoTv.getText().toString());
        } else {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.no_data_available_to_proceed), Toast.LENGTH_SHORT).show();
        }
    }


    //    Call [telNo]
    @OnClick(R.id.tel_val_tv)
    public void callTelephone() {
        if(!mTelTv.getText().toString().equals(getResources().getString(R.string.not_applicable))) {
            launchCallUs((String) mTelTv.getText().toString());
        } else {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.no_data_available_to_proceed), Toast.LENGTH_SHORT).show();
        }
    }


//    Send Email [email]
    @OnClick(R.id.email_val_tv)
    public void sendEmail() {
        if(!mEmailTv.getText().toString().equals(getResources().getString(R.string.not_applicable))) {
            // ACTION_SENDTO with a mailto URI limits handlers to mail apps, and the chooser lets
            // the user pick one each time.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto",mEmailTv.getText().toString(), null));
            intent.putExtra(Intent.EXTRA_TEXT, "");
            ActivityUtils.getActivity(this).startActivity(Intent.createChooser(intent, "Send email..."));
        } else {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.no_data_available_to_proceed), Toast.LENGTH_SHORT).show();
        }
    }


    //    Open Emirates ID document [eid]
    @OnClick(R.id.eid_val_tv)
    public void openEid() {

        // Uses the selected card's document rather than the displayed ID text. No card selected,
        // or no document on it, gives the toast.
        if(mSelectedSignatureCard != null && mSelectedSignatureCard.getEidaDocument() != null) {
            launchPDfView(mSelectedSignatureCard.getEidaDocument());
        } else {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.no_data_available_to_proceed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_CALL dials directly and needs CALL_PHONE. Without that permission a long toast
     * explains the need and the method returns; no permission request is made.
     */
    protected void launchCallUs(String phoneNo){
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + phoneNo));
        if (ActivityCompat.checkSelfPermission(ActivityUtils.getActivity(this), android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(ActivityUtils.getActivity(this), ActivityUtils.getActivity(this).getString(R.string.runtime_permissions_call_txt), Toast.LENGTH_LONG).show();
            return;
        }
        getContext().startActivity(callIntent);
    }

    /**
     * Loads the employer photo into the circle image. When isGrayScale is set, both listener
     * callbacks draw the view themselves and return true, which stops Glide's default display.
     */
    private void loadEmployerImage(Employer mEmployer) {
            Glide.with(ActivityUtils.getActivity(this).getApplicationContext())
                    .load(mEmployer.getPhoto().getImageUrl())
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                            if(isGrayScale) {
                                // A failed load shows the placeholder drawable converted to
                                // grayscale.
                                mEmployerCiv.setImageBitmap(GrayScaleUtility.toGrayscale(R.drawable.placeholder, mActivity));
                                return true;
                            } else {
                                return false;
                            }
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

                            if(isGrayScale) {
                                // The loaded drawable is cast to GlideBitmapDrawable to get its
                                // bitmap for conversion. With grayscale off, returning false lets
                                // Glide display the resource normally.
                                mEmployerCiv.setImageBitmap(GrayScaleUtility.toGrayscale(((GlideBitmapDrawable) resource).getBitmap()));
                                return true;
                            } else {
                                return false;
                            }
                        }
                    })
                    .into(mEmployerCiv);
    }

    /**
     * Fills the four contact fields from a card. Each null or empty value is replaced by the
     * not_applicable text, which the click handlers then treat as no data. It also records the
     * card for openEid.
     */
    public void onEsignatureCardChanged(EmployerSignatureCard empSignCard) {

        this.mSelectedSignatureCard = empSignCard;
        if(empSignCard.getPhoneNumber() != null && !empSignCard.getPhoneNumber().equals("")) {
            mMobileNoTv.setText(empSignCard.getPhoneNumber());
        } else {
            mMobileNoTv.setText(getResources().getString(R.string.not_applicable));
        }

        if(empSignCard.getEidaMobileNumber() != null && !empSignCard.getEidaMobileNumber().equals("")) {
            // The telephone field shows the card's EIDA mobile number, not a second phone field.
            mTelTv.setText(empSignCard.getEidaMobileNumber());
        } else {
            mTelTv.setText(getResources().getString(R.string.not_applicable));
        }

        if(empSignCard.getEmail() != null && !empSignCard.getEmail().equals("")) {
            mEmailTv.setText(empSignCard.getEmail());
        } else {
            mEmailTv.setText(getResources().getString(R.string.not_applicable));
        }

        if(empSignCard.getEmiratesIdNo() != null && !empSignCard.getEmiratesIdNo().equals("")) {
            mEidTv.setText(empSignCard.getEmiratesIdNo());
        } else {
            mEidTv.setText(getResources().getString(R.string.not_applicable));
        }
    }

    private void setEmployerName(Employer employer) {
    }

    private String getEnquiryUrl(String transactionNumber) {
        // Any language other than "ar", for example "fr", is sent as "en".
        String language = LanguageManager.getInstance().getCurrentLanguage();

        // The services base URL and the enquiry path are joined with a trailing "?". Uri.buildUpon
        // then appends each query parameter with proper encoding, so the transaction number is
        // escaped.
        String finalURL =  LinksManager.getInstance().getMohreServicesUrl()
                .concat(Constants.Links.TRANSACTION_ENQUIRY_LINK) + "?";

        finalURL = Uri.parse(finalURL)
                .buildUpon()
                .appendQueryParameter("lang",language.equals("ar")?"ar":"en")
                .appendQueryParameter("time","1444138089.062496")
                .appendQueryParameter("os","android")
                .appendQueryParameter("companyNo", "657760")
                .appendQueryParameter("ServiceId", "1002")
                .appendQueryParameter("Service_Code", "1002")
                .appendQueryParameter("greyscale","no")
                .appendQueryParameter("TranNo", transactionNumber)
                .build().toString();

        return finalURL;
    }

    /**
     * Picks the access token from whichever account type user is; any other type leaves the token
     * null, and that null is still put in the intent. The document and token go to
     * DocumentListActivity as extras.
     */
    private void launchPDfView(Document document) {

        String accessToken = null;

        if (user instanceof Employer) {
            accessToken = ((Employer) user).getAccessToken().getAccessToken();
        } else if (user instanceof Employee) {
            accessToken = ((Employee) user).getAccessToken().getAccessToken();
        } else if (user instanceof DomesticWorker) {
            accessToken = ((DomesticWorker) user).getAccessToken().getAccessToken();
        }

        Intent documentsIntent = new Intent(getContext(), DocumentListActivity.class);
        documentsIntent.putExtra("EXTRA_DOCUMENT", document);
        documentsIntent.putExtra("EXTRA_ACCESS_TOKEN", accessToken);
        ActivityUtils.getActivity(this).startActivity(documentsIntent);
    }
}
