/*
 * Runs a voice-search dialog: while speech recognition listens, a row of twenty small bars grows
 * and shrinks at random, and when a result arrives its first entry is shown and passed to the
 * dialog listener two seconds later. Recognition callbacks from the AIListener interface drive the
 * prompt text, the result text and the bar animation. After an error the bars are reset, and one
 * second later recognition and animation restart if record-audio permission is granted. A list of
 * suggested local searches lets the user pick an item instead, and an upward swipe dismisses the
 * dialog. Every bar animator is kept in animatorList so all of them can be stopped together.
 */
package ae.gov.jalbenex.voice;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.common.OnSwipeTouchListener;
import ae.gov.jalbenex.data.internal.SearchItem;
import ae.gov.jalbenex.helpers.Helper;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VoiceCommandDialogFragment extends VoiceBaseDialogFragment
        implements AIListener {

    public static final String TAG = VoiceCommandDialogFragment.class.getName();
    /**
     * Argument key under which newInstance stores its string.
     */
    private static final String EXTRA_VOICE_COMMAND_KEY = "EXTRA_VOICE_COMMAND_KEY";

    @BindView(R.id.layout_root)
    RelativeLayout mLayoutRoot;

    @BindView(R.id.tv_speak_now)
    TextView mTvSpeakNow;

    @BindView(R.id.suggested_rv)
    RecyclerView mSuggestedRv;

    @BindView(R.id.tv_search_result)
    TextView mTvSearchresult;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.voice_layout)
    RelativeLayout mVoiceLayout;

    @BindView(R.id.suggested_layout)
    RelativeLayout mSuggestedLayout;

    @BindView(R.id.layout_icon)
    RelativeLayout mLayoutIcon;

    @BindView(R.id.layout_voice_bar)
    LinearLayout mVoiceBarLayout;

    private SuggestedAdapter mSuggestedAdapter;

    /**
     * Inclusive bounds, in milliseconds, for one grow or shrink step of a bar; a new duration is
     * drawn for every step.
     */
    int TIME_DURATION_MAX = 400;
    int TIME_DURATION_MIN = 350;

    /**
     * Bar height bounds in dp, turned into pixels with Helper.dpToPx; expand targets a random
     * height in this range, and collapse always returns to MIN_HEIGHT.
     */
    int MIN_HEIGHT = 10;
    int MAX_HEIGHT = 25;

    /**
     * Each expand or collapse call adds one animator here, so the list grows by one per half-cycle
     * per bar until resetAnimation or restartAnimation clears it.
     */
    List<ValueAnimator> animatorList = new ArrayList<>();

    /**
     * Puts the string in the arguments bundle, which Android restores when it recreates the
     * fragment.
     */
    public static VoiceCommandDialogFragment newInstance(String baqa) {
        VoiceCommandDialogFragment fragment = new VoiceCommandDialogFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_VOICE_COMMAND_KEY,baqa);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.voice_command_dialog_view;
    }

    @Override
    protected ProgressBar getProgressBar() {
        return mProgressBar;
    }

    @Override
    public void initView() {
        // Only an upward swipe does anything, and it dismisses the dialog; the other three
        // directions are ignored.
        mLayoutRoot.setOnTouchListener(new OnSwipeTouchListener(mContext) {
            @Override
            public void onSwipeTop() {
                dismiss();
            }

            @Override
            public void onSwipeRight() {

            }

            @Override
            public void onSwipeLeft() {

            }

            @Override
            public void onSwipeBottom() {

            }

        });

        // The bars must exist before startAnimation runs, because it animates whatever children
        // mVoiceBarLayout has; with no children nothing moves.
        createAnimation();
        configureRv();
        populateSuggestedItems();



    }

    private void configureRv() {
        LinearLayoutManager layoutManager=new LinearLayoutManager((getActivity()),RecyclerView.VERTICAL,false);
        mSuggestedRv.setLayoutManager(layoutManager);
    }

    private void populateSuggestedItems() {
        // Suggestions are the local search list that VoiceSearchManager returns for the current
        // mUser.
        mSuggestedAdapter = new SuggestedAdapter(VoiceSearchManager.getInstance(mContext).getAllLocalSearchList(mUser));
        mSuggestedRv.setAdapter(mSuggestedAdapter);
    }

    private void createAnimation() {
        // Each bar starts as a 5 dp square with 5 dp margins on every side, so it takes 15 dp of
        // row width and the twenty bars take 300 dp.
        for (int i =0;i<20;i++){
            LinearLayout lxLyt = new LinearLayout(mContext);
            lxLyt.setBackgroundResource(R.drawable.anim_white);
            final LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(Helper.dpToPx(5),Helper.dpToPx(5));
            llp.setMargins(Helper.dpToPx(5),Helper.dpToPx(5),Helper.dpToPx(5),Helper.dpToPx(5));
            lxLyt.setLayoutParams(llp);
            mVoiceBarLayout.addView(lxLyt);
        }
    }

    @Override
    public void startAnimation(){


        // Each bar gets its own random duration and height, so the bars move out of step; one
        // might take 372 ms to reach 18 dp.
        for (int i =0;i<mVoiceBarLayout.getChildCount();i++){
            LinearLayout back =(LinearLayout) mVoiceBarLayout.getChildAt(i);
            expand(back,generateRandomNumber(TIME_DURATION_MIN,TIME_DURATION_MAX),Helper.dpToPx(generateRandomNumber(MIN_HEIGHT,MAX_HEIGHT)));
        }
    }

    /**
     * Returns a uniform value in [min, max], both ends included: nextInt(max - min + 1) gives 0 to
     * max - min, and adding min shifts it; for 350 and 400 this is nextInt(51) + 350. A new Random
     * is made on every call.
     */
    private int generateRandomNumber(int min,int max){
        Random r = new Random();
        return r.nextInt((max - min) + 1) + min;
    }

    /**
     * Grows the bar to the given height; once done it collapses again, so expand and collapse loop.
     */
    private void expand(final View itemView, int duration, int totalHeight) {
        // Starting from the current height keeps the bar continuous with where the previous
        // collapse stopped.
        int prevHeight  = itemView.getHeight();

        itemView.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(prevHeight, totalHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Changing the layout params alone does not resize the view; requestLayout makes
                // the parent measure it again at the new height.
                itemView.getLayoutParams().height = (int) animation.getAnimatedValue();
                itemView.requestLayout();
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the grow ends a shrink begins, and when the shrink ends another grow
                // begins, so each bar loops until its listeners are removed.
                collapse(itemView,generateRandomNumber(TIME_DURATION_MIN,TIME_DURATION_MAX),Helper.dpToPx(MIN_HEIGHT));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(duration);
        animator.start();

        // Recorded so resetAnimation can stop it.
        animatorList.add(animator);


    }

    /**
     * Mirror of expand: animates from the current height down to the given height, then starts the
     * next expand.
     */
    private void collapse(final View itemView, int duration, int totalHeight) {

        ValueAnimator animator = ValueAnimator.ofInt(itemView.getHeight(), totalHeight);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                itemView.getLayoutParams().height = (int) animation.getAnimatedValue();
                itemView.requestLayout();
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A fresh duration and height on every cycle keeps the pattern from repeating.
                expand(itemView,generateRandomNumber(TIME_DURATION_MIN,TIME_DURATION_MAX),
                        (Helper.dpToPx(generateRandomNumber(MIN_HEIGHT,MAX_HEIGHT))));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(duration);
        animator.start();

        animatorList.add(animator);

    }

    /**
     * Listeners are removed first because ValueAnimator.end() fires onAnimationEnd, which would
     * otherwise start the next expand or collapse step. The bars are then rebuilt as 5 dp dots and
     * stay still until startAnimation runs again.
     */
    private void resetAnimation() {
        for (ValueAnimator valueAnimator : animatorList) {
            valueAnimator.removeAllListeners();
            valueAnimator.end();
            valueAnimator.cancel();

        }
        mVoiceBarLayout.removeAllViews();
        animatorList.clear();
        createAnimation();
    }

    private void resumeAnimation() {

        for (ValueAnimator valueAnimator : animatorList) {
            valueAnimator.start();

        }
    }

    /**
     * Does not end or cancel the recorded animators; it expects them to be stopped already, as in
     * onError, where resetAnimation runs one second earlier.
     */
    private void restartAnimation() {
        animatorList.clear();
        mVoiceBarLayout.removeAllViews();
        createAnimation();
        startAnimation();
    }

    @Override
    public void permissionGuaranteed() {

        // Permission is in place, so recognition is scheduled to start after a delay.
        initHandler();
    }

    /**
     * Start SpeechRecognition only one second after initialisation of Fragment.
     */
    private void initHandler() {
        // Posted to the main looper so the check and the start run on the UI thread, 1000 ms after
        // this call.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                checkAudioRecordPermissionAndStart();
            }
        }, 1000);
    }

    @Override
    public void onResult(final List<String> recognitionResults) {

        // A null or empty list is handled as an error using the tag_not_found message, so it also
        // goes down onError's retry path.
        if(recognitionResults == null || recognitionResults.isEmpty()){
            onError(mContext.getString(R.string.tag_not_found));
            return;
        }
        // All results are joined with newlines only for the debug log; only the first result is
        // shown and passed on.
        String text = "";
        for (String result : recognitionResults) {
            text += result + "\n";
        }
        Log.d(TAG, "onResult" + text);
        // For results ["weather", "whether"] the text becomes the search label, a space, then
        // "weather".
        mTvSearchresult.setText(getString(R.string.search_lbl) + " " + recognitionResults.get(0));

        resetAnimation();
        mTvSpeakNow.setVisibility(View.INVISIBLE);

        // The listener gets the first result 2000 ms later, so the recognised text stays on screen
        // before it is acted on.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mVoiceDialogListener.onResult(recognitionResults.get(0));
            }
        }, 2000);


    }

    @Override
    public void onError(final String errorMessage) {

        // Shows the message, hides the prompt and stops the bars before the delayed retry.
        mTvSearchresult.setText(errorMessage.toString());
        mTvSpeakNow.setVisibility(View.INVISIBLE);
        resetAnimation();

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Recognition and animation restart only if audio permission is still granted;
                // otherwise the error text stays and the bars stay still.
                if (checkPermissions()) {
                    mTvSpeakNow.setVisibility(View.VISIBLE);
                    reStartRecognition();
                    restartAnimation();
                }

            }
        }, 1000);
    }

    /**
     * Returns whether RECORD_AUDIO is granted. If the check throws, the throwable goes to
     * Crashlytics and the method returns true, its starting value.
     */
    protected boolean checkPermissions() {
        boolean permissionsOk = true;
        try {
            int recordAudioPermission = ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.RECORD_AUDIO);

            permissionsOk = permissionsOk
                    && recordAudioPermission == PackageManager.PERMISSION_GRANTED;

        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return permissionsOk;
    }

    @Override
    public void onAudioLevel(float level) {
        Math.abs(level);

    }

    @Override
    public void onListeningStarted() {
        // The prompt is hidden in onResult and onError and shown again here once listening begins.
        mTvSpeakNow.setVisibility(View.VISIBLE);

    }

    @Override
    public void onListeningCanceled() {
        // Clears any earlier result or error text when listening is cancelled.
        mTvSearchresult.setText("");
    }

    @Override
    public void onListeningFinished() {
    }

    @Override
    public void setDialogArguments() {
    }

    public void showSuggestedLayout() {
        // Swaps the voice panel for the suggestions panel; the two are not shown together.
        mVoiceLayout.setVisibility(View.GONE);
        mSuggestedLayout.setVisibility(View.VISIBLE);
    }

    private void onSuggestedItemSelected(SearchItem item) {
            // Unlike a spoken result, a chosen suggestion goes to the listener at once, with no
            // delay.
            mVoiceDialogListener.onResult(item);
    }

    /**
     * Shows each SearchItem title in a vertical list; a tapped row is sent back through
     * onSuggestedItemSelected.
     */
    public class SuggestedAdapter extends RecyclerView.Adapter<SuggestedAdapter.SuggestedViewHolder> {
        public List<SearchItem> searchItems;



        public SuggestedAdapter(List<SearchItem> searchItems) {
            this.searchItems = searchItems;
        }



        @NonNull
        @Override
        public SuggestedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.suggest_item, parent, false);
            return new SuggestedViewHolder(layout);
        }

        @Override
        public void onBindViewHolder(SuggestedViewHolder holder, int position) {
            SearchItem searchItem =  searchItems.get(position);
            holder.bind(searchItem);
        }

        @Override
        public int getItemCount() {
            return searchItems.size();
        }


        /**
         * The null check lets clear be called on an adapter built with a null list; clear then
         * does nothing.
         */
        public void clear() {
            if (searchItems != null) {
                searchItems.clear();
                notifyDataSetChanged();
            }
        }

        /**
         * Binds the title view with ButterKnife and makes the whole row clickable.
         */
        public class SuggestedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.title_tv)
            public TextView mTitleTv;
            public SuggestedViewHolder(@NonNull LinearLayout itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            public void bind(SearchItem i) {
                mTitleTv.setText(i.getTitle());
            }

            @Override
            public void onClick(View v) {
                // getLayoutPosition gives the row's position in the latest layout, which is used
                // as the index into searchItems.
                onSuggestedItemSelected(searchItems.get(getLayoutPosition()));
            }


        }
    }


}
