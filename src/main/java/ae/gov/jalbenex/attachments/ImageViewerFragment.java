package ae.gov.jalbenex.attachments;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.CommonAlertDialog;
import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.data.internal.RequestArgs;
import ae.gov.jalbenex.data.internal.TransactionAttachments;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.util.MohreWebViewClient;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ImageViewerFragment extends Fragment implements CommonAlertDialog.DialogListener {
    /**
     * Key under which newInstance stores the page URL and onCreateView reads it back.
     */
    public static String EXTRA_URL ="EXTRA_URL";

    @BindView(R.id.services_wv)
    WebView mServiceWv;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    private String serviceUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        View view = inflater.inflate(R.layout.service_page_container_view, parent, false);
        ButterKnife.bind(this, view);
        serviceUrl = getArguments().getString(EXTRA_URL);
        configureWebView();
        loadUrl();
        return view;
    }

    private void loadUrl() {
        // The shared request headers are passed with this initial load call.
        RequestArgs allHeaderValues = RepositoryManager2.getInstance().getRequestArgs();
        mServiceWv.loadUrl(serviceUrl, allHeaderValues.getHeaders());
    }


    public static ImageViewerFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        ImageViewerFragment imageViewerFragment = new ImageViewerFragment();
        imageViewerFragment.setArguments(bundle);
        return imageViewerFragment;
    }

    private void configureWebView() {
        mServiceWv.setWebViewClient(new ImageViewerFragment.WebViewClient());


    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        (getActivity()).getFragmentManager().popBackStack();

    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {

    }

    class WebViewClient extends MohreWebViewClient {


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (mProgressBar.getVisibility() != View.VISIBLE) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
            try {

                url = URLDecoder.decode(url, "utf-8");

                if (url.startsWith("message://") || url.startsWith("message:///")) {
                    return handleMessageUri(url);
                } else if (url.startsWith("messageexit://")) {
                    return handleMessageExit(url);
                } else if (url.startsWith("finish://") || url.startsWith("finish:///")) {
                    return handleFinish();
                } else if (url.startsWith("attachment://")) {
                    return handleAttachments(url);

                }
            } catch (UnsupportedEncodingException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgressBar.setVisibility(View.GONE);
        }

    }




    private boolean handleMessageExit(String url) {
        if (url.startsWith("messageexit:///")) {
            url = url.substring(15, url.length());
        } else {
            url = url.substring(14, url.length());
        }
        if (url.contains("/")) {
            String[] messages = url.split("/");
            if (messages.length > 1) {
                showDialog(messages[0], messages[1]);
                return true;
            }
        }

        showDialog(getString(R.string.error_title), getString(R.string.error_message));
        return true;
    }

    private boolean handleMessageUri(String url) {
        if (url.startsWith("message:///")) {
            url = url.substring(11, url.length());
        } else {
            url = url.substring(10, url.length());
        }
        if (url.contains("/")) {
            String[] messages = url.split("/", -1);
            showDialog(messages[0], messages[1]);

        }
        return true;
    }

    private boolean handleFinish() {
        getActivity().getFragmentManager().popBackStack();
        return true;
    }

    private boolean handleAttachments(String url){
        if (url.startsWith("attachment:///")) {
            url = url.substring(14, url.length());
        } else {
            url = url.substring(13, url.length());
        }
        if (url.contains("/")) {
            String[] messages = url.split("/", -1);
            int number;
            try {
                number = Integer.parseInt(messages[1]);
            } catch (NumberFormatException e) {
                Toast.makeText(getActivity(), "No attachment transaction number returned", Toast.LENGTH_SHORT).show();
                return true;
            }
            showDialog(messages[0], messages[1]);
            TransactionAttachments attachments = new TransactionAttachments(messages[0],number);
            Intent intent = new Intent(getActivity(), AttachmentsActivity.class);
            intent.putExtra("EXTRA_TRANSACTION_ATTACHMENTS", attachments);
            startActivity(intent);

        }else{
            Toast.makeText(getActivity(), "No attachment transaction number returned", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * Needs at least two strings, title then message. The dialog cannot be cancelled, so it closes
     * only through its buttons, and this fragment receives the clicks.
     */
    private void showDialog(String ...messages) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", messages[0]);
        bundle.putString("EXTRA_MESSAGE",messages[1]);
        bundle.putSerializable("EXTRA_DIALOG_TYPE", Constants.DialogType.MESSAGE_DIALOG);
        DialogFragment dialogFragment = CommonAlertDialog.newInstance(bundle, this);
        dialogFragment.show(((AppCompatActivity) getActivity()).getFragmentManager(), "dialog");
        dialogFragment.setCancelable(false);
    }

}
