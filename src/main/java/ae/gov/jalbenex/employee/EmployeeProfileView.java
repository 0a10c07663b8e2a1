/*
 * Shows one employee's profile screen and sends taps on to other screens. populateEmployeeInfo
 * fills the header, the detail section, the domestic-worker rows and the status chips, and stores
 * the login flags and the establishment. populatePages, updatePages and populateDocuments read
 * those flags later, so it must run before them to have any effect. populateWpsCard fills up to
 * three monthly salary tiles, and a tap on a tile opens the WPS detail screen with the stored
 * establishment. The presenter gets the establishment, services and domestic-worker requests, and
 * this view starts the matching activities with extras.
 */
package ae.gov.jalbenex.employee;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.common.CommonWebView;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.dashboard.BoardAdapter;
import ae.gov.jalbenex.dashboard.BoardPage;
import ae.gov.jalbenex.dashboard.DashboardPage;
import ae.gov.jalbenex.dashboard.DomesticWorkerDashboardPage;
import ae.gov.jalbenex.dashboard.SmartFeedPage;
import ae.gov.jalbenex.data.Test.BiLinks;
import ae.gov.jalbenex.data.incoming.GpssaPensionerDetailsResponseData;
import ae.gov.jalbenex.data.internal.EmployeeProfileVm;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Document;
import ae.gov.jalbenex.data.realm.Emirate;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.EmployeeStatus;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.document.DocumentListActivity;
import ae.gov.jalbenex.domesticWorker.DomesticWorkerEmployeeListActivity;
import ae.gov.jalbenex.establishment.EstablishmentProfileActivity;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LinksManager;
import ae.gov.jalbenex.infrastructure.Workflow;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.DateUtils;
import ae.gov.jalbenex.util.GrayScaleUtility;
import ae.gov.jalbenex.util.Helpers;
import ae.gov.jalbenex.wps.WPSDetailProfileActivity;
import ae.gov.jalbenex.wps.WPSStatuses;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public class EmployeeProfileView extends RootView<EmployeeProfileContract.Presenter> implements EmployeeProfileContract.View, DashboardPage.OnDashboardItemClicked, DomesticWorkerDashboardPage.OnDomesticWorkerDashboardItemClicked {
    public static final String WEB_VIEW_FRAGMENT = "WEB_VIEW_FRAGMENT";
    /**
     * Set only by populateEmployeeInfo. Until it runs all three stay false, and populatePages and
     * updatePages then do nothing.
     */
    boolean isEmployeeLoggedIn = false, isGovernmentWorkerLoggedIn = false, actionGWFromEmployee = false;
    /**
     * Filled in onViewInitializationComplete from the system repository.
     */
    Map<Integer, Emirate> emiratesMap;
    /**
     * Set by populateEmployeeInfo and populateWpsCard. invokeWPSProfile writes the salary date
     * into it, so one of those must run before a WPS tile can be tapped.
     */
    Establishment mEstablishment;
    /**
     * Kept so the establishment-name tap can pass its establishment and owner code to the
     * presenter.
     */
    private Employee employee;
    @BindView(R.id.board_card)
    CardView mBoardCard;
    @BindView(R.id.board_pager)
    ViewPager mBoardPager;
    @BindView(R.id.board_tabs)
    TabLayout mBoardTabs;
    /**
     * Stays null until populatePages runs for an employee or government-worker login. updatePages
     * checks it before searching the pager.
     */
    BoardAdapter mBoardAdapter;
    @BindView(R.id.employee_civ)
    CircleImageView mEmployeeCiv;
    @BindView(R.id.employee_name_tv)
    TextView mEmployeeNameTv;
    @BindView(R.id.emp_establishment_name_tv)
    TextView mEstablishmentNameTv;
    @BindView(R.id.new_request_btn)
    TextView mNewRequestBtn;
    @BindView(R.id.employee_documents_rv)
    RecyclerView mEmployeeDocumentsRv;
    @BindView(R.id.personal_code_val_tv)
    TextView mPersonalCodeValTv;
    @BindView(R.id.nationality_val1_tv)
    TextView mNationalityInfoTv;
    @BindView(R.id.labour_card_issue_date_val_tv)
    TextView mLabourCardIssueDateValTv;
    @BindView(R.id.labour_card_expiry_date_val_tv)
    TextView mLabourCardExpiryDateValTv;

    @BindView(R.id.passport_no_val_tv)
    TextView mPassportNoTv;
    @BindView(R.id.passport_expired_val_tv)
    TextView mPassportExpiredValTv;
    @BindView(R.id.passport_issue_value_tv)
    TextView mPassportIssueValueTv;

    @BindView(R.id.dob_val_tv)
    TextView mDobTv;

    @BindView(R.id.profession_val_tv)
    TextView mProfessionalTv;

    @BindView(R.id.labour_card_tv)
    TextView mLabourCardTv;

    @BindView(R.id.emp_profession_tv)
    TextView mProfessionTv;

    @BindView(R.id.labour_card_val_tv)
    TextView mLabourCardNumberTv;

    @BindView(R.id.nationality_tv)
    TextView mNationalityTv;

    @BindView(R.id.expires_on_val_tv)
    TextView mExpiryValTv;

    @BindView(R.id.domestic_worker_ll)
    LinearLayout domesticWorker;

    @BindView(R.id.sign_up_domestic_worker_ll)
    LinearLayout signUpDomesticWorker;

    @BindView(R.id.domestic_worker_count_tv)
    TextView mDomesticWorkerCountTv;
    @BindView(R.id.line)
    View mLine;

    @BindView(R.id.emirates_id_val_tv)
    TextView emiratesIdTv;
    @BindView(R.id.unified_id_val_tv)
    TextView unifiedIdTv;
    @BindView(R.id.contact_val_tv)
    TextView contactValTv;
    @BindView(R.id.emirates_id_lbl)
    TextView emiratesIdLblTv;
    @BindView(R.id.unified_id_lbl)
    TextView unifiedIdLblTv;
    @BindView(R.id.contact_lbl)
    TextView contactLblTv;

    @BindView(R.id.employee_status_rl)
    RelativeLayout employeeStatusRl;
    @BindView(R.id.layout_emp_info)
    LinearLayout mLayoutEmpInfo;
    @BindView(R.id.layout_status_card)
    LinearLayout mLayoutStatusCard;
    @BindView(R.id.status_detail_tv)
    TextView mStatusDetailTv;

    @BindView(R.id.wps_layout)
    LinearLayout mWpsLayout;
    @BindView(R.id.wps_progress_bar)
    ProgressBar mWpsProgressBar;
    @BindView(R.id.layout_wps_card)
    LinearLayout mLayoutWpsCard;

    /**
     * Converts density-independent pixels to device pixels for the current display and drops the
     * fraction when casting. For example, 100 dp at density 1.5 gives 150 px, and 5 dp at density
     * 1.5 gives 7.5, which becomes 7.
     */
    private int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    @Override
    public void onDomesticWorkerDashboardItemClicked(DashboardItem dashboardItem) {
        // An item with no count shows a short toast and starts no workflow.
        if (dashboardItem.getCount() > 0) {
            // The first call gets an instance for the item and destroyWorkflow then clears it. The
            // final call builds a fresh instance from this item, so proceed never runs on a
            // workflow left over from an earlier item.
            Workflow.getInstance(dashboardItem);
            Workflow.destroyInstance();
            Workflow.getInstance(dashboardItem).proceed(this, null);

        } else {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.no_data_available_to_proceed) , Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds the employee's document list as cards in the horizontal list. getItemViewType is not
     * overridden, so every row gets a document holder.
     */
    public class EmployeesDocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final int TYPE_EMPLOYEE = 0;
        public final int TYPE_LOAD = 1;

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
                // The photo URL is read straight from the document, so each document must carry a
                // photo object.
                Glide.with(getContext()).load(document.getPhoto().getImageUrl()).crossFade().into(documentImageIv);
                documentTitleTv.setText(document.getName());
            }


            @Override
            public void onClick(View v) {
                // The layout position indexes the same list the adapter was built with, so the
                // tapped card maps to its own Document.
                Document document = documents.get(getLayoutPosition());
                Intent intent = new Intent(getContext(), DocumentListActivity.class);
                // The whole Document goes into the intent as an extra, so DocumentListActivity
                // receives the object itself rather than an id.
                intent.putExtra("EXTRA_DOCUMENT", document);
                ActivityUtils.getActivity(EmployeeProfileView.this).startActivity(intent);
            }
        }

        private List<Document> documents;

        public EmployeesDocumentAdapter(List<Document> documents) {

            this.documents = documents;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // Inflating with the parent and attachToRoot false keeps the card's layout parameters
            // from the XML without adding it to the list twice.
            CardView documentFrame = (CardView) layoutInflater.inflate(R.layout.employee_document_item, parent, false);
            return new DocumentsViewHolder(documentFrame);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((DocumentsViewHolder) holder).bind(documents.get(position));
        }

        @Override
        public int getItemCount() {
            return documents.size();
        }
    }


    @Override
    public int getViewResourceId() {
        // The layout resource this view hands back to its base class for its content.
        return R.layout.employee_profile_view;
    }

    public EmployeeProfileView(Context context) {
        super(context);
    }

    public EmployeeProfileView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void populateEmployeeInfo(final Employee employee, Establishment establishment, boolean isEmployee, boolean hasDomesticWorkers, boolean isGov, boolean isActionGw) {
        this.mEstablishment = establishment;
        // Both sections start hidden so that only the branches below decide which one appears.
        mBoardCard.setVisibility(View.GONE);
        mLayoutEmpInfo.setVisibility(View.GONE);
        this.employee = employee;
        isEmployeeLoggedIn = isEmployee;
        isGovernmentWorkerLoggedIn = isGov;
        actionGWFromEmployee = isActionGw;
        if (!isEmployeeLoggedIn) {

            mLayoutEmpInfo.setVisibility(View.VISIBLE);
            mPersonalCodeValTv.setText(employee.getPersonCode());
            // Hides any identity or contact row whose value is null or empty before the rest of
            // the details are filled.
            checkForEmptyValues(employee);

            mNationalityInfoTv.setText(employee.getNationality());

            mDobTv.setText(DateUtils.getParsedDate(employee.getBirthdate()));

            mProfessionalTv.setText(employee.getProfession());

            mLabourCardNumberTv.setText(employee.getLabourCardNumber());

            mLabourCardIssueDateValTv.setText(DateUtils.getParsedDate(employee.getEmployeeCardIssue()));
            mLabourCardExpiryDateValTv.setText(DateUtils.getParsedDate(employee.getEmployeeCardExpire()));
            // Only the labour-card expiry date turns red. The raw expiry value is passed here
            // without the seconds-to-milliseconds step used in setCardExpiredColors.
            if (DateUtils.isDateExpired(employee.getEmployeeCardExpire())) {
                mLabourCardExpiryDateValTv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
            }
            mPassportNoTv.setText(employee.getPassportNo());
            mPassportIssueValueTv.setText(DateUtils.getParsedDate(employee.getPassportIssueDate()));
            mPassportExpiredValTv.setText(DateUtils.getParsedDate(employee.getPassportExpiryDate()));
        } else {
            mBoardCard.setVisibility(View.VISIBLE);
        }

        // The domestic-worker count is shown as plain text and built by string concatenation.
        if (hasDomesticWorkers) {
            domesticWorker.setVisibility(View.VISIBLE);
            signUpDomesticWorker.setVisibility(View.GONE);
            mDomesticWorkerCountTv.setText(employee.getDomesticWorkersCount() + "");

        } else {
            domesticWorker.setVisibility(View.GONE);
            signUpDomesticWorker.setVisibility(View.VISIBLE);
        }

        // Any login that is not an employee login hides both domestic-worker rows and the divider,
        // whatever hasDomesticWorkers says.
        if (!isEmployeeLoggedIn) {
            domesticWorker.setVisibility(View.GONE);
            signUpDomesticWorker.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        }


        if (isGovernmentWorkerLoggedIn) {
            // An action-from-employee government login gets the board instead of the details. The
            // domestic-worker row then depends on the employee's role, not on hasDomesticWorkers.
            if (isActionGw) {
                if (!Helpers.isUserHasDomesticWorkerRole(employee)) {
                        domesticWorker.setVisibility(View.GONE);
                        signUpDomesticWorker.setVisibility(View.GONE);

                } else {
                    domesticWorker.setVisibility(View.VISIBLE);
                    signUpDomesticWorker.setVisibility(View.GONE);
                    mDomesticWorkerCountTv.setText(employee.getDomesticWorkersCount() + "");
                    mLine.setVisibility(View.VISIBLE);
                }

                mLayoutEmpInfo.setVisibility(View.GONE);
                mBoardCard.setVisibility(View.VISIBLE);
            } else {
                mLayoutEmpInfo.setVisibility(View.VISIBLE);
                mBoardCard.setVisibility(View.GONE);
            }

        }
        mLabourCardTv.setText(employee.getLabourCardNumber());
        mEmployeeNameTv.setText(employee.getName());
        mEstablishmentNameTv.setText(employee.getEstablishmentName());
        mProfessionTv.setText(employee.getProfession());
        mNationalityTv.setText(employee.getNationality());
        mExpiryValTv.setText(DateUtils.getParsedDate(employee.getEmployeeCardExpire()));
        // Colours the header expiry date, as opposed to the detail-section one coloured above.
        setCardExpiredColors(employee);
        loadEmployeeImage(employee);
        populateStatusCard(employee);
        // The null check comes first so that equals is only called on a role that is set. Only a
        // government-worker role enables the new-request button here.
        if ( currentUserRole != null )
            if (currentUserRole.equals(Constants.Role.GOVERNMENT_WORKER)) {
                mNewRequestBtn.setEnabled(true);
            }

    }

    /**
     * Each label and value pair is hidden together when its value is null or empty. Nothing here
     * makes them visible again. getContact() must not be null, or the mobile check throws.
     */
    private void checkForEmptyValues(Employee employee) {
        if (employee.getEmployeeEida() != null && !employee.getEmployeeEida().equals("")) {
            emiratesIdTv.setText(employee.getEmployeeEida());
        } else {
            emiratesIdTv.setVisibility(View.GONE);
            emiratesIdLblTv.setVisibility(View.GONE);
        }
        if (employee.getEmployeeUnifiedNumber() != null && !employee.getEmployeeUnifiedNumber().equals("")) {
            unifiedIdTv.setText(employee.getEmployeeUnifiedNumber());
        } else {
            unifiedIdTv.setVisibility(View.GONE);
            unifiedIdLblTv.setVisibility(View.GONE);
        }
        if (employee.getContact().getMobile() != null && !employee.getContact().getMobile().equals("")) {
            contactValTv.setText(employee.getContact().getMobile());
        } else {
            contactValTv.setVisibility(View.GONE);
            contactLblTv.setVisibility(View.GONE);
        }
    }

    private void setCardExpiredColors(Employee employee) {
        // The stored expiry is in seconds and is multiplied by 1000 to get milliseconds. For
        // example, 60 becomes 60000 ms. The long multiplier keeps large values from overflowing
        // int.
        Date expDate = new Date(employee.getEmployeeCardExpire() * 1000L);
        if (DateUtils.isDateExpired(expDate.getTime())) {
            mExpiryValTv.setTextColor(ContextCompat.getColor(mExpiryValTv.getContext(), R.color.colorRed));
        }
    }

    private void populateStatusCard(Employee employee) {
        List<EmployeeStatus> employeeStatuses = employee.getEmployeeStatuses();
        // A null or empty list hides the whole status card. Otherwise a new chip row is added to
        // the status container.
        if (employeeStatuses != null && employeeStatuses.size() > 0) {
            mLayoutStatusCard.setVisibility(View.VISIBLE);
            employeeStatusRl.addView(createEmployeeStatuses(employeeStatuses));
        } else {
            mLayoutStatusCard.setVisibility(View.GONE);
            mLayoutStatusCard.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one horizontal row of fixed 100 by 30 dp status chips, pinned to the bottom of the
     * RelativeLayout. Tapping a chip shows that status's description in the detail text.
     */
    private LinearLayout createEmployeeStatuses(List<EmployeeStatus> employeeStatuses) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        RelativeLayout.LayoutParams linearLayoutLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Right gravity makes the chips start from the right edge for right-to-left languages.
        if (LanguageManager.getInstance().isRtlLanguage()) {
            linearLayout.setGravity(Gravity.RIGHT);
        }
        linearLayout.setLayoutParams(linearLayoutLp);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (final EmployeeStatus employeeStatus : employeeStatuses) {
            // Inflated with no parent, so the XML layout parameters are dropped and the
            // LinearLayout parameters set below are the ones that apply.
            TextView statusTv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.employee_status_tv, null);
            statusTv.setText(employeeStatus.getName());
            statusTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadStatusDetails(employeeStatus.getDescription());
                }
            });


            LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(dp2px(100), dp2px(30));
            // The 5 dp margins are mirrored. Right-to-left chips also get a left gap but no bottom
            // gap, while left-to-right chips get no left gap but a bottom gap.
            if (LanguageManager.getInstance().isRtlLanguage()) {
                tvLp.setMargins(dp2px(5), dp2px(5), dp2px(5), dp2px(0));
            } else {
                tvLp.setMargins(dp2px(0), dp2px(5), dp2px(5), dp2px(5));
            }
            statusTv.setLayoutParams(tvLp);
            linearLayout.addView(statusTv);
        }
        return linearLayout;
    }


    /**
     * Builds a radio button for one status, with a left margin from the unit_medium dimension.
     * Checking it shows the status description, and its background comes from the status colour.
     */
    private RadioButton createRadioForStatus(final EmployeeStatus employeeStatus) {
        RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.status_radio_button, null);
        radioButton.setText(employeeStatus.getName());
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.unit_medium);
        radioButton.setLayoutParams(layoutParams);
        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the check event loads details. Unchecking, when another button in the group
                // is chosen, changes nothing.
                if (isChecked) {
                    loadStatusDetails(employeeStatus.getDescription());
                }

            }
        });
        createStateDrawable(radioButton, employeeStatus.getColor());
        return radioButton;
    }


    /**
     * Maps checked states, enabled or disabled, and the unchecked state to layer drawables built
     * from the status colour string.
     */
    private void createStateDrawable(RadioButton radioButton, String color) {
        LayerDrawable checkLd = createCheckedDrawable(color);
        LayerDrawable unCheckLd = createUncheckedDrawable(color);
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_checked, android.R.attr.state_enabled}, checkLd);
        stateListDrawable.addState(new int[]{android.R.attr.state_checked, -android.R.attr.state_enabled}, checkLd);
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, checkLd);
        radioButton.setBackground(stateListDrawable);
    }

    private LayerDrawable createUncheckedDrawable(String color) {
        // mutate() gives this radio its own drawable state, so recolouring it does not change
        // other drawables loaded from the same template.
        LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.est_status_radio_template).mutate();
        GradientDrawable gradientDrawable1 = (GradientDrawable) layerDrawable.getDrawable(0);
        GradientDrawable gradientDrawable2 = (GradientDrawable) layerDrawable.getDrawable(1);
        gradientDrawable1.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and the
        // whole radio build then fails.
        gradientDrawable2.setColor(Color.parseColor(color));
        return layerDrawable;
    }

    private void loadStatusDetails(String details) {
        mStatusDetailTv.setText(details);
    }

    /**
     * Fills both template layers with the status colour, whereas createUncheckedDrawable makes the
     * first layer white.
     */
    @NonNull
    private LayerDrawable createCheckedDrawable(String color) {
        LayerDrawable layerDrawable = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.est_status_radio_template).mutate();
        ((GradientDrawable) layerDrawable.getDrawable(0)).setColor(Color.parseColor(color));
        ((GradientDrawable) layerDrawable.getDrawable(1)).setColor(Color.parseColor(color));
        return layerDrawable;
    }


    /**
     * Loads the photo through Glide. The listener only steps in when isGrayScale is set: it then
     * draws a grey version itself and returns true, so Glide does not set the image. Returning
     * false lets Glide handle the result as usual.
     */
    private void loadEmployeeImage(Employee employee) {
        Glide.with(getContext())
                .load(employee.getPhoto().getImageUrl())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        if (isGrayScale) {
                            // On a failed load in greyscale mode, the placeholder drawable is
                            // shown in grey instead of the error handling Glide would otherwise
                            // apply.
                            mEmployeeCiv.setImageBitmap(GrayScaleUtility.toGrayscale(R.drawable.placeholder, ActivityUtils.getActivity(EmployeeProfileView.this)));
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (isGrayScale) {
                            // The cast assumes the loaded resource is a bitmap drawable.
                            mEmployeeCiv.setImageBitmap(GrayScaleUtility.toGrayscale(((GlideBitmapDrawable) resource).getBitmap()));
                            return true;
                        }
                        return false;

                    }
                })
                .into(mEmployeeCiv);
    }

    @Override
    public void populatePages(EmployeeProfileVm employeeProfileVm, boolean hasDomesticWorkers) {
        // Pages are built only for employee or government-worker logins, so populateEmployeeInfo
        // must already have set those flags.
        if (isEmployeeLoggedIn || isGovernmentWorkerLoggedIn) {
            List<BoardPage> pages = createPages(employeeProfileVm, hasDomesticWorkers);
            int selectdPageIndex = 0;
            // For right-to-left languages the page order is reversed and the index is set to the
            // page count. ViewPager clamps an index past the end to the last page, so with three
            // pages it opens on index 2, which holds the first page in the original order.
            if (LanguageManager.getInstance().isRtlLanguage()) {
                Collections.reverse(pages);
                selectdPageIndex = pages.size();
            }
            mBoardAdapter = new BoardAdapter(pages);
            mBoardPager.setAdapter(mBoardAdapter);
            // Keeping every page alive off-screen lets updatePages find any page by its tag, not
            // just the visible ones and their neighbours.
            mBoardPager.setOffscreenPageLimit(mBoardAdapter.getCount());
            mBoardPager.setCurrentItem(selectdPageIndex);
            mBoardTabs.setupWithViewPager(mBoardPager);
        }
    }

    @Override
    public void updatePages(Bundle data, int tag) {
        // Updates go only to a page that has its tag and is on screen. A page that is found but
        // not shown is only logged.
        if (isEmployeeLoggedIn || isGovernmentWorkerLoggedIn)
            if (mBoardAdapter != null) {
                View page = mBoardPager.findViewWithTag(tag);
                if (page != null) {
                    if (page.isShown()) {
                        if (page instanceof EmployeeInfoPage) {
                            EmployeeInfoPage employeeInfoPage = (EmployeeInfoPage) page;
                            updateEmployeeInfoPage(data, employeeInfoPage);
                        } else if (page instanceof SmartFeedPage) {
                            SmartFeedPage smartFeedPage = (SmartFeedPage) page;
                            updateSmartFeedPage(data, smartFeedPage);
                        } else {
                            // Shown when a tagged page is neither an info page nor a smart feed
                            // page.
                            Toast.makeText(mActivity, "Could not find establishment form to update with employers", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log.d(getClass().getSimpleName(), "This activity has been destroyed");
                    }
                }
            }
    }

    private void updateSmartFeedPage(Bundle data, SmartFeedPage smartFeedPage) {
        smartFeedPage.updatePage(data);
    }

    @Override
    public void launchEstablishmentProfile(Establishment item) {
        Intent intent = new Intent(mActivity, EstablishmentProfileActivity.class);
        intent.putExtra("EXTRA_ESTABLISHMENT_CODE", item.getEstablishmentCode());
        intent.putExtra("EXTRA_ESTABLISHMENT", item);
        // If the establishment profile is already in the task, CLEAR_TOP removes the activities
        // above it instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mActivity.startActivity(intent);
    }

    @Override
    public void populateDocuments(List<Document> documents) {
        // The adapter is set unless both the employee and government-worker flags are true.
        if (!isEmployeeLoggedIn || !isGovernmentWorkerLoggedIn) {
            EmployeesDocumentAdapter adapter = new EmployeesDocumentAdapter(documents);
            mEmployeeDocumentsRv.setAdapter(adapter);
        }
    }


    @Override
    public void launchServices(Employee employee) {
        Intent intentService = new Intent(ActivityUtils.getActivity(EmployeeProfileView.this), ServicesActivity.class);

        Bundle bundle = new Bundle();
        // The employee and its own establishment travel together in one bundle under EXTRA_BUNDLE.
        // The action string tells the services screen where the request came from.
        bundle.putParcelable("EXTRA_EMPLOYEE", employee);
        bundle.putParcelable("EXTRA_ESTABLISHMENT", employee.getEstablishment());

        intentService.putExtra("EXTRA_BUNDLE", bundle);
        intentService.setAction("ACTION_VIEW_FROM_EMPLOYEE");
        ActivityUtils.getActivity(EmployeeProfileView.this).startActivity(intentService);
    }

    @Override
    public void launchDomesticWorkerList(String action, Bundle bundle) {
        Intent intent = new Intent(mActivity, DomesticWorkerEmployeeListActivity.class);
        intent.putExtra("EXTRA_BUNDLE", bundle);
        intent.setAction(action);
        mActivity.startActivity(intent);
    }

    private void updateEmployeeInfoPage(Bundle data, EmployeeInfoPage employeeInfoPage) {
        employeeInfoPage.updatePage(data);
    }

    /**
     * One Bundle is shared by every page and gains keys as it goes, so each loadPage call sees
     * everything added before it. The smart feed page gets the dashboard, info and BI keys. The
     * domestic-worker page gets all of these plus its own list and the optional hide flag.
     */
    private List<BoardPage> createPages(EmployeeProfileVm employeeProfileVm, boolean hasDomesticWorkers) {

        Bundle bundle = new Bundle();

        DashboardPage dashboardPage = new DashboardPage(getContext(), this);
        bundle.putParcelableArrayList("EXTRA_DASHBOARD_DATA", new ArrayList<>(employeeProfileVm.getDashboardItems()));

        // Picking an establishment on the info page sends it to the presenter with its owner code,
        // the same path as the header establishment tap.
        BoardPage employeeInfoPage = new EmployeeInfoPage(getContext(), new EmployeeInfoPage.OnEstablishmentSelectedListener() {
            @Override
            public void onEstablishmentSelected(Establishment establishment, String ownerCode) {
                mPresenter.loadEstablishment(establishment, ownerCode);
            }
        });
        bundle.putParcelable("EXTRA_INFO_DATA", employeeProfileVm.getEmployee());
        employeeInfoPage.loadPage(bundle);

        BoardPage biPage = new EmployeeBiPage(getContext());
        // Both BI links are the BI base URL, a slash, a link constant and then the labour card
        // number. The card number must not be null, or concat throws.
        String biDetails = LinksManager.getInstance().getBiUrl().concat("/").concat(Constants.Links.BI_DETAIL_LINK).concat(employeeProfileVm.getEmployee().getLabourCardNumber());
        String listBiData = LinksManager.getInstance().getBiUrl().concat("/").concat(Constants.Links.BI_LIST_LINK).concat(employeeProfileVm.getEmployee().getLabourCardNumber());
        bundle.putParcelable("EXTRA_BI_DATA", new BiLinks(biDetails, listBiData));
        biPage.loadPage(bundle);

        BoardPage smartFeedPage = new SmartFeedPage(getContext());
        smartFeedPage.loadPage(bundle);


        DomesticWorkerDashboardPage domesticWorkerDashboardPage = new DomesticWorkerDashboardPage(getContext(), this);

        bundle.putParcelableArrayList("EXTRA_DOMESTIC_WORKER_DASHBOARD_DATA", new ArrayList<>(employeeProfileVm.getEmployee().getDomesticWorkerDashboardGroups()));

        // The smart-reminder hide flag is added only when the signed-in user is a government
        // worker, and before the domestic-worker page reads the bundle.
        if (user!=null)
            if (user instanceof GovernmentWorker) {
            bundle.putBoolean("SHOULD_HIDE_SMART_REMINDER", true);
        }

        domesticWorkerDashboardPage.loadPage(bundle);

         // The role decides which pages are returned. An employee with domestic workers gets three
         // pages, an employee without them gets two, and any other role gets only the info page.
         // currentUserRole must be set here, unlike the null-checked read in populateEmployeeInfo.
         if (currentUserRole.equals(Constants.Role.EMPLOYEE)) {
            if (hasDomesticWorkers)
                return Arrays.asList(domesticWorkerDashboardPage, employeeInfoPage, smartFeedPage);
            else
                return Arrays.asList(employeeInfoPage, smartFeedPage);
        } else
            return Arrays.asList(employeeInfoPage);


    }

    @Override
    public void onViewInitializationComplete() {
        // Loads the emirates into the field map when the view finishes initialising.
        emiratesMap = Injection.provideSystemRepository().getEmirates();
        // The document list is configured unless both login flags are true, the same test
        // populateDocuments uses.
        if (!isEmployeeLoggedIn || !isGovernmentWorkerLoggedIn)
            configureRv();

    }


    private void configureRv() {
        // The document list scrolls sideways, in normal (not reversed) order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ActivityUtils.getActivity(this), LinearLayoutManager.HORIZONTAL, false);
        mEmployeeDocumentsRv.setLayoutManager(linearLayoutManager);

        // Spaces items by the margin_20 dimension, turned into pixels by the context-based
        // constructor.
        EmployeeProfileView.ItemOffsetDecoration itemDecoration = new EmployeeProfileView.ItemOffsetDecoration(getContext(), R.dimen.margin_20);
        mEmployeeDocumentsRv.addItemDecoration(itemDecoration);
    }

    @OnClick(R.id.new_request_btn)
    public void onNewRequestClick() {
        mPresenter.loadServices();
    }

    @OnClick(R.id.sign_up_domestic_worker_ll)
    public void onSignUpDOmesticWorker() {
        // Opens domestic-worker registration in a web view. The page title comes from a string
        // resource and the URL is the SSO API base plus a registration link.
        CommonWebView commonWebView = CommonWebView.newInstance(ActivityUtils.getActivity(EmployeeProfileView.this).getString(R.string.domestic_wrorker_new_user),LinksManager.getInstance().getSsoApisUrl().concat(Constants.Links.DOMESTIC_WORKER_REGISTRATION_LINK));
        FragmentTransaction transaction = ActivityUtils.getActivity(EmployeeProfileView.this).getFragmentManager().beginTransaction();
        // Putting the web view on the back stack lets Back remove it and show this screen again.
        transaction.addToBackStack(WEB_VIEW_FRAGMENT);
        // The web view slides up on entry and slides down when Back pops it. The other two
        // transitions have no animation.
        transaction.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
        // Replaces whatever is in the activity's fragment_container with the web view fragment.
        transaction.replace(R.id.fragment_container, commonWebView).commit();
    }

    @OnClick(R.id.emp_establishment_name_tv)
    public void onEstablihemntClicked() {
        // Reads the employee stored by populateEmployeeInfo, which must run before this tap or the
        // field is still null.
        mPresenter.loadEstablishment(employee.getEstablishment(), employee.getOwnerCode());
    }

    @Override
    public void onDashboardItemClicked(DashboardItem dashboardItem) {

    }

    @OnClick(R.id.domestic_worker_ll)
    public void onDomesticWorkerClick() {
        // The action string is passed through the presenter, which calls back into
        // launchDomesticWorkerList.
        mPresenter.loadDomesticWorkers("ACTION_VIEW_FROM_DW_SPONSOR_GATEWAY");
    }


    @Override
    public void populateWpsCard(List<Employee> list, Establishment establishment) {
        this.mEstablishment = establishment;
        if (list.size() > 0) {
            // condition for setting values according to arabic and english correctly from three employee objects
            if (LanguageManager.getInstance().isRtlLanguage()) {

                // ARABIC
                Employee employee = CollectionsKt.getOrNull(list, 2);
                // getOrNull returns null instead of throwing for a missing index, and a missing
                // slot becomes INVISIBLE rather than GONE, so the remaining tiles keep their
                // places.
                if (employee != null) {
                    populateWpsMonthWise(mLayoutFirst, employee, mMonthFirst, mSalaryFirst, mStatusFirst);

                }
                mLayoutFirst.setVisibility(employee != null ? View.VISIBLE : View.INVISIBLE);

                Employee employee1 = CollectionsKt.getOrNull(list, 1);
                if (employee1 != null) {
                    populateWpsMonthWise(mLayoutSecond, employee1, mMonthSecond, mSalarySecond, mStatusSecond);
                }
                mLayoutSecond.setVisibility(employee1 != null ? View.VISIBLE : View.INVISIBLE);

                Employee employee2 = CollectionsKt.getOrNull(list, 0);
                if (employee2 != null) {
                    populateWpsMonthWise(mLayoutThird, employee2, mMonthThird, mSalaryThird, mStatusThird);
                }
                mLayoutThird.setVisibility(employee2 != null ? View.VISIBLE : View.INVISIBLE);
            } else {
                //English
                Employee employee = CollectionsKt.getOrNull(list, 0);
                if (employee != null) {
                    populateWpsMonthWise(mLayoutFirst, employee, mMonthFirst, mSalaryFirst, mStatusFirst);

                }
                mLayoutFirst.setVisibility(employee != null ? View.VISIBLE : View.INVISIBLE);

                Employee employee1 = CollectionsKt.getOrNull(list, 1);
                if (employee1 != null) {
                    populateWpsMonthWise(mLayoutSecond, employee1, mMonthSecond, mSalarySecond, mStatusSecond);
                }
                mLayoutSecond.setVisibility(employee1 != null ? View.VISIBLE : View.INVISIBLE);

                Employee employee2 = CollectionsKt.getOrNull(list, 2);
                if (employee2 != null) {
                    populateWpsMonthWise(mLayoutThird, employee2, mMonthThird, mSalaryThird, mStatusThird);
                }
                mLayoutThird.setVisibility(employee2 != null ? View.VISIBLE : View.INVISIBLE);
            }
            // The progress bar is hidden in both branches, so loading ends whether or not there is
            // data.
            mWpsCardView.setVisibility(View.VISIBLE);
            mWpsProgressBar.setVisibility(View.GONE);
        } else {
            mWpsLayout.setVisibility(View.GONE);
            mWpsProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void populateGpssaDetails(GpssaPensionerDetailsResponseData responseData) {
        // The GPSSA pensioner data goes straight to the embedded widget, which draws it.
        widgetGpssaInfo.render(responseData);
    }

    @Override
    public void toggleGpssaProgress(boolean show) {
        widgetGpssaInfo.toggleProgressVisibility(show);
    }

    @Override
    public void toggleGpssaInfoWidget(boolean show) {
        widgetGpssaInfo.setVisibility(show ? View.VISIBLE : View.GONE);

    }


    /**
     * The three WPS tiles, each with its month, salary and status text, filled by populateWpsCard
     * through populateWpsMonthWise.
     */
    @BindView(R.id.ll_1)
    LinearLayout mLayoutFirst;

    @BindView(R.id.ll_1_month)
    TextView mMonthFirst;

    @BindView(R.id.ll_1_salary)
    TextView mSalaryFirst;

    @BindView(R.id.ll_1_status)
    TextView mStatusFirst;

    @BindView(R.id.ll_2)
    LinearLayout mLayoutSecond;

    @BindView(R.id.ll_2_month)
    TextView mMonthSecond;

    @BindView(R.id.ll_2_salary)
    TextView mSalarySecond;

    @BindView(R.id.ll_2_status)
    TextView mStatusSecond;

    @BindView(R.id.ll_3)
    LinearLayout mLayoutThird;

    @BindView(R.id.ll_3_month)
    TextView mMonthThird;

    @BindView(R.id.ll_3_salary)
    TextView mSalaryThird;

    @BindView(R.id.ll_3_status)
    TextView mStatusThird;

    @BindView(R.id.wps_card_view)
    LinearLayout mWpsCardView;

    @BindView(R.id.widget_gpssa_info)
    EmployeeGpssaInfoWidget widgetGpssaInfo;

    /**
     * Gives each tile its own copy of the rectangle background, with a 2-pixel border coloured by
     * payment status. Fully paid is cyan, partially paid is orange, and any other status id is
     * red. The matching icon sits beside the month.
     */
    private void populateWpsMonthWise(LinearLayout linearLayout, Employee employee, TextView txtMonth, TextView txtSalary, TextView txtStatus) {
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.wps_rectangle).mutate();
        int drawableDropdown;
        if (employee.getWpsStatusId() == WPSStatuses.FullPaid.code()) {
            drawable.setStroke(2, ContextCompat.getColor(getContext(), R.color.colorCyan));
            drawableDropdown = R.drawable.wps_totally_paid;

        } else if (employee.getWpsStatusId() == WPSStatuses.PartialPaid.code()) {
            drawable.setStroke(2, ContextCompat.getColor(getContext(), R.color.colorOrange));
            drawableDropdown = R.drawable.wps_partially_paid;
        } else {
            drawable.setStroke(2, ContextCompat.getColor(getContext(), R.color.colorRed));
            drawableDropdown = R.drawable.wps_un_paid;
        }
        linearLayout.setBackground(drawable);

        // The WPS date string is parsed as a long and turned into a month name in the current
        // language. A non-numeric string throws NumberFormatException.
        txtMonth.setText(DateUtils.getMonthFromDate(DateUtils.getParsedDate(Long.parseLong(employee.getwPSDate())), LanguageManager.getInstance().getCurrentLanguage()));
        // The paid salary is shown with the currency label from resources after a space.
        txtSalary.setText(employee.getWpsInfo().getPaidSalary() + " " + ActivityUtils.getActivity(EmployeeProfileView.this).getString(R.string.aed_lbl));
        txtStatus.setVisibility(View.GONE);
        // The status icon goes on the left of the month for right-to-left languages and on the
        // right otherwise.
        if (LanguageManager.getInstance().isRtlLanguage())
            txtMonth.setCompoundDrawablesWithIntrinsicBounds(drawableDropdown, 0, 0, 0);
        else
            txtMonth.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableDropdown, 0);

        linearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onSalaryItemClick(employee);
            }
        });
    }

    public void onSalaryItemClick(Employee employee) {


        // Boolean.valueOf is true only for the text "true" in any case. Null or any other text
        // makes isWPSDisabled true, which hides the WPS button on the detail screen.
        boolean isWPSDisabled = !Boolean.valueOf(employee.getWpsStatus());
        // A dashboard item and a service are built in code here rather than loaded, giving the
        // detail screen a title, colour, code and page URL for the WPS request.
        DashboardItem item = new DashboardItem();
        item.setName(mActivity.getResources().getString(R.string.wps));
        item.setNameEn(mActivity.getResources().getString(R.string.wps));
        item.setNameAr(mActivity.getResources().getString(R.string.wps));
        item.setSolidColor("#4b89d5");
        Service service = new Service();
        service.setCode(2001);
        service.setPageUrl(LinksManager.onBackend("https://mobile.mohre.gov.ae/mob_aamen/client/requestcancellationban/requestcancellation"));
        service.setName(mActivity.getResources().getString(R.string.wps));
        invokeWPSProfile(employee, isWPSDisabled, item, service);

    }

    private void invokeWPSProfile(Employee employee, boolean isWPSDisabled, DashboardItem item, Service service) {
        // Writes the tile's WPS date, parsed as a double, into the shared establishment before it
        // is sent. mEstablishment must be non-null, and the date must be numeric.
        mEstablishment.setSalaryDate(Double.valueOf(employee.getwPSDate()));
        Intent intent = new Intent(ActivityUtils.getActivity(EmployeeProfileView.this), WPSDetailProfileActivity.class);
        intent.putExtra("ARG_WPS_BUTTON_HIDE", isWPSDisabled);
        intent.putExtra("ARG_ESTABLISHMENT", mEstablishment);
        intent.putExtra("ARG_EMPLOYEE", employee);
        intent.putExtra("ARG_SERVICE", service);
        intent.putExtra("ARG_DASHBOARD_VIEW_MODEL", item);
        ActivityUtils.getActivity(EmployeeProfileView.this).startActivity(intent);
    }

    /**
     * Adds only a bottom offset to each item. The super call clears the rectangle first, and set
     * then puts the full offset below the item with none on the other sides.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int mItemOffset;

        public ItemOffsetDecoration(int itemOffset) {
            mItemOffset = itemOffset;
        }

        /**
         * Turns a dimension resource into pixels so callers can pass an id instead of a raw pixel
         * value.
         */
        public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
            this(context.getResources().getDimensionPixelSize(itemOffsetId));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(0, 0, 0, mItemOffset);
        }
    }



}
