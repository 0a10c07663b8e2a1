/*
 * A host opens the form through newInstance, which places the service centre in the fragment's
 * arguments. On attach, the host activity becomes the callback if it implements
 * WriteReviewFragmentInteraction. Submitting checks that a star rating was chosen, builds a Review
 * from the centre id, the rounded rating and the three text fields, and posts it through the
 * contact and support repository while a progress bar shows. On success the form pops itself and
 * tells the host, and on failure it shows a message and tells the host.
 */
package ae.gov.jalbenex.reviews;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.incoming.Message;
import ae.gov.jalbenex.data.outgoing.Review;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.data.source.datasource.ContactAndSupportDataSource;
import ae.gov.jalbenex.infrastructure.Injection;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

/**
 * Form for rating a service centre and writing a review. Saving closes the form and tells the
 * host, which reloads the centre.
 */
public class WriteReviewFragment extends Fragment {

    private static final String EXTRA_SERVICE_CENTER = "EXTRA_SERVICE_CENTER";
    /**
     * Null when the host does not implement the interface; the result is then shown only as a
     * toast.
     */
    private WriteReviewFragmentInteraction callback;

    public static WriteReviewFragment newInstance(ServiceCenter serviceCenter) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_SERVICE_CENTER, serviceCenter);
        WriteReviewFragment fragment = new WriteReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads set the callback, because older platform releases call only
        // onAttach(Activity).
        if (context instanceof WriteReviewFragmentInteraction)
            callback = (WriteReviewFragmentInteraction) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof WriteReviewFragmentInteraction)
            callback = (WriteReviewFragmentInteraction) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.write_review_fragment, container, false);
        view.findViewById(R.id.back_btn).setOnClickListener(v -> getFragmentManager().popBackStack());
        view.findViewById(R.id.submit_btn).setOnClickListener(v -> submitReview(view));
        return view;
    }

    private void submitReview(View view) {
        RatingBar ratingBar = view.findViewById(R.id.rating_bar);
        // A rating of 0 means no star was chosen, so nothing is sent.
        if (ratingBar.getRating() <= 0) {
            Toast.makeText(getActivity(), R.string.choose_review_score, Toast.LENGTH_SHORT).show();
            return;
        }
        ServiceCenter serviceCenter = getArguments().getParcelable(EXTRA_SERVICE_CENTER);
        // Math.round turns the float rating into an int, so 3.5 becomes 4 and 2.5 becomes 3.
        Review review = new Review(serviceCenter.getId(), Math.round(ratingBar.getRating()),
                ((EditText) view.findViewById(R.id.review_title_et)).getText().toString(),
                ((EditText) view.findViewById(R.id.positive_review_et)).getText().toString(),
                ((EditText) view.findViewById(R.id.negative_review_et)).getText().toString());
        view.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        Injection.provideContactAndSupportRepository().postReview(new ContactAndSupportDataSource.GetOperationPerformedCallback() {
            @Override
            public void onOperationSucceed() {
                // The view comes from onCreateView and is still reachable after the user has left
                // the form.
                view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                // A form the user has already left has no activity to show or pop it.
                if (isAdded()) {
                    Toast.makeText(getActivity(), R.string.success_saved_message, Toast.LENGTH_SHORT).show();
                    getFragmentManager().popBackStack();
                }
                // The host is told even when the form is no longer added.
                if (callback != null)
                    callback.onReviewSaved();
            }

            @Override
            public void onOperationFailed(Message error) {
                view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                if (isAdded())
                    Toast.makeText(getActivity(), R.string.something_went_wrong_error, Toast.LENGTH_SHORT).show();
                // The host is told about the failure even when the form is no longer added, so the
                // two outcomes are handled the same way.
                if (callback != null)
                    callback.onReviewSaveFailed();
            }
        }, review);
    }

    public interface WriteReviewFragmentInteraction {
        void onReviewSaved();

        void onReviewSaveFailed();
    }
}
