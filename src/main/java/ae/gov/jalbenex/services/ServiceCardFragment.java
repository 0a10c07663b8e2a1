/*
 * Shows a service's information card: a title, a WebView that loads the service page, a proceed
 * button and an optional "don't show again" checkbox. newInstance packs the user, the service and
 * the checkbox flag into the arguments. onCreateView unpacks them before ButterKnife binding and
 * before initializeViews, which wires the views, sets the button text and loads the page. The
 * proceed button pops this fragment off the back stack and hands the service to the host through
 * InteractionListener, which onAttach picks up when the host implements it.
 */
package ae.gov.jalbenex.services;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.Test.ServiceCardItemModel;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LinksManager;
import ae.gov.jalbenex.infrastructure.LocaleUtils;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.infrastructure.SettingsManager;
import ae.gov.jalbenex.util.MohreWebViewClient;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ServiceCardFragment extends Fragment implements View.OnClickListener {

  public static final String EXTRA_USER = "EXTRA_USER";
  public static final String EXTRA_SERVICE = "EXTRA_SERVICE";
  public static final String IS_CHECKBOX = "IS_CHECKBOX";

  private User user;
  private Service service;
  /**
   * When true, the "don't show" checkbox is hidden.
   */
  private boolean checkBoxVisibiltyGone;

  private RecyclerView recyclerView;
  private WebView serviceInfoWv;
  private ProgressBar mProgressBar;

  @BindView(R.id.dialog_header_tv)
  TextView serviceCardHeaderTitle;

  @BindView(R.id.dont_show_chkbox)
   CheckBox dontShowCheckBoxView;
  private CheckBox dontShowChkbox;

  /**
   * Its text comes from setProceedButtonText, and handlingVisibilityOfViews may hide it.
   */
  Button mNextBtn;
  private Boolean mIsUserLogged;

  /**
   * Set only when the host implements InteractionListener. The proceed click calls it without a
   * null check, so the host must implement the interface.
   */
  InteractionListener mListener;


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // There are two onAttach overloads: the Context one runs on newer platforms and the Activity
    // one on older platforms, so the listener is set on either.
    if (context instanceof InteractionListener) {
      mListener = (InteractionListener) context;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    if (activity instanceof InteractionListener) {
      mListener = (InteractionListener) activity;
    }
  }

  public static ServiceCardFragment newInstance(User user, Service service, boolean serviceCard) {
    ServiceCardFragment serviceCardFragment = new ServiceCardFragment();

    Bundle args = new Bundle();

    args.putParcelable(EXTRA_USER, user);
    args.putParcelable(EXTRA_SERVICE, service);
    args.putBoolean(IS_CHECKBOX, serviceCard);

    serviceCardFragment.setArguments(args);

    return serviceCardFragment;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.service_card_fragment, container, false);
    // Arguments must be read first, because initializeViews uses service for the title, the button
    // text and the page address.
    setFragmentArguments();
    ButterKnife.bind(this, view);
    initializeViews(view);

    return view;
  }

  private void setFragmentArguments() {
    user = getArguments().getParcelable(EXTRA_USER);
    service = getArguments().getParcelable(EXTRA_SERVICE);
    checkBoxVisibiltyGone = getArguments().getBoolean(IS_CHECKBOX);
  }

  private void initializeViews(View parentView) {

    List<ServiceCardItemModel> itemModelList = new ArrayList<>();
    itemModelList.add(new ServiceCardItemModel
        (1, R.drawable.ic_na,getString(R.string.not_applicable) ));

    itemModelList.add(new ServiceCardItemModel
        (1, R.drawable.ic_rd,getString(R.string.required_documents) ));

    itemModelList.add(new ServiceCardItemModel
        (1, R.drawable.ic_sd,getString(R.string.services_procedures) ));

    itemModelList.add(new ServiceCardItemModel
        (1, R.drawable.ic_sub_division,getString(R.string.sector_department) ));

    itemModelList.add(new ServiceCardItemModel
        (1, R.drawable.ic_payment ,getString(R.string.fees) ));

    recyclerView = parentView.findViewById(R.id.service_card_recycler_view);
    serviceInfoWv = parentView.findViewById(R.id.service_info_wv);
    mProgressBar=parentView.findViewById(R.id.progress_bar);

    dontShowChkbox = parentView.findViewById(R.id.dont_show_chkbox);
    // Fires on every change, checked or unchecked, and each time flips the stored show-card
    // setting. The setting therefore follows the number of toggles, not the box's checked state.
    dontShowChkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        SettingsManager.getInstance().toggleShowServiceCard();
        String message = getString(R.string.message_reverse_show_card);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
      }
    });

    configureWv(serviceInfoWv);

    mNextBtn = parentView.findViewById(R.id.next_btn);

    // service comes from the arguments; if EXTRA_SERVICE is missing, this call throws a
    // NullPointerException.
    serviceCardHeaderTitle.setText(service.getName());

    LinearLayoutManager layoutManager = new LinearLayoutManager(mNextBtn.getContext());
    layoutManager.setAutoMeasureEnabled(true);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setItemAnimator(new DefaultItemAnimator());



    setProceedButtonText();
    setWebViewUrl();

    mNextBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The back-stack pop is only scheduled here, and performProceed then receives the service.
        onServiceBackPress();
        mListener.performProceed(service);
      }
    });

      if(LanguageManager.getInstance().isRtlLanguage()){
        dontShowCheckBoxView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
      }

    handlingVisibilityOfViews();

  }

  private void handlingVisibilityOfViews() {
    if (checkBoxVisibiltyGone) {
      dontShowCheckBoxView.setVisibility(View.GONE);
    }
    // && binds tighter than ||. The button is hidden for an Employee viewing a type 1 service or
    // for any GovernmentWorker, and it stays visible when no user is logged in.
    if (user !=null && (user.getRealmUser() instanceof Employee && service.getType() == 1 ||
        user.getRealmUser() instanceof GovernmentWorker )) {
      mNextBtn.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.back_btn_service_card)
  public void onServiceBackPress() {
    getActivity().getFragmentManager().popBackStack();
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void configureWv (WebView webView) {

    // When the configuration's first locale differs from the app's chosen language, LocaleUtils is
    // initialized before the WebView is set up.
    if (isLanguageHackRequired()) {
      LocaleUtils.initialize(getActivity());
    }

    webView.getSettings().setJavaScriptEnabled(true);

    MohreWebViewClient webViewClient = new MohreWebViewClient();
    // The progress bar stays visible until the client reports that the page has finished loading.
    webViewClient.setOnPageFinishedCallback(() -> {
      mProgressBar.setVisibility(View.GONE);
    });
    webView.setWebViewClient(webViewClient);
  }

  private boolean isLanguageHackRequired() {
    Locale config = getLocale(getResources().getConfiguration());
    // Uses equals, so any difference between the configuration locale and the value
    // LanguageManager returns counts as a mismatch.
    return !config.equals(LanguageManager.getInstance().getCurrentLanguage());
  }

  private Locale getLocale(Configuration config) {
    return config.getLocales().get(0);
  }

  private void setWebViewUrl() {
    // The page address is the backend service-card address, then the service code, then the
    // current language as a lang parameter. The load also sends the repository's request headers.
    String baseUrl = LinksManager.onBackend("https://mobile.mohre.gov.ae/mob_Mol/MolWeb/ServiceCardV2.aspx?serviceCode=");
    String langCode = "&lang=" + LanguageManager.getInstance().getCurrentLanguage();
    String url = baseUrl + service.getCode() + langCode;

    RequestArgs requestArgs = RepositoryManager2.getInstance().getRequestArgs();

    serviceInfoWv.loadUrl(url, requestArgs.getHeaders());
  }

  private void setProceedButtonText() {
    // With no logged-in user, type 1 services ask for employer login and type 5 services ask for
    // domestic-worker login; every other case shows proceed.
    if (service.getType() == 1) {
      if (user == null) {
        mNextBtn.setText(getString(R.string.login_as_employer));
      } else {
        mNextBtn.setText(getString(R.string.proceed));
      }
    } else if (service.getType() == 5 ) {
      if (user == null) {
        mNextBtn.setText(getString(R.string.login_as_domestic_worker));
      } else {
        mNextBtn.setText(getString(R.string.proceed));
      }
    } else {
      mNextBtn.setText(getString(R.string.proceed));
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      default:
    }
  }

  /**
   * Implemented by the host activity to continue with the chosen service.
   */
  public interface InteractionListener {

    void performProceed(Service service);
  }
}
