/*
 * Shows one smart feed as a full page. newInstance stores the feed in the arguments bundle, so it
 * is still there when the fragment is recreated. onCreateView reads it back for the title and
 * loads the description into the web view as HTML.
 */
package ae.gov.jalbenex.smartfeed;

import ae.gov.jalbenex.data.Test.SmartFeed;
import ae.gov.jalbenex.databinding.CommonWebviewFragmentBinding;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One smart feed: its title and its (HTML) text.
 */
public class SmartFeedWebViewFragment extends Fragment {

    private static final String ARG_SMART_FEED = "ARG_SMART_FEED";

    public static SmartFeedWebViewFragment newInstance(SmartFeed smartFeed) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SMART_FEED, smartFeed);
        SmartFeedWebViewFragment fragment = new SmartFeedWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonWebviewFragmentBinding binding = CommonWebviewFragmentBinding.inflate(inflater, container, false);
        SmartFeed smartFeed = getArguments().getParcelable(ARG_SMART_FEED);
        binding.titleTv.setText(smartFeed.getName());
        // Popping the back stack undoes the transaction that added this fragment and plays its pop
        // animation.
        binding.btnClose.setOnClickListener(v -> getFragmentManager().popBackStack());
        // The progress bar is hidden because the content comes from memory and is not fetched.
        binding.progressBar.setVisibility(View.GONE);
        // With a null base URL the page loads as about:blank, so relative links in the text have
        // no site to resolve against.
        binding.wv.loadDataWithBaseURL(null, smartFeed.getDescription(), "text/html", "UTF-8", null);
        return binding.getRoot();
    }
}
