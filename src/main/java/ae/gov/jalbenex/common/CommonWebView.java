/*
 * Shows a web page under a title in a framework Fragment, taking the title and URL from its
 * arguments. It turns on JavaScript and DOM storage and loads the page with the request headers
 * from RepositoryManager2. A progress bar stays visible until loading reaches 100. Closing pops
 * the back stack and, when the host activity implements OnFragmentInteractionListener, passes it
 * the same arguments.
 */
package ae.gov.jalbenex.common;

import ae.gov.jalbenex.databinding.CommonWebviewFragmentBinding;
import ae.gov.jalbenex.infrastructure.RepositoryManager2;
import ae.gov.jalbenex.util.MohreWebViewClient;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A titled web page shown over the screen (registration, password reset, secret questions, ...),
 * loaded with the app's request headers; closing it pops it off the back stack.
 */
public class CommonWebView extends Fragment {

    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_URL = "ARG_URL";

    /**
     * The host gets back the title and URL bundle this page was created with.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Bundle args);
    }

    public static CommonWebView newInstance(String title, String url) {
        return withArguments(new CommonWebView(), title, url);
    }

    /**
     * Generic so subclasses can store the same two arguments and get their own type back without a
     * cast.
     */
    protected static <T extends CommonWebView> T withArguments(T fragment, String title, String url) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonWebviewFragmentBinding binding = CommonWebviewFragmentBinding.inflate(inflater, container, false);
        binding.titleTv.setText(getArguments().getString(ARG_TITLE));
        binding.btnClose.setOnClickListener(v -> close());
        binding.wv.getSettings().setJavaScriptEnabled(true);
        binding.wv.getSettings().setDomStorageEnabled(true);
        binding.wv.setWebViewClient(new MohreWebViewClient());
        binding.wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar stays visible while progress is below 100 and is hidden once the page
                // reports 100.
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        binding.wv.loadUrl(getArguments().getString(ARG_URL), RepositoryManager2.getInstance().getRequestArgs().getHeaders());
        return binding.getRoot();
    }

    private void close() {
        // popBackStack is asynchronous, so the listener below is called before the pop has
        // actually run.
        getFragmentManager().popBackStack();
        if (getActivity() instanceof OnFragmentInteractionListener) {
            ((OnFragmentInteractionListener) getActivity()).onFragmentInteraction(getArguments());
        }
    }
}
