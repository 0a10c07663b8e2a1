/*
 * Shows one employee's salary status: a header card, the employee's name and photo, paid and
 * pending amounts for a selected record, a circular bar of paid against total, and a three-column
 * grid with one cell per record. populateEstablishmentInfoCard must run first, because it stores
 * the establishment, employee, dashboard item and service that populateWPSDetailProfile, initViews
 * and the click handlers read. populateWPSDetailProfile builds the grid and shows the first
 * record, and tapping a cell runs fillData again for that record. The URL for the ban button comes
 * back through launchWPSWebDialog, which opens it in a web fragment.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.SettingsManager;
import ae.gov.jalbenex.services.ServicesView;
import ae.gov.jalbenex.services.ServicesWebViewFragment;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.DateUtils;
import ae.gov.jalbenex.util.GrayScaleUtility;
import ae.gov.jalbenex.widgets.CircularProgressPagerAdapter;
import ae.gov.jalbenex.widgets.CircularProgressView;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.OrangeGangsters.circularbarpager.library.CircularBarPager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WPSDetailProfileView extends RootView<WPSDetailProfileContract.Presenter>
        implements WPSDetailProfileContract.View, View.OnClickListener {

    /**
     * Duration passed to animateProgress each time fillData redraws the bar, which always starts
     * again from 0.
     */
    private static final int BAR_ANIMATION_TIME = 1000;

    @BindView(ae.gov.jalbenex.g2g.R.id.count_tv)
    TextView mCountTv;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.month_rv)
    RecyclerView mDashboardRv;


    WPSEmployeesAdapter mEmployeeAdapter;
    private Establishment mEstablishment;


    @BindView(ae.gov.jalbenex.g2g.R.id.documents_lbl_tv)
    TextView mEstablishmentNameTv;

    @BindView(ae.gov.jalbenex.g2g.R.id.documents_name_tv)
    TextView mSubHeadingTv;

    private boolean mSummaryHidden = false;

    private boolean mIsG2gUser = false;

    @Override
    public void setIsG2GUser(boolean isUcl) {
        this.mIsG2gUser = isUcl;
    }

    /**
     * Besides filling the header card, this is the only place mEstablishment, mEmployee,
     * mDashboardViewModel and mService are assigned, so any other path into this view finds them
     * null.
     */
    @Override
    public void populateEstablishmentInfoCard(Establishment establishment, Employee employee, DashboardItem dashboardItem, Service service) {

        mEstablishmentNameTv.setText(establishment.getName());

        String currentLanguage = LanguageManager.getInstance().getCurrentLanguage();
        // Any language code other than "ar" gets the English name. Only CRLF pairs become spaces,
        // so a lone line feed stays in the text.
        if (currentLanguage.equals("ar"))
            mSubHeadingTv.setText(dashboardItem.getNameAr().replace("\r\n", " "));
        else
            mSubHeadingTv.setText(dashboardItem.getNameEn().replace("\r\n", " "));

        mCountTv.setText(establishment.getTypeCount() + "");

        // set stroke and text color
        int color = Color.parseColor(dashboardItem.getSolidColor());

        // parseColor throws IllegalArgumentException for a string it cannot read. Under grayscale
        // the color is swapped for its grey version before use, so the stroke and the text stay
        // matched.
        if (isGrayScale) {
            color = GrayScaleUtility.getGreyVersionForColor(color);
        }

        // mutate() gives this view its own drawable state, so setStroke does not change stroke_red
        // for other views that load it.
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.stroke_red).mutate();
        drawable.setStroke(getResources().getDimensionPixelSize(R.dimen.unit_xxsmall), color);
        mCountTv.setBackground(drawable);
        mSubHeadingTv.setTextColor(color);

        mCountTv.setVisibility(View.GONE);

        this.mEstablishment = establishment;
        this.mEmployee = employee;
        this.mDashboardViewModel = dashboardItem;
        this.mService = service;
    }



    /**
     * The grid adapter keeps this same list by reference, so GridAdapter.clear() also empties it.
     */
    List<Employee> mEmployeeList;
    @BindView(R.id.main_content)
    RelativeLayout mainContent;
    @BindView(R.id.tv_employee_name)
    TextView tvEmployeeName;

    @BindView(R.id.tv_establishment_name)
    TextView tvEstablishmentName;
    @BindView(R.id.tv_paid_sal)
    TextView tvPaidSal;
    @BindView(R.id.tv_pending_sal)
    TextView tvPendingSal;
    @BindView(R.id.tv_date)
    TextView tvDate;

    DashboardItem mDashboardViewModel;

    @BindView(R.id.month_one)
    TextView monthOne;
    @BindView(R.id.month_two)
    TextView monthTwo;
    @BindView(R.id.month_three)
    TextView monthThree;

    @BindView(R.id.month_one_symbol)
    ImageView monthOneSymbol;
    @BindView(R.id.month_two_symbol)
    ImageView monthTwoSymbol;
    @BindView(R.id.month_three_symbol)
    ImageView monthThreeSymbol;
    @BindView(R.id.user_image)
    CircleImageView userImage;
    @BindView(R.id.monthTwoProgress)
    CircularBarPager monthTwoProgress;
    @BindView(R.id.btn_wps_ban)
    Button btnWpsBan;

    private Employee mEmployee;
    Service mService;

    public WPSDetailProfileView(Context context) {
        super(context);
    }
    public WPSDetailProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Hides the pager's page indicator, since fillData only ever gives the pager one page.
     */
    @Override
    public void onViewInitializationComplete() {
        monthTwoProgress.getCirclePageIndicator().setVisibility(View.GONE);
    }

    /**
     * An empty list throws IndexOutOfBoundsException at get(0). The first record stays in the
     * salary panel until a grid cell is tapped.
     */
    @Override
    public void populateWPSDetailProfile(List<Employee> employeeModelList) {
        mEmployeeList = employeeModelList;
        initViews();
        configRv();

        fillData(mEmployeeList.get(0));
    }

    /**
     * Sets up the grid with three columns and a bottom gap of margin_20 under each cell.
     */
    private void configRv() {
        GridAdapter gridAdapter = new GridAdapter(mEmployeeList);
        mDashboardRv.setAdapter (gridAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager (getContext(), 3) {
            // Column order follows the app's chosen language rather than the RecyclerView's own
            // layout direction, so in Arabic the first record sits in the rightmost column.
            @Override
            protected boolean isLayoutRTL() {
                if (LanguageManager.getInstance().isRtlLanguage()){
                    return true;
                }
                return false;
            }
        };
        mDashboardRv.setLayoutManager (gridLayoutManager);
        mDashboardRv.addItemDecoration (new ItemOffsetDecoration (getContext(), R.dimen.margin_20));
    }

    /**
     * Reads mEmployee and mEstablishment, so a null in either throws here. The photo comes from
     * mEmployee, not from the record list.
     */
    private void initViews() {

        userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tvEmployeeName.setText(mEmployee.getName());
        tvEstablishmentName.setText(mEstablishment.getName());
        btnWpsBan.setOnClickListener(this);

        // Under grayscale, the listener sets a grey bitmap itself and returns true, which tells
        // Glide not to apply the resource. Returning false, here and on failure, leaves the
        // handling to Glide.
        Glide.with(getContext()).load(mEmployee.getPhoto().getImageUrl()).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                if (isGrayScale){
                    userImage.setImageBitmap(GrayScaleUtility.toGrayscale(((GlideBitmapDrawable)resource).getBitmap()));
                    return true;
                }else {
                    return false;
                }

            }
        }).into(userImage);


        // Grayscales whatever userImage holds right now, which may be before the Glide load has
        // finished. Only a BitmapDrawable is converted; anything else is left to the listener.
        if (SettingsManager.getInstance().isAppGrayscaled() && userImage.getDrawable() instanceof BitmapDrawable){
            userImage.setImageBitmap(GrayScaleUtility.toGrayscale(((BitmapDrawable)userImage.getDrawable()).getBitmap()));
        }
        // setEnabled(false) keeps the hidden page indicator from handling input.
        monthTwoProgress.getCirclePageIndicator().setEnabled(false);
    }

    /**
     * Redraws the salary panel and the bar for one record. It runs with the first record on load
     * and again with each tapped cell. It also copies that record's date onto mEmployee, so a ban
     * request made later with mEmployee carries the date of the record shown last.
     */
    private void fillData(Employee employeeDetails) {
        boolean isAppGrayScaled = SettingsManager.getInstance().isAppGrayscaled();

        // The (int) cast truncates toward zero: a paid amount of 2999.75 shows as 2999.
        tvPaidSal.setText((int)employeeDetails.getPaidAmount()+"");
        // Pending is contract salary minus paid, floored at 0 for display. With a contract of
        // 5000, paid 3000 gives 2000 and paid 6000 gives 0.
        double pendingSal = employeeDetails.getContractSalary() - employeeDetails.getPaidAmount() ;

        // The same difference is kept without the floor; only the circle's label below uses it.
        double pendingSalary = employeeDetails.getContractSalary() - employeeDetails.getPaidAmount() ;

        if (pendingSal < 0.0){
            pendingSal = 0.0;
        }
        tvPendingSal.setText((int)pendingSal+"");
        // wPSDate must parse as a long. Any other text throws NumberFormatException here, and
        // unlike in the grid's bind, nothing catches it.
        String wpsDate = DateUtils.getParsedDate(Long.parseLong(employeeDetails.getwPSDate()));

        String salaryString = ActivityUtils.getActivity(this).getString(R.string.salary);
        tvDate.setText(DateUtils.getDate(wpsDate, LanguageManager.getInstance().getCurrentLanguage()) + " \n"+ salaryString);

        View[] views = new View[1];
        // Percent is paid over paid plus floored pending, e.g. 3000 / (3000 + 2000) * 100 = 60.
        // Overpayment gives 100. With both amounts at 0 the result is NaN, which the int cast
        // below turns into 0.
        double total = employeeDetails.getPaidAmount() + pendingSal;
        double percent = (employeeDetails.getPaidAmount() / total)*100;

        // The single page shows (int)paid + (int)pendingSalary as text. Since pendingSalary has no
        // floor, paid 6000 on a contract of 5000 shows 5000.
        views[0] = new CircularProgressView(ActivityUtils.getActivity(this), "", ((int)employeeDetails.getPaidAmount() + (int)pendingSalary) +"", "",18);

        monthTwoProgress.setViewPagerAdapter(new CircularProgressPagerAdapter(ActivityUtils.getActivity(this), views));
        monthTwoProgress.getViewPager().setClipToPadding(true);
        monthTwoProgress.getCircularBar().animateProgress(0, (int) percent, BAR_ANIMATION_TIME);
        monthTwoProgress.setOnClickListener(this);
        mEmployee.setwPSDate(employeeDetails.getwPSDate());

        // Under grayscale, the reached arc takes the grey of the green color, and the
        // counter-clockwise and outline arcs take the grey of the red color. Otherwise the bar
        // keeps its own colors.
        if (isAppGrayScaled) {
            monthTwoProgress.getCircularBar().setClockwiseReachedArcColor(GrayScaleUtility.getGreyVersionForColor(Helper.getColor(ActivityUtils.getActivity(this),R.color.color_green_progress)));
            monthTwoProgress.getCircularBar().setCounterClockwiseArcColor(GrayScaleUtility.getGreyVersionForColor(Helper.getColor(ActivityUtils.getActivity(this),R.color.color_red_progress)));
            monthTwoProgress.getCircularBar().setClockwiseOutlineArcColor(GrayScaleUtility.getGreyVersionForColor(Helper.getColor(ActivityUtils.getActivity(this),R.color.color_red_progress)));
        }

        btnWpsBan.setVisibility(View.GONE);

    }
    /**
     * Gives every item the same gap below it and none on the other sides. The two-argument
     * constructor reads the gap in pixels from a dimension resource.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int mItemOffset;

        public ItemOffsetDecoration(int itemOffset) {
            mItemOffset = itemOffset;
        }

        public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
            this(context.getResources().getDimensionPixelSize(itemOffsetId));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set (0, 0, 0, mItemOffset);
        }
    }

    /**
     * Shows one cell per record in the list it is given. Inside this class, mEmployee is that list
     * and hides the outer view's single mEmployee.
     */
    public class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder> {
        public List<Employee> mEmployee;

        public GridAdapter(List<Employee> employeeList) {
            mEmployee = employeeList;
        }

        @NonNull
        @Override
        public GridViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The cast requires the root of wps_salary_item to be a LinearLayout, the type
            // GridViewHolder's constructor takes.
            LinearLayout view = (LinearLayout) LayoutInflater.from (viewGroup.getContext()).inflate (R.layout.wps_salary_item, viewGroup, false);
            return new GridViewHolder (view);
        }

        @Override
        public void onBindViewHolder(@NonNull GridViewHolder holder, int i) {
            Employee employee = mEmployee.get (i);

            // A bind failure is reported to Crashlytics and that cell is left blank.
            try {
                holder.bind(employee);
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
                holder.mMonth.setText("");
                holder.mMonthSymbol.setImageDrawable(null);
            }
        }

        @Override
        public int getItemCount() {
            return mEmployee.size();
        }


        /**
         * Empties the shared list in place, so the outer mEmployeeList becomes empty too, then
         * redraws the grid.
         */
        public void clear() {
            if (mEmployee != null) {
                mEmployee.clear();
                notifyDataSetChanged();
            }
        }

        public class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.month)
            public TextView mMonth;
            @BindView(R.id.month_symbol)
            public ImageView mMonthSymbol;


            public GridViewHolder(LinearLayout view) {
                super(view);
                ButterKnife.bind(this,view);
                view.setOnClickListener (this);
            }

            /**
             * Throws on a non-numeric wPSDate, or under grayscale on a status drawable that is not
             * a BitmapDrawable. onBindViewHolder catches both.
             */
            public void bind(Employee employeeModel) {
                String wpsDate = DateUtils.getParsedDate(Long.parseLong(employeeModel.getwPSDate()));
                mMonth.setText(DateUtils.getDate(wpsDate, LanguageManager.getInstance().getCurrentLanguage()));
                setPaidImage(mMonthSymbol,employeeModel);

            }

            /**
             * getLayoutPosition gives the row as it is currently laid out. mEmployee here is the
             * adapter's list, so the tapped record goes to the outer fillData.
             */
            @Override
            public void onClick(View v) {
                fillData(mEmployee.get(getLayoutPosition ()));
            }
        }
    }

    /**
     * Picks the icon by status id: FullPaid gets success, PartialPaid gets partail, and every
     * other id, including unknown ones, gets error. Under grayscale the chosen drawable is cast to
     * BitmapDrawable and replaced with a grey bitmap, so all three drawables must be bitmaps
     * there.
     */
    private void setPaidImage(ImageView imageView , Employee employeeModel){
        boolean isAppGrayScaled = SettingsManager.getInstance().isAppGrayscaled();
            if (employeeModel.getWpsStatusId() ==  WPSStatuses.FullPaid.code()){
                imageView.setImageDrawable(Helper.getDrawable(imageView.getContext(), R.drawable.success));
            }
            else if (employeeModel.getWpsStatusId() == WPSStatuses.PartialPaid.code()){
                imageView.setImageDrawable(Helper.getDrawable(imageView.getContext(), R.drawable.partail));
            }
            else{
                imageView.setImageDrawable(Helper.getDrawable(imageView.getContext(), R.drawable.error));
            }

        if (isAppGrayScaled){
            imageView.setImageBitmap(GrayScaleUtility.toGrayscale(((BitmapDrawable)imageView.getDrawable()).getBitmap()));

        }
    }

    /**
     * Only btn_wps_ban is handled here. Taps on monthTwoProgress, which fillData also routes to
     * this listener, do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_wps_ban){
            mPresenter.createUrlForBanCancellation(mEmployee);
        }
    }

    /**
     * Renames mService and opens the URL in a ServicesWebViewFragment. The fragment is added over
     * fragment_container on the back stack, sliding up on entry and down on pop.
     */
    @Override
    public void launchWPSWebDialog(String url) {
        mService.setName(ActivityUtils.getActivity(this).getString(R.string.request_cancellation_of_wps_ban));
        ServicesWebViewFragment webviewFragment = ServicesWebViewFragment.newInstance(url, mService.isFavourite(), mService);

        // Add the fragment on top of the main content
        FragmentManager fm = ActivityUtils.getActivity(this).getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.addToBackStack("WEB_VIEW_FRAGMENT");
        fragmentTransaction.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
        fragmentTransaction.add(R.id.fragment_container, webviewFragment).commit();

        // When a pop leaves the back stack empty, session cookies are destroyed and the activity
        // finishes, so closing the web page also closes this screen.
        fm.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (fm.getBackStackEntryCount() == 0) {
                    ServicesView.destroySessionCookies();

                    ActivityUtils.getActivity(WPSDetailProfileView.this).finish();
                }
            }
        });
    }

    @Override
    public int getViewResourceId() {
        return R.layout.wps_detail_profile_view;
    }
}
