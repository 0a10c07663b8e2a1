/*
 * Shows a web-based service page in a WebView inside a fragment, under a header with the service
 * name, a favourite toggle, a call button and a close button. The page is loaded with request
 * headers from RepositoryManager2. It drives native behaviour by navigating to custom schemes
 * (message, messageexit, autoexit, finish, attachment), which the inner WebViewClient catches and
 * turns into dialogs, back-stack pops or an attachments screen. Results from that screen and from
 * the image chooser come back through onActivityResult, which may load a payment URL, show the
 * happy-meter dialog or hand picked files to the page. The fragment must be built with
 * newInstance, because onViewCreated reads those arguments before it configures and loads the
 * page.
 */
package ae.gov.jalbenex.services;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.attachments.AttachmentsActivity;
import ae.gov.jalbenex.common.CommonAlertDialog;
import ae.gov.jalbenex.common.HappyMeterDialog;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.custom.WebAppInterface;
import ae.gov.jalbenex.data.internal.DialogReturn;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.internal.TransactionAttachments;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.helpers.Helper;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.infrastructure.LocaleUtils;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.util.MohreWebViewClient;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.DownloadManager;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as the listener for CommonAlertDialog buttons and for the close button's clicks.
 */
public class ServicesWebViewFragment extends Fragment implements CommonAlertDialog.DialogListener,
        View.OnClickListener {

    /**
     * Request code that routes the image chooser's result to the file-callback branch of
     * onActivityResult.
     */
    public final static int INPUT_FILE_REQUEST_CODE = 1;
    /**
     * Request code that routes the AttachmentsActivity result to the payment or happy-meter branch
     * of onActivityResult.
     */
    public static final int REQUEST_CODE_ATTACHMENTS = 9820;
    public static String EXTRA_URL = "EXTRA_URL";
    public static String EXTRA_FAVORITE = "EXTRA_FAVORITE";
    public static String EXTRA_SERVICE = "EXTRA_SERVICE";
    public static String EXTRA_VIEW_INSTANCE = "EXTRA_VIEW_INSTANCE";
    /**
     * The result extras below are read from the intent that AttachmentsActivity returns.
     */
    public static final String EXTRA_TRANSACTION_NUMBER = "EXTRA_TRANSACTION_NUMBER";
    public static final String EXTRA_SHOULD_TERMINATE = "EXTRA_SHOULD_TERMINATE";
    public static final String EXTRA_PAYMENT_URL = "EXTRA_PAYMENT_URL";
    @BindView(R.id.services_wv)
    WebView mServiceWv;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.btn_close)
    ImageButton mCloseBtn;
    @BindView(R.id.favourites)
    ImageButton favouritesBtn;
    @BindView(R.id.title_tv)
    TextView serviceTitle;
    /**
     * Comes from the arguments and is also saved in onSaveInstanceState.
     */
    Service service;
    /**
     * 0 means the service is currently a favourite (filled heart) and 1 means it is not.
     */
    int state;
    @BindView(R.id.layout_ll)
    LinearLayout layout;
    OnFragmentInteraction listener;
    /**
     * The WebView callback still waiting for a chooser result. At most one is pending, and it is
     * cleared once answered.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Path with a "file:" prefix of the temp file the camera writes to. It is used when the
     * chooser returns no data intent.
     */
    private String mCameraPhotoPath;
    private boolean pulledFromTheTaskStack = false;
    /**
     * Set when an attachment URL is handled. Its transaction number later feeds the happy-meter
     * dialog.
     */
    private TransactionAttachments mTransactionAttachments;
    Context mContext;
    /**
     * True after the view is recreated from saved state. showDialog consumes it to reuse a
     * surviving dialog.
     */
    private boolean mPulledFromTaskStack = false;
    /**
     * Starts as the EXTRA_URL argument and is replaced when AttachmentsActivity returns a payment
     * URL.
     */
    private String serviceUrl;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_page_container_view, container, false);
        ButterKnife.bind(this,view);
        // Runs before any page is loaded, so each opening of the fragment starts without session
        // cookies from earlier pages.
        destroySessionCookies();
        return view;
    }

    /**
     * Session cookies are removed asynchronously and the callback only logs the outcome. flush
     * then writes the cookie store to storage.
     */
    public static void destroySessionCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                Log.d("ServicesView", "Cookie removed: " + value);
            }
        });
        cookieManager.flush();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * listener is set only when the host implements OnFragmentInteraction, while mContext is set
     * every time.
     */
    protected void onAttachToContext(Context context) {
        if (context instanceof OnFragmentInteraction) {
            listener = (OnFragmentInteraction) context;
        }
        mContext = context;
    }

    private void setServiceTitle() {
        serviceTitle.setText(service.getName());
    }

    /**
     * This private overload takes no parameters, so it does not replace
     * Fragment.setArguments(Bundle), which newInstance calls.
     */
    private void setArguments() {
        Bundle arg = getArguments();
        serviceUrl = arg.getString(EXTRA_URL);
        service = (Service) getArguments().getParcelable(EXTRA_SERVICE);
        // For example, EXTRA_FAVORITE true gives state 0 and the filled heart, and false gives
        // state 1 and the outline icon.
        state = arg.getBoolean(EXTRA_FAVORITE) ? 0 : 1;
        // Priority services have no favourite toggle at all.
        if (service.isPriority()) {
            favouritesBtn.setVisibility(View.GONE);
        } else {
            favouritesBtn.setImageResource(arg.getBoolean(EXTRA_FAVORITE) ? R.drawable.ic_filled_heart_white : R.drawable.ic_favourites_unselected);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On recreation the saved service is restored, but setArguments below reads the service
        // again from the arguments.
        if (savedInstanceState != null) {
            mPulledFromTaskStack = true;
            service = savedInstanceState.getParcelable("SERVICE");
        }
        // Remote debugging of web contents is on only when the app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Runs before the title and page setup that read service and serviceUrl.
        setArguments();
        configureWebView();
        setServiceTitle();
        mCloseBtn.setOnClickListener(this);
        // Services of type 5 get the blue header graphic and a matching status bar. All others
        // keep the default header with the dark primary colour.
        if (service.getType() == 5) {
            layout.setBackgroundResource(R.drawable.header_graphic_blue);
            changeColorOfStatusBar(R.color.colorDWPrimaryStart);
        } else {
            changeColorOfStatusBar(R.color.colorPrimaryDark);
        }
        loadUrl();
    }

    public void changeColorOfStatusBar(int color) {
        // This window flag is required for setStatusBarColor to take effect.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity().getApplicationContext(), color));
    }

    /**
     * Tells the host first, then flips the local state and icon. For example, state 0 becomes 1
     * and the outline heart is shown.
     */
    @OnClick(R.id.favourites)
    public void onFavouritesClicked() {
        listener.favouriteSelection(service);
        if (state == 0) {
            state = 1;
            favouritesBtn.setImageResource(R.drawable.ic_favourites_unselected);
        } else {
            favouritesBtn.setImageResource(R.drawable.ic_filled_heart_white);
            state = 0;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the service is saved, because the URL and the favourite flag stay available in the
        // arguments.
        outState.putParcelable("SERVICE", service);
    }

    @OnClick(R.id.call_btn)
    public void onCallBtn() {
        // Opens the dialer with a fixed number through Helper.
        Helper.openDialer(getActivity(), "600590000");
    }

    /**
     * Uses the shared request headers on the first load and again when a payment URL arrives.
     */
    private void loadUrl() {
        RequestArgs requestArgs = RepositoryManager2.getInstance().getRequestArgs();
        mServiceWv.loadUrl(serviceUrl, requestArgs.getHeaders());
    }

    /**
     * Packs the URL, favourite flag and service into the arguments, which onViewCreated later
     * reads back.
     */
    public static ServicesWebViewFragment newInstance(String url, boolean favourite, Service service) {
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        args.putBoolean(EXTRA_FAVORITE, favourite);
        args.putParcelable(EXTRA_SERVICE, service);
        ServicesWebViewFragment instance = new ServicesWebViewFragment();
        instance.setArguments(args);
        return instance;
    }

    private void configureWebView() {
        // Reinitialises the locale when the configuration's locale differs from the app's chosen
        // language.
        if (isLanguageHackRequired()) {
            LocaleUtils.initialize(getActivity());
        }
        // WebViewClient here is the inner class below, which extends MohreWebViewClient, not the
        // android.webkit class.
        mServiceWv.setWebViewClient(new WebViewClient());
        mServiceWv.getSettings().setJavaScriptEnabled(true);
        mServiceWv.getSettings().setDomStorageEnabled(true);
        mServiceWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mServiceWv.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Each download is saved to the public Downloads folder under one fixed file name.
                // The user agent, content disposition and MIME type are ignored.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // Each download is also logged to Crashlytics as a non-fatal exception, keyed by
                // the service name.
                FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                firebaseCrashlytics.setCustomKey("Service_Name",service.getName());
                firebaseCrashlytics.recordException(new RuntimeException("Service_Name: " + service.getName()));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); //Notify client once download is completed!
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "mohre_print_out.pdf");
                DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(mContext, "Downloading File", //To notify the Client that the file is being downloaded
                        Toast.LENGTH_LONG).show();
            }
        });
        // Exposes a JavaScript object named "Android" to the page. Only the CLOSE action without a
        // result does anything: it pops the back stack.
        mServiceWv.addJavascriptInterface(new WebAppInterface(new WebAppInterface.JavascriptInteraction() {
            @Override
            public void onMethodInvoked(Constants.JavascriptMethod action) {
                switch (action) {
                    case CLOSE:
                        indicateClose();
                        break;
                }
            }

            @Override
            public void onMethodInvoked(Constants.JavascriptMethod action, String result) {

            }
        }), "Android");
        mServiceWv.setWebChromeClient(new WebChromeClient() {
            // Replaces the page's file input with a chooser that combines an image picker and,
            // when possible, a camera capture.
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // A still-pending callback is answered with null first, so the WebView does not
                // keep waiting on it.
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = filePathCallback;
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera option is offered only when some app can take the capture intent.
                if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                    } catch (IOException ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        // Error occurred while creating the File
                        Log.e("", "Unable to create Image File", ex);
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The "file:" prefix lets Uri.parse in onActivityResult rebuild a file URI
                        // from this string.
                        mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(photoFile));
                    } else {
                        // Without a temp file the camera intent is dropped, and only the image
                        // picker is offered.
                        takePictureIntent = null;
                    }
                }
                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.setType("image/*");
                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }
                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                // Adds the camera intent, if any, as an extra entry next to the content picker.
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);
                // Returning true tells the WebView that this code will answer the callback.
                return true;
            }
        });
    }

    /**
     * Builds the name as JPEG_, a timestamp such as 20240101_120000, and an underscore.
     * createTempFile then adds a unique part and .jpg in the app's own Pictures folder.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return imageFile;
    }

    /**
     * Used by the JavaScript CLOSE action. It resets the status bar colour before leaving, like
     * the other exit paths.
     */
    private void indicateClose() {
        changeColorOfStatusBar(R.color.colorWindowBackground);
        getActivity().getFragmentManager().popBackStack();
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        DialogReturn dialogReturn = ((CommonAlertDialog) dialog).getDialogReturn();
        switch (dialogReturn.getActionName()) {
            case EXIT:
                changeColorOfStatusBar(R.color.colorWindowBackground);
                getActivity().getFragmentManager().popBackStack();
                break;
            case NO_EXIT:
                // Hides the spinner that shouldOverrideUrlLoading showed for the intercepted URL,
                // since that URL never loads a page.
                mProgressBar.setVisibility(View.GONE);
                break;
            case HAPPY_METER:
                this.handleHappyMeter(dialogReturn.getActionArgs());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {

    }

    @Override
    public void onClick(View view) {
        // Only the close button is wired to this listener, in onViewCreated.
        if (view.getId() == R.id.btn_close) {
            changeColorOfStatusBar(R.color.colorWindowBackground);
            getActivity().getFragmentManager().popBackStack();
        }
    }

    /**
     * Shows the spinner while pages load and turns custom-scheme navigations into native actions.
     */
    class WebViewClient extends MohreWebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // The spinner is also shown here so it appears for links that are handled natively and
            // never start a page.
            if (mProgressBar.getVisibility() != View.VISIBLE) {
                mProgressBar.setVisibility(View.VISIBLE);
            }

            String decodedURL = url;
            try {
                decodedURL = URLDecoder.decode(url, "utf-8");
                // The handlers use getActivity, getString and the fragment manager, so custom
                // schemes are handled only while the fragment is added.
                if (isAdded()) {

                    if (decodedURL.startsWith("message://") || decodedURL.startsWith("message:///")) {
                        return handleMessageUri(decodedURL);
                    } else if (decodedURL.startsWith("messageexit://") || decodedURL.startsWith("messageexit:///")) {
                        return handleMessageExit(decodedURL);
                    } else if (decodedURL.startsWith("autoexit://") || decodedURL.startsWith("autoexit:///")) {
                        return handleAutoExit(decodedURL);
                    } else if (decodedURL.startsWith("finish://") || decodedURL.startsWith("finish:///")) {
                        return handleFinish();
                    } else if (decodedURL.startsWith("attachment://") || decodedURL.startsWith("attachment:///")) {
                        return handleAttachments(decodedURL);
                    }

                }
            } catch (UnsupportedEncodingException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            // Any URL that is not a custom scheme, or any URL seen while detached, is left to
            // MohreWebViewClient.
            return super.shouldOverrideUrlLoading(webView, decodedURL);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgressBar.setVisibility(View.GONE);
        }
    }

    private boolean handleMessageExit(String url) {
        String serviceQuery = (url.startsWith("messageexit:///") ? url.substring(15, url.length()) : url.substring(14, url.length()));
        if (serviceQuery.contains("/")) {
            String[] dvService = serviceQuery.split("/");
            String title = dvService.length > 0 ? dvService[0] : "-";
            String message = dvService.length > 1 ? dvService[1] : "-";
            String[] messageParams = message.split("\\?");
            String cleanUrl = message.split("\\?")[0];
            // The test only checks that the query text contains both "happymeter" and "true".
            if (messageParams.length > 1 && messageParams[1].contains("happymeter") && messageParams[1].contains("true")) {
                showDialog(new DialogReturn(Constants.DialogReturnAction.HAPPY_METER, (String) Helper.getQueryString(url).get("param")), title, cleanUrl);
            } else {
                showDialog(new DialogReturn(Constants.DialogReturnAction.EXIT, ""), title, message);
            }

        } else {
            // With no "/" there is no title or message to show, so a generic error dialog with an
            // EXIT action is shown.
            showDialog(new DialogReturn(Constants.DialogReturnAction.EXIT, ""), getString(R.string.error_title), getString(R.string.error_message));
        }
        return true;
    }

    /**
     * Ignores its URL and behaves exactly like finish.
     */
    private boolean handleAutoExit(String url) {
        return handleFinish();
    }

    /**
     * Same parsing as handleMessageExit, with 11 or 10 prefix characters, but the plain dialog
     * keeps the page open (NO_EXIT). Without a "/" nothing is shown, yet the URL is still
     * consumed.
     */
    private boolean handleMessageUri(String url) {
        String serviceQuery = (url.startsWith("message:///") ? url.substring(11, url.length()) : url
                .substring(10, url.length()));
        if (serviceQuery.contains("/")) {
            String[] dvService = serviceQuery.split("/");
            String title = dvService.length > 0 ? dvService[0] : "-";
            String message = dvService.length > 1 ? dvService[1] : "-";
            String[] messageParams = message.split("\\?");
            String cleanUrl = message.split("\\?")[0];
            if (messageParams.length > 1 && messageParams[1].contains("happymeter") && messageParams[1].contains("true")) {
                showDialog(new DialogReturn(Constants.DialogReturnAction.HAPPY_METER, (String) Helper.getQueryString(url).get("param")), title, cleanUrl);
            } else {
                showDialog(new DialogReturn(Constants.DialogReturnAction.NO_EXIT, ""), title, message);
            }
        }
        return true;

    }

    private boolean handleFinish() {
        changeColorOfStatusBar(R.color.colorWindowBackground);
        getActivity().getFragmentManager().popBackStack();
        return true;
    }

    private boolean handleAttachments(String url) {
        String serviceQuery = (url.startsWith("attachment:///") ? url.substring(14, url.length()) : url
                .substring(13, url.length()));
        if (serviceQuery.contains("/")) {
            String[] params = serviceQuery.split("/");
            mTransactionAttachments = new TransactionAttachments(params[0], Integer.parseInt(params[1]));
            Intent attachmentsIntent = new Intent(getActivity(), AttachmentsActivity.class);
            attachmentsIntent.putExtra("EXTRA_TRANSACTION_ATTACHMENTS", mTransactionAttachments);
            startActivityForResult(attachmentsIntent, REQUEST_CODE_ATTACHMENTS);
            return true;
        } else {
            Toast.makeText(getActivity(), "No attachment transaction number returned", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * The dialog is marked mandatory. Completing it resets the status bar and pops this fragment.
     * Nothing is shown if the fragment is not attached.
     */
    private boolean handleHappyMeter(String transactionNumber) {
        Bundle args = new Bundle();
        args.putString("PARAM_ARG", transactionNumber);
        args.putBoolean("MANDATORY_ARG", true);
        if (this.isAdded() && !this.isDetached()) {
            HappyMeterDialog.newInstance(args, new HappyMeterDialog.OnHappyMeterInteraction() {
                @Override
                public void onOperationCompleted(DialogFragment dialogFragment) {
                    changeColorOfStatusBar(R.color.colorWindowBackground);
                    getActivity().getFragmentManager().popBackStack();
                }
            }).show(getActivity().getFragmentManager(), "HappyMeterDialog");
        }
        return true;
    }

    /**
     * Uses the transaction number from the last attachment URL, so it only works after
     * handleAttachments has run.
     */
    private void loadHappyMeter() {
        if (mTransactionAttachments != null) {
            this.handleHappyMeter(mTransactionAttachments.getTransactionNumber());
        } else {
            Toast.makeText(mContext, "TransactionsAttachments in null", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * args[0] is the title and args[1] is the message.
     */
    private void showDialog(DialogReturn action, String... args) {
        // After recreation, an existing "message_dialog" survives and only needs this fragment as
        // its listener again. The passed action and texts are then ignored, which avoids showing a
        // second dialog. The flag is then cleared so later messages are shown.
        if (mPulledFromTaskStack && getFragmentManager().findFragmentByTag("message_dialog") != null) {
            mPulledFromTaskStack = false;
            CommonAlertDialog mCommonAlertDialog = (CommonAlertDialog) getFragmentManager().findFragmentByTag("message_dialog");
            if (mCommonAlertDialog != null) {
                mCommonAlertDialog.setListener(this);
            }
        } else {
            Bundle args_ = new Bundle();
            args_.putString("EXTRA_TITLE", args[0]);
            args_.putString("EXTRA_MESSAGE", args[1]);
            args_.putSerializable("EXTRA_DIALOG_TYPE", Constants.DialogType.MESSAGE_DIALOG);
            args_.putParcelable("EXTRA_NEXT_ACTION", action);
            DialogFragment mCommonAlertDialog = CommonAlertDialog.newInstance(args_, this);
            // Shown under the "message_dialog" tag so a recreated fragment can find it again. It
            // is not cancelable, so it closes only through its buttons.
            mCommonAlertDialog.show(((AppCompatActivity) getActivity()).getFragmentManager(), "message_dialog");
            mCommonAlertDialog.setCancelable(false);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {
            case REQUEST_CODE_ATTACHMENTS:
                // A cancelled attachments screen leaves the current page unchanged.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // The terminate flag closes the whole host activity, not just this fragment.
                if (intent.getBooleanExtra(EXTRA_SHOULD_TERMINATE, false)) {
                    getActivity().finish();
                } else {
                    String paymentUrl = intent.getStringExtra(EXTRA_PAYMENT_URL);
                    // A non-empty payment URL replaces serviceUrl and loads it with the same
                    // headers. Otherwise the happy-meter dialog follows.
                    if (paymentUrl != null && !paymentUrl.equals("")) {
                        serviceUrl = paymentUrl;
                        loadUrl();
                    } else {
                        loadHappyMeter();
                    }
                }
                break;
            case INPUT_FILE_REQUEST_CODE:
                // A chooser result with no waiting callback is ignored.
                if (mFilePathCallback == null) {
                    return;
                }
                Uri[] results = null;
                // Check that the response is a good one
                if (resultCode == Activity.RESULT_OK) {
                    // A camera capture that writes to EXTRA_OUTPUT returns no data intent, so the
                    // saved photo path is used instead.
                    if (intent == null) {
                        // If there is not data, then we may have taken a photo
                        if (mCameraPhotoPath != null) {
                            results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                        }
                    } else {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }
                // A null result, for example after a cancel, tells the page no file was chosen.
                // Clearing the field lets the next chooser start fresh.
                mFilePathCallback.onReceiveValue(results);
                mFilePathCallback = null;
                break;
        }
    }

    /**
     * Implemented by the host context so favourite toggles can be stored outside this fragment.
     */
    interface OnFragmentInteraction {

        void favouriteSelection(Service service);
    }

    /**
     * True when the first configuration locale does not equal LanguageManager's current language.
     */
    private boolean isLanguageHackRequired() {
        LanguageManager languageManager = LanguageManager.getInstance();
        return !getLocale(getResources().getConfiguration()).equals(languageManager.getCurrentLanguage());
    }

    /**
     * Takes the first, highest-priority entry of the configuration's locale list.
     */
    private Locale getLocale(Configuration config) {
        return config.getLocales().get(0);
    }
}
