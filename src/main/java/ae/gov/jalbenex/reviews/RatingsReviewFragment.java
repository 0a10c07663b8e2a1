/*
 * Shows a service center's overall score, a breakdown of per-star rating rows and a paged list of
 * reviews, all in one RecyclerView. newInstance packs the ServiceCenter into the arguments, and
 * onCreateView reads it back, fills the score and category text, then inserts a header Rating
 * (stars == -2) at index 0 of the center's ratings. It then builds a ReviewsAdapter that shows
 * that ratings list followed by the reviews list. When the last row is bound, the adapter asks for
 * more: the fragment appends a load-row placeholder and calls the host's loadMoreReviews.
 * updateReviewsInList then takes the next page, removing the placeholder and either appending the
 * items or turning paging off when the page is empty.
 */
package ae.gov.jalbenex.reviews;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Rating;
import ae.gov.jalbenex.data.realm.ServiceCenter;
import ae.gov.jalbenex.data.realm.ServiceCenterReview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmList;

import java.util.List;
import java.util.Locale;

public class RatingsReviewFragment extends Fragment {

    /**
     * Key under which newInstance stores the ServiceCenter parcelable and onCreateView reads it
     * back.
     */
    private static String EXTRA_SERVICE_CENTER = "EXTRA_SERVICE_CENTER";
    @BindView(R.id.ratings_rv)
    RecyclerView mRatingsRv;
    @BindView(R.id.reviews_rv)
    RecyclerView mReviewsRv;
    @BindView(R.id.back_btn)
    ImageView mBackIv;
    @BindView(R.id.accumlated_rating)
    TextView accumlatedRatingTv;
    @BindView(R.id.total_reviews)
    TextView totalReviews;
    @BindView(R.id.review_existence)
    TextView reviewExistence;
    /**
     * Assigned in onAttach only when the host implements the interface; onWriteReviewClick and
     * loadMoreReviews call it without a null check, so the host must implement it.
     */
    RatingsReviewFragmentInteraction callback;
    private ReviewsAdapter mReviewsAdapter;
    ServiceCenter serviceCenter;
    OnLoadMoreListener loadMoreListener;
    /**
     * The center's own review list; the adapter keeps this same reference, so the placeholder and
     * page items added here show up in the adapter directly.
     */
    private RealmList<ServiceCenterReview> mServiceCentreReviews;

