/*
 * Builds a navigation drawer with a header (user name, person code, photo, and a label that reads
 * login or logout) and a vertical list of NavItem rows. The presenter drives it through
 * populateUserInfo, viewProfileEnabled and populateNavigationList. The inner NavItemsAdapter shows
 * the list, and each row click goes to launchItem. launchItem opens a fixed target for item ids 9
 * to 13, or else turns the item's class name into an Intent and sends Employer screens through the
 * presenter's login check. On a reset, the request headers are cleared before HomeActivity is
 * brought back to the top.
 */
package ae.gov.jalbenex.navDrawer;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.applicationVersioning.VersionDialogFragment;
import ae.gov.jalbenex.base.BaseActivity;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.custom.SimpleDividerItemDecoration;
import ae.gov.jalbenex.data.dictionary.BaseUrlType;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.NavItem;
import ae.gov.jalbenex.data.source.remote.SystemRemoteDataSource;
import ae.gov.jalbenex.dwsponsor.DWSponsorProfileActivity;
import ae.gov.jalbenex.employee.EmployeeProfileActivity;
import ae.gov.jalbenex.employer.EmployerDashboardActivity;
import ae.gov.jalbenex.fingerPrint.FingerprintHelper;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LinksManager;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.infrastructure.SettingsManager;
import ae.gov.jalbenex.login.LoginActivity;
import ae.gov.jalbenex.repository.requestHeaders.XRequestParamInfo;
import ae.gov.jalbenex.services.ServicesActivity;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.GrayScaleUtility;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawerView extends RootView<NavigationDrawerContract.Presenter> implements NavigationDrawerContract.View {
    /**
     * Compared with NavItem.getResultingClass() in getItemViewType, so a resultingClass of exactly
     * "Version" marks the row that uses the version layout.
     */
    public static final String VERSION = "Version";
    public static final String FAQS = "Faqs";
    public static final String PRIVACY_POLICY = "Privacy Policy";
    public static final String TERMS_AND_CONDITIONS = "Terms & Conditions";

    @BindView(R.id.nav_rv)
    RecyclerView mNavRv;
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;
    @BindView(R.id.logout_tv)
    TextView mLogoutTv;
    @BindView(R.id.user_civ)
    CircleImageView mUserCiv;
    @BindView(R.id.view_profile_tv)
    TextView personCodeTextView;



    public NavigationDrawerView(Context context) {
        super(context);
    }

    public NavigationDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @OnClick(R.id.iv_customer_pulse)
    public void onCustomerPulseClick() {
        // The survey is launched only when the hosting activity is a BaseActivity; in any other
        // host the tap does nothing.
        if (ActivityUtils.getActivity(this) instanceof BaseActivity) {
            ((BaseActivity) ActivityUtils.getActivity(this)).launchGeneralCustomerPulseSurvey("F/Am/");
        }
    }

    @Override
    public void launchEmployerProfile() {
        Intent i = new Intent(ActivityUtils.getActivity(this), EmployerDashboardActivity.class);
        ActivityUtils.getActivity(this).startActivity(i);
    }

    @Override
    public void launchEmployeeProfile(Employee mEmployee) {
        Intent i = new Intent(ActivityUtils.getActivity(this), EmployeeProfileActivity.class);
        i.putExtra("EXTRA_EMPLOYEE", mEmployee);
        i.setAction("ACTION_VIEW_FROM_HOME");
        ActivityUtils.getActivity(this).startActivity(i);
    }

    @Override
    public void launchDWSponsorProfile(DomesticWorker mDWSponsor) {
        Intent i = new Intent(ActivityUtils.getActivity(this), DWSponsorProfileActivity.class);
        i.putExtra("EXTRA_DOMESTIC_WORKER", mDWSponsor);
        i.setAction("ACTION_VIEW_FROM_HOME");
        ActivityUtils.getActivity(this).startActivity(i);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.navigation_drawer_view;
    }

    @OnClick(R.id.logout_tv)
    public void onLogoutTv() {
        // The presenter decides whether this tap logs in or logs out. The fingerprint check below
        // runs after it either way.
        mPresenter.handleLoginLogout();

        FingerprintHelper.checkForLoggedInUserToEnableFingerprint(new FingerprintHelper.ILoggedInUserFingerprintListener() {
            @Override
            public void onUserRegistered() {

            }

            @Override
            public void onUserListEmpty() {
                // When no registered users remain, fingerprint login is switched off in
                // preferences and the settings flag for the fingerprint dialog is toggled.
                FingerprintHelper.saveFingerprintStatusInPreference(ActivityUtils.getActivity(NavigationDrawerView.this), false);
                SettingsManager.getInstance().toggleShowFingerprintDialog();
            }
        });
    }

    @OnClick(R.id.view_profile_tv)
    public void onViewProfileClick() {
    }

    /**
     * Each call adds another SimpleDividerItemDecoration, so this must run only once, from
     * onViewInitializationComplete. setHasFixedSize tells the RecyclerView that adapter changes do
     * not alter its own size.
     */
    private void configureRv() {
        mNavRv.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mNavRv.setLayoutManager(manager);
        mNavRv.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
    }

    @Override
    public void onViewInitializationComplete() {
        configureRv();
    }

    @Override
    public void launchResetHomeActivity() {
        // Request headers are reset before HomeActivity starts, so requests made from the reset
        // screen carry no access token.
        broadcastLogoutToRepos();
        Intent intent = new Intent(ActivityUtils.getActivity(this), HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing HomeActivity and
        // hands it this intent instead of stacking a new copy. The extras tell it to reset.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("EXTRA_OPERATION", "EXTRA_RESET_ACTIVITY");
        intent.putExtra("EXTRA_RESET_ACTIVITY", true);
        ActivityUtils.getActivity(this).startActivity(intent);
    }

    private void broadcastLogoutToRepos() {
        RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.ACCESS_TOKEN, null);
        // A new, empty XRequestParamInfo replaces the stored one rather than setting it to null.
        RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.XREQUESTPARAMINFO, new XRequestParamInfo());
    }

    @Override
    public void populateNavigationList(List<NavItem> items) {
        // The list is filtered first, and a new adapter replaces the old one on every call rather
        // than updating it.
        List<NavItem> visibleItems = getVisibleItemsList(items);
        NavItemsAdapter adapter = new NavItemsAdapter(visibleItems);
        mNavRv.setAdapter(adapter);
    }

    @Override
    public void populateUserInfo(IUser user) {
        // Dispatches on the runtime type of the user. A non-null user of any other type leaves the
        // header unchanged.
        if (user != null) {
            if (user instanceof Employer) {
                loadEmployerInfo((Employer) user);
            } else if (user instanceof Employee) {
                loadEmployeeInfo((Employee) user);
            } else if (user instanceof GovernmentWorker) {
                loadGovernmentWorkerInfo((GovernmentWorker) user);
            } else if (user instanceof DomesticWorker) {
                loadDWSponsorInfo((DomesticWorker) user);
            }
        } else {
            // view_profile_tv is the same view bound to personCodeTextView, so hiding it also
            // hides the person code line for guests.
            findViewById(R.id.view_profile_tv).setVisibility(GONE);
            mLogoutTv.setText(getResources().getString(R.string.prompt_login));
        }
    }

    @Override
    public void viewProfileEnabled() {
        // Reverses the null-user branch of populateUserInfo: the profile/person-code view is shown
        // again and the label switches from the login prompt to logout.
        findViewById(R.id.view_profile_tv).setVisibility(VISIBLE);
        mLogoutTv.setText(getResources().getString(R.string.logout_lbl));
    }

    /**
     * Government workers get no person code line and a single name field with no language choice.
     * Their photo loads with the application context and no grayscale handling.
     */
    private void loadGovernmentWorkerInfo(GovernmentWorker user) {
        findViewById(R.id.view_profile_tv).setVisibility(GONE);
        mUserNameTv.setText(user.getName());
        Glide.with(getContext().getApplicationContext())
                .load(user.getPhoto().getImageUrl())
                .into(mUserCiv);
    }

    private void loadEmployeeInfo(Employee user) {
        // Right-to-left languages show the Arabic name; all others show the English one.
        if (LanguageManager.getInstance().isRtlLanguage())
            mUserNameTv.setText(user.getNameAr());
        else
            mUserNameTv.setText(user.getNameEn());

        Glide.with(getContext())
                .load(user.getPhoto().getImageUrl())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // In a Glide listener, returning true means the listener has already set
                        // the image and Glide leaves the target alone. In grayscale mode a failed
                        // load therefore shows a gray copy of the placeholder, and returning false
                        // lets Glide handle the failure itself.
                        if (isGrayScale) {
                            mUserCiv.setImageBitmap(GrayScaleUtility.toGrayscale(R.drawable.placeholder, ActivityUtils.getActivity(NavigationDrawerView.this)));
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (isGrayScale) {
                            // Relies on the loaded drawable being a GlideBitmapDrawable so its
                            // bitmap can be converted. The gray copy replaces the colour image
                            // that Glide would otherwise set.
                            mUserCiv.setImageBitmap(GrayScaleUtility.toGrayscale(((GlideBitmapDrawable) resource).getBitmap()));
                            return true;
                        }
                        return false;
                    }
                })
                .into(mUserCiv);
    }

    private void loadEmployerInfo(Employer user) {
        // The person code line differs by direction only in spacing: right-to-left gives "<label>:
        // 123" and left-to-right gives "<label>:123" for code 123.
        if (LanguageManager.getInstance().isRtlLanguage()) {
            mUserNameTv.setText(user.getNameAr());
            personCodeTextView.setText(getResources().getString(R.string.person_code_lbl) + ": " + user.getPersonCode());
        } else {
            mUserNameTv.setText(user.getNameEn());
            personCodeTextView.setText(getResources().getString(R.string.person_code_lbl) + ":" + user.getPersonCode());
        }

        // Photo loading and grayscale handling follow loadEmployeeInfo exactly.
        Glide.with(getContext())
                .load(user.getPhoto().getImageUrl())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        if (isGrayScale) {
                            mUserCiv.setImageBitmap(GrayScaleUtility.toGrayscale(R.drawable.placeholder, ActivityUtils.getActivity(NavigationDrawerView.this)));
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (isGrayScale) {
                            mUserCiv.setImageBitmap(GrayScaleUtility.toGrayscale(((GlideBitmapDrawable) resource).getBitmap()));
                            return true;
                        }
                        return false;
                    }
                })
                .into(mUserCiv);

    }

    private void loadDWSponsorInfo(DomesticWorker user) {
        // Shows the same name and person code layout as loadEmployerInfo, but reads the values
        // from the DomesticWorker.
        if (LanguageManager.getInstance().isRtlLanguage()) {
            mUserNameTv.setText(user.getNameAr());
            personCodeTextView.setText(getResources().getString(R.string.person_code_lbl) + ": " + user.getPersonCode());
        } else {
            mUserNameTv.setText(user.getNameEn());
            personCodeTextView.setText(getResources().getString(R.string.person_code_lbl) + ":" + user.getPersonCode());
        }
        // Same grayscale-aware photo loading as for employees and employers.
        Glide.with(getContext())
                .load(user.getPhoto().getImageUrl())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        if (isGrayScale) {
                            mUserCiv.setImageBitmap(GrayScaleUtility.toGrayscale(R.drawable.placeholder, ActivityUtils.getActivity(NavigationDrawerView.this)));
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (isGrayScale) {
                            mUserCiv.setImageBitmap(GrayScaleUtility.toGrayscale(((GlideBitmapDrawable) resource).getBitmap()));
                            return true;
                        }
                        return false;
                    }
                })
                .into(mUserCiv);

    }

    private List<NavItem> getVisibleItemsList(List<NavItem> list) {
        // The loop walks a copy while removing from the list passed in, which avoids a
        // ConcurrentModificationException. The returned list is that same input list, changed in
        // place.
        List<NavItem> newList = new ArrayList<>();
        newList.addAll(list);
        for (NavItem item : newList) {
            // getname() holds a string resource id, so items are matched by their title resource.
            // For a GovernmentWorker user, the dashboard and services entries are dropped and
            // every other entry is kept.
            if (user instanceof GovernmentWorker && (item.getname() == R.string.my_dashboard || item.getname() == R.string.services_lbl)) {
                list.remove(item);
            }
        }
        return list;
    }

    private void launchWebContainer(String title, String url) {
        // With a host that is not a BaseActivity, the page is silently not opened.
        if (ActivityUtils.getActivity(this) instanceof BaseActivity) {
            ((BaseActivity) ActivityUtils.getActivity(this)).launchWebContainer(title, url);
        }
    }

    private void launchItem(NavItem mNavItem) {
        //ToDo hard coded launchers
        switch (mNavItem.getId()) {
            // Opens the open-data page in the web container, titled with the item's string
            // resource. The Arabic link is used only when the current language code is exactly
            // "ar".
            case 9:
                String url = LinksManager.getInstance().getMolOpenData();
                if (LanguageManager.getInstance().getCurrentLanguage().equals("ar")) {
                    url = LinksManager.getInstance().getMolOpenDataAr();
                }
                launchWebContainer(ActivityUtils.getActivity(this).getString(mNavItem.getname()), url);
                return;
            // Opens the virtual job market link in the web container.
            case 10:
                url = LinksManager.getInstance().getMolVirtualJobMarket();
                if (LanguageManager.getInstance().getCurrentLanguage().equals("ar")) {
                    url = LinksManager.getInstance().getMolVirtualJobMarket();
                }
                launchWebContainer(ActivityUtils.getActivity(this).getString(mNavItem.getname()), url);
                return;
            case 11:
                // getLaunchIntentForPackage returns null when the app is not installed, and that
                // null selects the store branch below.
                Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage("com.linkedin.android.learning");
                if (launchIntent != null) {
                    //We found the activity now start the activity
                    ActivityUtils.getActivity(this).startActivity(launchIntent);
                } else {
                    //Not installed: open the store page instead
                    launchIntent = new Intent(Intent.ACTION_VIEW);
                    // A market: URI opens the store listing for the same package id.
                    launchIntent.setData(Uri.parse("market://details?id=com.linkedin.android.learning&hl=en"));
                    ActivityUtils.getActivity(this).startActivity(launchIntent);
                }
                return;
            // Shows the version dialog with slide-up and slide-down animators, using the
            // activity's platform FragmentManager.
            case 12:
                VersionDialogFragment mVersionDialogFragment = VersionDialogFragment.newInstance();
                mVersionDialogFragment.onCreateAnimator(R.animator.slide_up, true, R.animator.slide_down);
                mVersionDialogFragment.show(ActivityUtils.getActivity(this).getFragmentManager(), "");
                return;
            // The charter link starts as the English URL and is swapped for the Arabic one only
            // when the language code is "ar".
            case 13:
                url = LinksManager.getInstance().getUaeCharterFutureSerUrlEn();
                if (LanguageManager.getInstance().getCurrentLanguage().equals("ar")) {
                    url = LinksManager.getInstance().getUaeCharterFutureSerUrlAr();
                }
                launchWebContainer(ActivityUtils.getActivity(this).getString(mNavItem.getname()), url);
                return;
        }

        // resultingClass must be a fully qualified class name. If it is unknown, Class.forName
        // throws and the catch below reports an error.
        String resClassName = mNavItem.getResultingClass();
        try {
            Intent viewIntent = new Intent(getContext(), Class.forName(resClassName));
            // Only ServicesActivity gets the from-home action, matched by comparing its canonical
            // name with the stored name.
            if (ServicesActivity.class.getCanonicalName().equals(resClassName))
                viewIntent.setAction("ACTION_VIEW_FROM_HOME");
            // Checks that some activity on the device resolves the intent. If none does, an error
            // message is shown and nothing starts.
            if (isCallable(viewIntent)) {
                // For an Employer screen, viewIntent itself is never started. A logged-in user
                // gets a profile load through the presenter, and anyone else is sent to login.
                if (isAuthRequired(resClassName)) {
                    if (mPresenter.isUserLogged()) {
                        mPresenter.loadUserProfile();
                    } else
                        launchLoginAct();
                } else {
                    ActivityUtils.getActivity(this).startActivity(viewIntent);
                }
            } else {
                List<Message> messages = new ArrayList<>();
                messages.add(new Message("The specified activity doesn't exist"));
                showErrors(messages);
            }
        } catch (ClassNotFoundException e) {
            // The missing class is recorded in Crashlytics before the user sees the error message.
            FirebaseCrashlytics.getInstance().recordException(e);
            List<Message> messages = new ArrayList<>();
            messages.add(new Message("The specified class  in the target doesn't exist"));
            showErrors(messages);
        }
    }

    @Override
    public void launchLoginAct() {
        // Uses mActivity rather than resolving the activity from this view.
        Intent i = new Intent(mActivity, LoginActivity.class);
        i.setAction("ACTION_LOGIN_FROM_NAV_DRAWER");
        // Started for a result with request code 9000, so the host activity receives the login
        // outcome; the action marks the drawer as the origin.
        mActivity.startActivityForResult(i, 9000);
    }

    private boolean isAuthRequired(String resultingClass) {
        // A plain case-sensitive substring test.
        // "ae.gov.jalbenex.employer.EmployerDashboardActivity" matches through its class name,
        // while the lower-case package part alone would not.
        if (resultingClass.contains("Employer"))
            return true;
        return false;
    }

    private boolean isCallable(Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept implicit default-category intents.
        // The result is true when at least one activity is found.
        List<ResolveInfo> list = getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Shows two row kinds from one list and sends clicks from either kind back to launchItem in
     * the enclosing view.
     */
    public class NavItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
         * onBindViewHolder.
         */
        private final int VERSION_ADAPTER_ITEM = 0;
        private final int NORMAL_ADAPTER_ITEM = 1;

        private List<NavItem> mDataset;

        public NavItemsAdapter(List<NavItem> mDataset) {
            this.mDataset = mDataset;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case VERSION_ADAPTER_ITEM:
                    LinearLayout vl = (LinearLayout) LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.nav_item_version, parent, false);
                    return new NavItemsVersionViewHolder(vl);
                case NORMAL_ADAPTER_ITEM:
                    vl = (LinearLayout) LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.nav_item, parent, false);
                    return new NavItemsViewHolder(vl);
                // getItemViewType returns only the two codes above, so this fallback just mirrors
                // the normal row.
                default:
                    vl = (LinearLayout) LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.nav_item, parent, false);
                    return new NavItemsViewHolder(vl);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Binding switches on the holder's own view type, so each cast matches the holder
            // class created for that type.
            int viewType = holder.getItemViewType();
            switch (viewType) {
                case VERSION_ADAPTER_ITEM:
                    NavItem mNavItem = mDataset.get(position);
                    ((NavItemsVersionViewHolder) holder).bind(mNavItem);
                    break;
                case NORMAL_ADAPTER_ITEM:
                    mNavItem = mDataset.get(position);
                    ((NavItemsViewHolder) holder).bind(mNavItem);
                    break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The version row is recognised by its resultingClass marker, not by its id.
            if (mDataset.get(position).getResultingClass().equals(VERSION)) {
                return VERSION_ADAPTER_ITEM;
            }
            return NORMAL_ADAPTER_ITEM;
        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        /**
         * The whole row is the click target.
         */
        class NavItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @BindView(R.id.nav_item_tv)
            public TextView navItemTv;

            public NavItemsViewHolder(LinearLayout l) {
                super(l);
                ButterKnife.bind(this, l);
                l.setOnClickListener(this);
            }

            public void bind(NavItem mNavItem) {
                navItemTv.setText(mNavItem.getname());
            }

            @Override
            public void onClick(View view) {
                // getLayoutPosition reads the row's position at click time, so the click follows
                // the current layout rather than the position at bind time.
                NavItem mClickedNavItem = mDataset.get(getLayoutPosition());
                if (mClickedNavItem != null) {
                    launchItem(mClickedNavItem);
                }
            }
        }

        /**
         * Only the details button of this row is clickable, not the whole row.
         */
        class NavItemsVersionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.nav_item_tv)
            TextView navItemTv;
            @BindView(R.id.version_name)
            TextView versionNameTv;
            @BindView(R.id.version_show_details)
            TextView versionShoeDetailsButton;
            String versionName;

            NavItemsVersionViewHolder(LinearLayout l) {
                super(l);
                ButterKnife.bind(this, l);
                // The version name is read once when the holder is created and then reused by
                // every bind.
                getVersionName(l);
                versionShoeDetailsButton.setOnClickListener(this);
            }

            private void getVersionName(LinearLayout l) {
                // Takes versionName from the installed package info. When the base URL type is
                // APP_INIT_DEV, "_dev" is appended, so "2.1" becomes "2.1_dev". If the package
                // lookup fails, versionName stays null.
                try {
                    versionName = ActivityUtils.getActivity(l).getPackageManager()
                            .getPackageInfo(ActivityUtils.getActivity(l).getPackageName(), 0).versionName;
                    if (SystemRemoteDataSource.getCurrentBaseUrlType() == BaseUrlType.APP_INIT_DEV) {
                        versionName += "_dev";
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }

            public void bind(NavItem mNavItem) {
                navItemTv.setText(mNavItem.getname());
                // Shows the name with a "V " prefix, so "2.1" is displayed as "V 2.1".
                versionNameTv.setText("V " + versionName);
            }

            @Override
            public void onClick(View view) {
                // Clicking the details button launches the version row's own NavItem.
                NavItem mClickedNavItem = mDataset.get(getLayoutPosition());
                if (mClickedNavItem != null) {
                    launchItem(mClickedNavItem);
                }
            }
        }
    }
}
