/*
 * Shows an establishment's salary-payment commitment as a card and a set of circular gauges. The
 * card has a name, a dashboard heading, a count and an accent colour. The first list entry fills a
 * large gauge with a status icon, and the next three fill smaller month gauges with date labels.
 * The presenter calls populateEstablishmentInfoCard, which keeps the dashboard item and service,
 * and populatePSDetailCircularProgress, which keeps the establishment, looks up its emirate name
 * asynchronously and builds the gauges. Tapping a gauge copies that entry's figures into the kept
 * establishment and opens WPSListActivity with all three objects as extras. The info card call
 * should therefore come before any tap.
 */
package ae.gov.jalbenex.wps;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.realm.DashboardItem;
import ae.gov.jalbenex.data.realm.Emirate;
import ae.gov.jalbenex.data.realm.Establishment;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.source.datasource.SystemDataSource;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.SettingsManager;
import ae.gov.jalbenex.util.ActivityUtils;
import ae.gov.jalbenex.util.DateUtils;
import ae.gov.jalbenex.util.GrayScaleUtility;
import ae.gov.jalbenex.widgets.CircularProgressPagerAdapter;
import ae.gov.jalbenex.widgets.CircularProgressView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.github.OrangeGangsters.circularbarpager.library.CircularBarPager;
import com.nineoldandroids.animation.Animator;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WPSCircularView extends RootView<WPSCircularContract.Presenter> implements WPSCircularContract.View {
    /**
     * Duration handed to every animateProgress call; each gauge fills from 0 to its target over
     * this span.
     */
    private static final int BAR_ANIMATION_TIME = 1000;

    /**
     * These three ids come from the ae.gov.jalbenex.g2g R class, and the other bound fields use
     * ae.gov.jalbenex.R; the binding class must look each one up in the same class.
     */
    @BindView(ae.gov.jalbenex.g2g.R.id.count_tv)
    TextView mCountTv;

    @BindView(ae.gov.jalbenex.g2g.R.id.documents_lbl_tv)
    TextView mEstablishmentNameTv;

    @BindView(ae.gov.jalbenex.g2g.R.id.documents_name_tv)
    TextView mSubHeadingTv;

    @BindView(R.id.city_name)
    TextView cityName;

    @BindView(R.id.tvMonthOne)
    TextView tvMonthOne;

    @BindView(R.id.tvMonthTwo)
    TextView tvMonthTwo;

    @BindView(R.id.tvMonthThree)
    TextView tvMonthThree;

    @BindView(R.id.circularBarPager)
    CircularBarPager mCircularBarPager;

    @BindView(R.id.monthThreeProgress)
    CircularBarPager monthThreeProgress;

    @BindView(R.id.monthTwoProgress)
    CircularBarPager monthTwoProgress;

    @BindView(R.id.monthOneProgress)
    CircularBarPager monthOneProgress;

    @BindView(R.id.icon_status)
    ImageView iconStatus;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Entry the populateScreen loop is working on. It is overwritten on every pass, so after the
     * loop it holds the last entry. Click handlers therefore index the list directly instead of
     * reading this field.
     */
    private Establishment mEstablishmentCurrentObj;
    /**
     * Establishment from populatePSDetailCircularProgress, used for the emirate lookup and sent to
     * the detail screen. It is one shared instance: each tap overwrites its payment figures, so
     * the values of the most recent tap remain.
     */
    private Establishment mEstablishment;
    /**
     * This field and mService are kept only so invokeProgressDetail can forward them as intent
     * extras; they stay null until populateEstablishmentInfoCard runs.
     */
    DashboardItem mDashboardViewModel;
    Service mService;

    public WPSCircularView(Context context) {
        super(context);
    }

    public WPSCircularView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Layout resource id that RootView asks for; it must contain every id bound above.
     */
    @Override
    public int getViewResourceId() {
        return R.layout.wps_circular_view;
    }

    /**
     * Each of the four pagers is later given an adapter with exactly one page. Its dot indicator
     * is therefore both disabled and set to GONE, so it takes no space in the layout.
     */
    @Override
    public void onViewInitializationComplete() {
        mCircularBarPager.getCirclePageIndicator().setEnabled(false);
        monthThreeProgress.getCirclePageIndicator().setEnabled(false);
        monthTwoProgress.getCirclePageIndicator().setEnabled(false);
        monthOneProgress.getCirclePageIndicator().setEnabled(false);

        mCircularBarPager.getCirclePageIndicator().setVisibility(View.GONE);
        monthThreeProgress.getCirclePageIndicator().setVisibility(View.GONE);
        monthTwoProgress.getCirclePageIndicator().setVisibility(View.GONE);
        monthOneProgress.getCirclePageIndicator().setVisibility(View.GONE);

        mCircularBarPager.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Fills the header card. The heading text is chosen by language: for "ar" the Arabic name is
     * used, otherwise the English one. Each CRLF in it becomes a space, so "Salary\r\nStatus"
     * shows as "Salary Status". The dashboard item's solid colour, greyed when isGrayScale is set,
     * is applied to both the heading text and the count's stroke.
     */
    @Override
    public void populateEstablishmentInfoCard(Establishment establishment, DashboardItem dashboardItem, Service service) {
        mEstablishmentNameTv.setText(establishment.getName());

        if (LanguageManager.getInstance().getCurrentLanguage().equals("ar"))
            mSubHeadingTv.setText(dashboardItem.getNameAr().replace("\r\n", " "));
        else
            mSubHeadingTv.setText(dashboardItem.getNameEn().replace("\r\n", " "));

        // Concatenating with "" turns the numeric count into text. The count view is still set to
        // GONE further down, after its stroke background is applied.
        mCountTv.setText("" + establishment.getTypeCount());

        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything else, so getSolidColor must return such a string.
        int color = Color.parseColor(dashboardItem.getSolidColor());

        if (isGrayScale) {
            color = GrayScaleUtility.getGreyVersionForColor(color);
        }

        // mutate() gives this view its own drawable state, so changing the stroke does not alter
        // other views that load the same stroke_red resource.
        GradientDrawable bgShape = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.stroke_red).mutate();

        bgShape.setStroke(getResources().getDimensionPixelSize(R.dimen.unit_xxsmall), color);
        mCountTv.setBackground(bgShape);
        mSubHeadingTv.setTextColor(color);
        mCountTv.setVisibility(View.GONE);

        // Stored only for the intent extras built when a gauge is tapped.
        this.mDashboardViewModel = dashboardItem;
        this.mService = service;
    }

    /**
     * Keeps the establishment before populateScreen runs, because both the emirate callback and
     * the tap handlers read mEstablishment.
     */
    @Override
    public void populatePSDetailCircularProgress(Establishment establishment, List<Establishment> establishments, WPSCircularContract.OnCircleClicked circleClickListener) {

        mEstablishment = establishment;

        populateScreen(establishments);
    }

    /**
     * Starts the emirate lookup, then walks the list. Indexes 0 to 3 fill the main gauge and the
     * month one, two and three gauges in that order. Entries past index 3 only pass through
     * mEstablishmentCurrentObj. An empty list leaves every gauge as it was, and a list of two
     * fills only the main and month-one gauges.
     */
    private void populateScreen(final List<Establishment> establishments) {


        // The callback can run after the loop below has finished. Only the map form is handled: it
        // is keyed by emirate id and looked up with the id from the establishment's contact.
        Injection.provideSystemRepository().getEmirates(new SystemDataSource.GetEmiratesCallback() {
            @Override
            public void onEmiratesLoaded(Map<Integer, Emirate> result) {

                // A missing key yields null, and then cityName keeps whatever text it had.
                Emirate mEmirate = result.get(mEstablishment.getContact().getEmirate());

                if (mEmirate != null) {
                     // The Emirate name is a string resource id, resolved through the hosting
                     // activity.
                     cityName.setText(ActivityUtils.getActivity(WPSCircularView.this).getString(mEmirate.getName()));
                }
            }

            @Override
            public void onEmiratesLoaded(List<Emirate> emirates) {

            }

            @Override
            public void onEmiratesLoadFailed(Message message) {

            }
        });


        // The grayscale setting is read once from SettingsManager for all gauges, while the header
        // card uses the isGrayScale flag, which is not declared in this class.
        boolean isApplyGray = SettingsManager.getInstance().isAppGrayscaled();
        // The first entry fills the main circle, the next three the smaller month circles
        for (int index = 0; index < establishments.size(); index++) {
            // Entry for this pass. Each branch below reads its salary date, percentage and
            // required percentage.
            mEstablishmentCurrentObj = establishments.get(index);
            if (index == 0) {

                // Main gauge page: the salary date (the double is cast to long, parsed, then
                // formatted for the current language), the one-decimal percentage with "%", the
                // commitment label and a size argument of 17, against 14 on the month gauges.
                View views[] = {
                        new CircularProgressView(ActivityUtils.getActivity(this), DateUtils.getDate(DateUtils.getParsedDate((long) mEstablishmentCurrentObj.getSalaryDate()), LanguageManager.getInstance().getCurrentLanguage()), getPercentage(mEstablishmentCurrentObj.getPercentage()) + "%", ActivityUtils.getActivity(this).getString(R.string.wps_commitment_ratio_without_colon), 17)

                };


                // The adapter gets the single-element views array, so the pager has exactly one
                // page.
                mCircularBarPager.setViewPagerAdapter(new CircularProgressPagerAdapter(ActivityUtils.getActivity(this), views));

                mCircularBarPager.getViewPager().setClipToPadding(true);

                // The handler reads the final list at index 0 rather than
                // mEstablishmentCurrentObj, which will have moved on by the time the user taps.
                views[0].setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        invokeProgressDetail(establishments.get(0));
                    }
                });

                // The int cast truncates before the cap. A value of 150.7 becomes 150 and is
                // capped to 100, 100.5 becomes 100 and animates to 100, and 99.9 animates to 99.
                if ((int) mEstablishmentCurrentObj.getPercentage() > 100) {
                    mCircularBarPager.getCircularBar().animateProgress(0, 100, BAR_ANIMATION_TIME);
                } else {
                    mCircularBarPager.getCircularBar().animateProgress(0, (int) mEstablishmentCurrentObj.getPercentage(), BAR_ANIMATION_TIME);
                }

                // Red with the error icon when the percentage is below the required one or exactly
                // zero; green with the success icon otherwise. For example, 85.0 against a
                // required 90.0 gives red, 95.0 gives green, and 0.0 is red even when the
                // requirement is 0.
                if ((mEstablishmentCurrentObj.getPercentage() < (mEstablishmentCurrentObj.getRequiredPercentage())) || (mEstablishmentCurrentObj.getPercentage() == 0.0)) {
                    int color = Helper.getColor(ActivityUtils.getActivity(this), R.color.color_red_progress);
                    if (isApplyGray) {
                        color = GrayScaleUtility.getGreyVersionForColor(color);
                    }

                    mCircularBarPager.getCircularBar().setClockwiseReachedArcColor(color);
                     this.iconStatus.setImageDrawable(Helper.getDrawable(ActivityUtils.getActivity(this), R.drawable.error));
                } else {
                    int color = Helper.getColor(ActivityUtils.getActivity(this), R.color.color_green_progress);
                    if (isApplyGray) {
                        color = GrayScaleUtility.getGreyVersionForColor(color);
                    }

                    mCircularBarPager.getCircularBar().setClockwiseReachedArcColor(color);
                    this.iconStatus.setImageDrawable(Helper.getDrawable(ActivityUtils.getActivity(this), R.drawable.success));
                }

                // The percentage is checked again after one-decimal formatting. A raw 0.04 formats
                // as "0" and parses to 0.0, so it shows the error icon even when 0.04 meets the
                // requirement and the arc is green.
                if (((Double.valueOf(getPercentage(mEstablishmentCurrentObj.getPercentage())) == 0.00))|| (Double.valueOf(getPercentage(mEstablishmentCurrentObj.getPercentage())) == 0.0)) {
                    this.iconStatus.setImageDrawable(Helper.getDrawable(ActivityUtils.getActivity(this), R.drawable.error));

                }

                // Greys whichever icon was set above by converting its bitmap; the cast expects
                // the error and success drawables to be bitmap drawables.
                if(isApplyGray){
                    this.iconStatus.setImageBitmap(GrayScaleUtility.toGrayscale(((BitmapDrawable) iconStatus.getDrawable()).getBitmap()));
                }

            } else if (index == 1) {


                // Month gauges show only the percentage inside the circle. Their date goes to the
                // TextView under them, and the size argument is 14.
                View views[] = {
                        new CircularProgressView(ActivityUtils.getActivity(this), "", getPercentage(mEstablishmentCurrentObj.getPercentage()) + "%", "", 14)
                };

                // Index 1 goes to monthOneProgress, index 2 to monthTwoProgress and index 3 to
                // monthThreeProgress.
                monthOneProgress.setViewPagerAdapter(new CircularProgressPagerAdapter(ActivityUtils.getActivity(this), views));

                monthOneProgress.getViewPager().setClipToPadding(true);

                views[0].setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        invokeProgressDetail(establishments.get(1));
                    }
                });

                // The month-one date label uses the same cast, parse and format chain as the main
                // gauge's date.
                tvMonthOne.setText(DateUtils.getDate(DateUtils.getParsedDate((long) mEstablishmentCurrentObj.getSalaryDate()), LanguageManager.getInstance().getCurrentLanguage()));

                // Same truncation and cap at 100 as the main gauge.
                if ((int) mEstablishmentCurrentObj.getPercentage() > 100) {
                    monthOneProgress.getCircularBar().animateProgress(0, 100, BAR_ANIMATION_TIME);
                } else {
                    monthOneProgress.getCircularBar().animateProgress(0, (int) mEstablishmentCurrentObj.getPercentage(), BAR_ANIMATION_TIME);
                }
                // Same red/green rule as the main gauge, but the month gauges have no status icon;
                // greying is applied inline to the chosen colour.
                if ((mEstablishmentCurrentObj.getPercentage() < mEstablishmentCurrentObj.getRequiredPercentage()) || (mEstablishmentCurrentObj.getPercentage() == 0.0)) {
                    if (isApplyGray) {
                        monthOneProgress.getCircularBar()
                                .setClockwiseReachedArcColor(
                                        GrayScaleUtility.getGreyVersionForColor(
                                                Helper.getColor(ActivityUtils.getActivity(this),
                                                        R.color.color_red_progress)));
                    } else {
                        monthOneProgress.getCircularBar().setClockwiseReachedArcColor(Helper.getColor(ActivityUtils.getActivity(this), R.color.color_red_progress));
                    }
                } else {
                    if (isApplyGray) {
                        monthOneProgress.getCircularBar()
                                .setClockwiseReachedArcColor(
                                        GrayScaleUtility.getGreyVersionForColor(
                                                Helper.getColor(ActivityUtils.getActivity(this),
                                                        R.color.color_green_progress)));
                    } else {
                        monthOneProgress.getCircularBar().setClockwiseReachedArcColor(Helper.getColor(ActivityUtils.getActivity(this), R.color.color_green_progress));
                    }
                }
            } else if (index == 2) {

                // The month-two page is built exactly like month one; only the target pager, label
                // and list index differ.
                View views[] = {
                        new CircularProgressView(ActivityUtils.getActivity(this), "", getPercentage(mEstablishmentCurrentObj.getPercentage()) + "%", "", 14)
                };

                monthTwoProgress.setViewPagerAdapter(new CircularProgressPagerAdapter(ActivityUtils.getActivity(this), views));

                monthTwoProgress.getViewPager().setClipToPadding(true);

                views[0].setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        invokeProgressDetail(establishments.get(2));
                    }
                });


                // Date label for the second month entry.
                tvMonthTwo.setText(DateUtils.getDate(DateUtils.getParsedDate((long) mEstablishmentCurrentObj.getSalaryDate()), LanguageManager.getInstance().getCurrentLanguage()));

                if ((int) mEstablishmentCurrentObj.getPercentage() > 100) {
                    monthTwoProgress.getCircularBar().animateProgress(0, 100, BAR_ANIMATION_TIME);
                } else {
                    monthTwoProgress.getCircularBar().animateProgress(0, (int) mEstablishmentCurrentObj.getPercentage(), BAR_ANIMATION_TIME);
                }

                // Below the requirement, or exactly zero, gives red; otherwise green, greyed when
                // grayscale is on.
                if ((mEstablishmentCurrentObj.getPercentage() < mEstablishmentCurrentObj.getRequiredPercentage()) || (mEstablishmentCurrentObj.getPercentage() == 0.0)) {
                    if (isApplyGray) {
                        monthTwoProgress.getCircularBar()
                                .setClockwiseReachedArcColor(
                                        GrayScaleUtility.getGreyVersionForColor(
                                                Helper.getColor(ActivityUtils.getActivity(this),
                                                        R.color.color_red_progress)));
                    } else {
                        monthTwoProgress.getCircularBar().setClockwiseReachedArcColor(Helper.getColor(ActivityUtils.getActivity(this), R.color.color_red_progress));
                    }
                } else {
                    if (isApplyGray) {
                        monthTwoProgress.getCircularBar()
                                .setClockwiseReachedArcColor(
                                        GrayScaleUtility.getGreyVersionForColor(
                                                Helper.getColor(ActivityUtils.getActivity(this),
                                                        R.color.color_green_progress)));
                    } else {
                        monthTwoProgress.getCircularBar().setClockwiseReachedArcColor(Helper.getColor(ActivityUtils.getActivity(this), R.color.color_green_progress));
                    }
                }

            } else if (index == 3) {

                // The month-three page comes from the fourth list entry, index 3.
                View views[] = {
                        new CircularProgressView(ActivityUtils.getActivity(this), "", getPercentage(mEstablishmentCurrentObj.getPercentage()) + "%", "", 14)
                };

                monthThreeProgress.setViewPagerAdapter(new CircularProgressPagerAdapter(ActivityUtils.getActivity(this), views));

                monthThreeProgress.getViewPager().setClipToPadding(true);


                views[0].setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        invokeProgressDetail(establishments.get(3));
                    }
                });

                // Date label for the third month entry.
                tvMonthThree.setText(DateUtils.getDate(DateUtils.getParsedDate((long) mEstablishmentCurrentObj.getSalaryDate()), LanguageManager.getInstance().getCurrentLanguage()));

                if ((int) mEstablishmentCurrentObj.getPercentage() > 100) {
                    monthThreeProgress.getCircularBar().animateProgress(0, 100, BAR_ANIMATION_TIME);
                } else {
                    monthThreeProgress.getCircularBar().animateProgress(0, (int) mEstablishmentCurrentObj.getPercentage(), BAR_ANIMATION_TIME);
                }
                // Same colour rule as the other gauges.
                if ((mEstablishmentCurrentObj.getPercentage() < mEstablishmentCurrentObj.getRequiredPercentage()) || (mEstablishmentCurrentObj.getPercentage() == 0.0)) {
                    if (isApplyGray) {

                        monthThreeProgress.getCircularBar()
                                .setClockwiseReachedArcColor(
                                        GrayScaleUtility.getGreyVersionForColor(
                                                Helper.getColor(ActivityUtils.getActivity(this),
                                                        R.color.color_red_progress)));

                    } else {
                        monthThreeProgress.getCircularBar().setClockwiseReachedArcColor(Helper.getColor(ActivityUtils.getActivity(this), R.color.color_red_progress));
                    }
                } else {
                    if (isApplyGray) {
                        monthThreeProgress.getCircularBar()
                                .setClockwiseReachedArcColor(
                                        GrayScaleUtility.getGreyVersionForColor(
                                                Helper.getColor(ActivityUtils.getActivity(this),
                                                        R.color.color_green_progress)));
                    } else {
                        monthThreeProgress.getCircularBar().setClockwiseReachedArcColor(Helper.getColor(ActivityUtils.getActivity(this), R.color.color_green_progress));
                    }
                }
            }

        }
    }



    /**
     * Overwrites the ten payment fields of the shared mEstablishment with those of the tapped
     * entry; name, contact and the other fields stay as they were. A later tap on another gauge
     * overwrites them again.
     */
    private void fillMissingFieldsInEstablishment(Establishment obj) {

        // Copies the WPS figures of the selected month onto the current establishment

        mEstablishment.setTotalUnPaidEmployees(obj.getTotalUnPaidEmployees());
        mEstablishment.setTotalPaidEmployees(obj.getTotalPaidEmployees());
        mEstablishment.setRequiredPercentage(obj.getRequiredPercentage());
        mEstablishment.setPercentage(obj.getPercentage());
        mEstablishment.setTotalPaidAmount(obj.getTotalPaidAmount());
        mEstablishment.setSalaryDate(obj.getSalaryDate());
        mEstablishment.setToBePaidEmployees(obj.getToBePaidEmployees());
        mEstablishment.setTotalPartialPaid(obj.getTotalPartialPaid());
        mEstablishment.setTotalFullPaid(obj.getTotalFullPaid());
        mEstablishment.setHasWPSIssue(obj.isHasWPSIssue());

    }


    /**
     * Builds the intent for WPSListActivity with screen mode 4, the updated establishment, the
     * dashboard item and the service, then starts it from the hosting activity.
     */
    private void invokeProgressDetail(Establishment establishment) {

        Intent intent = new Intent(ActivityUtils.getActivity(this), WPSListActivity.class);
        intent.putExtra("ARG_SCREEN_MODE", 4);
        // Filling must come before the establishment is added, so the extra carries the tapped
        // entry's figures rather than the previous ones.
        fillMissingFieldsInEstablishment(establishment);
        intent.putExtra("ARG_ESTABLISHMENT", mEstablishment);
        intent.putExtra("ARG_DASHBOARD_VIEW_MODEL", mDashboardViewModel);
        intent.putExtra("ARG_SERVICE", mService);

        ActivityUtils.getActivity(this).startActivity(intent);
    }

    /**
     * Formats with the English locale, so the decimal point is "." and the digits are ASCII
     * whatever the device language; the Double.valueOf parse in populateScreen depends on this. At
     * most one fraction digit is kept, so 87.46 gives "87.5" and 90.0 gives "90". Grouping stays
     * on, so 1234.5 gives "1,234.5".
     */
    String getPercentage(Double percentageValue) {

        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH);
        numberFormat.setMaximumFractionDigits(1);

        return numberFormat.format(percentageValue);
    }

}