    public static RatingsReviewFragment newInstance(ServiceCenter serviceCenter) {

        Bundle args = new Bundle();

        RatingsReviewFragment fragment = new RatingsReviewFragment();
        args.putParcelable(EXTRA_SERVICE_CENTER, serviceCenter);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both onAttach overloads assign callback the same way, so it is set whichever one the
     * platform calls.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RatingsReviewFragmentInteraction)
            callback = (RatingsReviewFragmentInteraction) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof RatingsReviewFragmentInteraction)
            callback = (RatingsReviewFragmentInteraction) activity;
    }


    /**
     * Pops this fragment off the back stack before asking the host to open the write-review
     * screen.
     */
    @OnClick(R.id.write_review_btn)
    public void onWriteReviewClick() {
        getFragmentManager().popBackStack();

        callback.openWriteFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.rating_review_fragment, container, false);
        ButterKnife.bind(this, v);
        // Needs arguments built by newInstance; a fragment created any other way has no arguments
        // and fails here.
        serviceCenter = (ServiceCenter) getArguments().getParcelable(EXTRA_SERVICE_CENTER);
        // Locale.ENGLISH keeps a dot decimal and Western digits on every device locale; for
        // example, 4.26 shows as "4.3".
        accumlatedRatingTv.setText(String.format(Locale.ENGLISH, "%.1f", serviceCenter.getRating()));
        setRatingCategory(serviceCenter.getRating());

        configureRv();
        loadReviews();

        return v;
    }

    /**
     * Bands are (4.5, 5] excellent, [4.0, 4.5] very good, [3.5, 4.0) good and [0, 3.5)
     * review_score. They don't overlap, so at most one branch sets the text. For example, exactly
     * 4.5 reads very good, and a value outside 0..5 leaves the text unchanged.
     */
    private void setRatingCategory(float rating) {
        if (rating <= 5 && rating > 4.5) {
            reviewExistence.setText(getResources().getString(R.string.excellent));
        }
        if (rating <= 4.5 && rating >= 4.0) {
            reviewExistence.setText(getResources().getString(R.string.very_good));

        }if (rating < 4.0 && rating >= 3.5) {
            reviewExistence.setText(getResources().getString(R.string.good));

        }if (rating < 3.5 && rating >= 0.0) {
            reviewExistence.setText(getResources().getString(R.string.review_score));

        }
    }

    @OnClick(R.id.back_btn)
    public void onBackBtnClick() {
        getFragmentManager().popBackStack();
    }

    private void configureRv() {
        mReviewsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * The adapter check means the header row, the total text and the adapter are set up only once
     * per fragment instance.
     */
    private void loadReviews() {
        if (mReviewsAdapter == null) {
            mServiceCentreReviews = serviceCenter.getServiceCenterReviews();
            setTotalRatings();
            loadReviewsInList();
        }
    }

    // The header row is a placeholder rating marked with stars == -2
    private boolean isHeaderAdded() {
        // Reads index 0, so the ratings list must be non-empty here or get(0) throws.
        return serviceCenter.getRatings().get(0).getStars() == -2;
    }

    private void loadReviewsInList() {

        // Ratings are passed before reviews, which matches the position split in getItemViewType.
        mReviewsAdapter = new ReviewsAdapter(mServiceCentreReviews, serviceCenter.getRatings());
        mReviewsAdapter.setLoadMoreListener(new RatingsReviewFragment.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Deferred with post because onLoadMore runs inside onBindViewHolder, and
                // RecyclerView rejects adapter change notifications (here notifyItemInserted) made
                // during layout.
                mReviewsRv.post(new Runnable() {
                    @Override
                    public void run() {
                        int index = mServiceCentreReviews.size();
                        loadMoreReviews();
                    }
                });
            }
        });

        mReviewsRv.setAdapter(mReviewsAdapter);
    }

    /**
     * The removed last element is the placeholder added by loadMoreReviews, so this must follow a
     * loadMoreReviews call. For example, 10 reviews plus the placeholder make 11; removing it
     * gives 10, and a page of 10 brings the list to 20. An empty page turns paging off.
     * notifyDataChanged also clears isLoading, so the next bind of the last row can ask again.
     */
    void updateReviewsInList(List<ServiceCenterReview> newItems) {
        mServiceCentreReviews.remove(mServiceCentreReviews.size() - 1);
        if (newItems.size() > 0) {
            mServiceCentreReviews.addAll(newItems);
        } else
            mReviewsAdapter.setMoreDataAvailable(false);
        mReviewsAdapter.notifyDataChanged();
    }

    /**
     * The header row carries the center's total review count in totalValue and goes into the
     * ServiceCenter's own ratings list. The isHeaderAdded check keeps repeated calls from
     * inserting a second one. The text then reads the total back from whichever header sits at
     * index 0.
     */
    private void setTotalRatings() {
        Rating rating = new Rating();

        rating.setTotalValue(serviceCenter.getTotalReviews());
        rating.setStars(-2);
        if (!isHeaderAdded())
            serviceCenter.getRatings().add(0, rating);
        String value = String.format(Locale.ENGLISH, getResources().getString(R.string.based_on_reviews), serviceCenter.getRatings().get(0).getTotalValue());
        totalReviews.setText(value);
    }

    interface RatingsReviewFragmentInteraction {
        void openWriteFragment();

        void loadMoreReviews();

    }

    interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Positions 0 to ratings.size()-1 are rating rows, with position 0 as the header, and later
     * positions map to reviews offset by ratings.size(). For example, with 6 ratings (header plus
     * 5 star rows) and 3 reviews, position 0 is the header, 1–5 are star rows and 6–8 are reviews
     * 0–2.
     */
    class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final int TYPE_REVIEWS = 0;
        public final int TYPE_LOAD = 1;
        public final int TYPE_RATINGS = 2;
        public final int TYPE_RATINGS_HEADER = 3;
        public List<ServiceCenterReview> reviews;
        public List<Rating> ratings;
        OnLoadMoreListener loadMoreListener;
        /**
         * isLoading blocks repeat requests while a page is outstanding; isMoreDataAvailable goes
         * false after an empty page and then stays false.
         */
        boolean isLoading = false, isMoreDataAvailable = true;

        public ReviewsAdapter(List<ServiceCenterReview> reviews, List<Rating> ratings) {
            this.reviews = reviews;
            this.ratings = ratings;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
            LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
            // Any type other than reviews, ratings or header, in practice TYPE_LOAD, gets the
            // load_item layout.
            if (itemType == TYPE_REVIEWS)
                return new ReviewsViewHolder((LinearLayout)
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.review_item,
                                viewGroup, false));
            else if (itemType == TYPE_RATINGS) {
                LinearLayout layout = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rating_item,
                        viewGroup, false);
                return new RatingViewHolder(layout);
            } else if (itemType == TYPE_RATINGS_HEADER) {
                LinearLayout layout = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rating_item_header,
                        viewGroup, false);
                return new RatingHeaderViewHolder(layout);
            } else
                return new LoadHolder(mInflater.inflate(R.layout.load_item, viewGroup, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Fires when the last position binds. The placeholder appended by loadMoreReviews then
            // becomes the last row, and isLoading keeps its own bind from triggering again.
            if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
                isLoading = true;
                loadMoreListener.onLoadMore();
            }
            if (getItemViewType(position) == TYPE_REVIEWS) {
                // Subtracting ratings.size() turns the adapter position into a review index.
                ServiceCenterReview reviewModel = reviews.get(position - ratings.size());
                ((ReviewsViewHolder) holder).bind(reviewModel);
            } else if (getItemViewType(position) == TYPE_RATINGS) {
                Rating rating = ratings.get(position);
                ((RatingViewHolder) holder).bind(rating);
            } else if (getItemViewType(position) == TYPE_RATINGS_HEADER) {
                Rating rating = ratings.get(position);
                ((RatingHeaderViewHolder) holder).bind(rating);
            }
        }

        /**
         * Resets isLoading only after a full refresh, which lets paging trigger again.
         */
        public void notifyDataChanged() {
            notifyDataSetChanged();
            isLoading = false;
        }

        @Override
        public int getItemCount() {
            return reviews.size() + ratings.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is always treated as the header, which relies on setTotalRatings having
            // put the header at ratings index 0.
            if (position == 0)
                return TYPE_RATINGS_HEADER;
            if (position < ratings.size())
                return TYPE_RATINGS;
            else {
                // Placeholder rows, those marked with setLoadRow(true), render as TYPE_LOAD, and
                // onBindViewHolder leaves them unbound.
                return reviews.get(position - ratings.size()).isLoadRow() ? TYPE_LOAD : TYPE_REVIEWS;
            }
        }

        public void setLoadMoreListener(RatingsReviewFragment.OnLoadMoreListener onLoadMoreListener) {
            this.loadMoreListener = onLoadMoreListener;
        }

        public void setMoreDataAvailable(boolean moreDataAvailable) {
            isMoreDataAvailable = moreDataAvailable;
        }

        class LoadHolder extends RecyclerView.ViewHolder {
            public LoadHolder(View itemView) {
                super(itemView);
            }
        }

        public class ReviewsViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.review_title_tv)
            public TextView reviewTitleTv;
            @BindView(R.id.review_owner_tv)
            public TextView reviewOwnerTv;
            @BindView(R.id.positive_review_tv)
            public TextView positiveReviewTv;
            @BindView(R.id.negative_review_tv)
            public TextView negativeReviewTv;
            @BindView(R.id.rating_bar)
            RatingBar ratingBar;
            @BindView(R.id.review_rating)
            public TextView reviewRating;

            @BindView(R.id.positive_review_ll)
            LinearLayout positiveReviewLl;
            @BindView(R.id.negative_review_ll)
            LinearLayout negativeReviewLl;

            @SuppressLint("SetTextI18n")
            public void bind(ServiceCenterReview review) {
                reviewTitleTv.setText(review.getTitle());
                reviewOwnerTv.setText(review.getUsername());

                if (TextUtils.isEmpty(review.getGoodComment())) {
                    positiveReviewLl.setVisibility(View.GONE);
                } else {
                    positiveReviewLl.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(review.getBadComment())) {
                    negativeReviewLl.setVisibility(View.GONE);
                } else {
                    negativeReviewLl.setVisibility(View.VISIBLE);
                }

                positiveReviewTv.setText(review.getGoodComment());
                negativeReviewTv.setText(review.getBadComment());

                ratingBar.setRating(review.getRating());

                reviewRating.setText(String.format(Locale.ENGLISH, "%.1f", review.getRating()));
            }

            public ReviewsViewHolder(LinearLayout itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }

        public class RatingViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.rating_bar)
            public RatingBar mRatingBar;
            @BindView(R.id.ratings_count_tv)
            public TextView mRatingsCount;
            @BindView(R.id.ratings_seek_bar)
            public SeekBar mRatingsSeekBar;


            public RatingViewHolder(@NonNull LinearLayout itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Returning true consumes every touch, so the seek bar only displays a value and
                // cannot be dragged.
                mRatingsSeekBar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });

            }

            @SuppressLint("SetTextI18n")
            public void bind(Rating rating) {

                mRatingBar.setProgress(rating.getStars());
                // A zero count shows as 0.
                if (rating.getValue() != 0)
                    mRatingsCount.setText(rating.getValue() + "");
                else
                    mRatingsCount.setText("0");
                // Integer percentage of all reviews; for example, 7 of 30 gives 700 / 30 = 23. The
                // guard avoids dividing by zero, and with a zero total the progress is left
                // untouched.
                if (serviceCenter.getTotalReviews()!= 0)
                    mRatingsSeekBar.setProgress((rating.getValue() * 100) / serviceCenter.getTotalReviews());
            }
        }

        public class RatingHeaderViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.ratings_count_tv)
            public TextView mRatingsCount;


            public RatingHeaderViewHolder(@NonNull LinearLayout itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }

            @SuppressLint("SetTextI18n")
            public void bind(Rating rating) {

                // Shows the header's total count followed by the ratings_lbl string.
                mRatingsCount.setText(rating.getTotalValue() + " " + getString(R.string.ratings_lbl));

            }
        }
    }

    /**
     * The placeholder row stays in the list, shown as a load row, until updateReviewsInList
     * removes it. Its insertion is reported at the new last position before the host is asked for
     * the next page.
     */
    private void loadMoreReviews() {
        ServiceCenterReview sR = new ServiceCenterReview();
        sR.setLoadRow(true);
        mServiceCentreReviews.add(sR);
        mReviewsAdapter.notifyItemInserted(mReviewsAdapter.getItemCount() - 1);
        callback.loadMoreReviews();
    }
}
