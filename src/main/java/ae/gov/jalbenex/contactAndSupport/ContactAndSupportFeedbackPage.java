/*
 * A feedback form page with a name field, a comments field, a rating bar and a topic spinner. The
 * full constructor fills the spinner from FeedbackTopics and keeps the callback and the user. The
 * submit tap runs validate, which builds a Feedback from the fields only when both texts are
 * non-empty. The result is handed to ViewCallback.onFormDataSubmission for sending.
 */
package ae.gov.jalbenex.contactAndSupport;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.dashboard.BoardPage;
import ae.gov.jalbenex.data.incoming.FeedbackTopics;
import ae.gov.jalbenex.data.outgoing.Feedback;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.helpers.Validations;
import ae.gov.jalbenex.infrastructure.LanguageManager;
import ae.gov.jalbenex.util.ActivityUtils;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class ContactAndSupportFeedbackPage extends BoardPage{

    ViewCallback mViewCallback;
    IUser user;
    /**
     * Holds the entity id of the topic picked in the spinner, not its position. It stays 0 until
     * the selection listener first fires.
     */
    int selectedTopic;


    @BindView(R.id.feedback_scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(R.id.your_name_et)
    EditText yourName;

    @BindView(R.id.comments_et)
    EditText commentsEditText;

    @BindView(R.id.rating_bar)
    RatingBar ratingBar;

    @BindView(R.id.topics_spinmner)
    Spinner topicsSpinner;



    /**
     * topicsOnSpinner must be non-null, because it is iterated at once. The views must already be
     * bound, because the spinner is set up in this constructor.
     */
    public ContactAndSupportFeedbackPage(Context context, ViewCallback viewCallback, IUser user,List<FeedbackTopics> topicsOnSpinner)
    {
        super(context);
        this.mViewCallback = viewCallback;
        this.user = user;
        setTopicsOnSpinner(topicsOnSpinner);

    }

    public  ContactAndSupportFeedbackPage(Context context, AttributeSet attributeSet)
    {
        super(context,attributeSet);
    }

    @Override
    public int getPageTag() {
        return 0;
    }

    @Override
    public String getPageTitle() {
        return getContext().getString(R.string.feedback);
    }


    @OnClick(R.id.submit)
    public void onSubmitClick() {
        validate();
    }

    /**
     * The name is checked before the comments, so only the first failing field's message is shown.
     * Nothing is submitted until both checks pass.
     */
    private void validate() {
        boolean isTextNotEmpty = Validations.isTextNotEmpty(yourName.getText().toString());
        boolean isCommentNotEmpty = Validations.isTextNotEmpty(commentsEditText.getText().toString());

        if(!isTextNotEmpty){
            Snackbar.make(this, getContext().getString(R.string.username_empty), Snackbar.LENGTH_LONG).show();
        }else if(!isCommentNotEmpty){
            Snackbar.make(this, getContext().getString(R.string.enter_comments), Snackbar.LENGTH_LONG).show();
        }else
        {
            submit();
        }

    }

    private void submit() {
        Feedback feedback = new Feedback();
        feedback.setName(yourName.getText().toString());
        feedback.setComments(commentsEditText.getText().toString());
        // The rating is the bar's float value, so half steps such as 3.5 are passed on as they
        // are.
        feedback.setRating(ratingBar.getRating());
        feedback.setApplicationDeviceUniqueId(String.valueOf(0));
        feedback.setTopicId(selectedTopic);
        // Posting the feedback is left to the callback's owner. This page does not clear its
        // fields afterwards.
        mViewCallback.onFormDataSubmission(feedback);
    }

    public interface ViewCallback{
        void onFormDataSubmission(Feedback feedback);
    }

    private void setTopicsOnSpinner(List<FeedbackTopics> topicsOnSpinner)
    {
        List<String> strings = new ArrayList<>();
        for(FeedbackTopics topics:topicsOnSpinner){
            strings.add(topics.getName());
        }

        // Names are added in list order, so spinner position i matches topicsOnSpinner.get(i).
        ArrayAdapter<String> adapterTopicReport = new ArrayAdapter<>(getContext(), R.layout.feedback_category_spinner,strings);
        topicsSpinner.setAdapter(adapterTopicReport);
        topicsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With topics [A(id 12), B(id 30)], choosing the second row sets selectedTopic to
                // 30.
                selectedTopic = topicsOnSpinner.get(position).getEntityId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.contact_and_support_feedback;
    }

    @Override
    public void loadPage(Bundle data) {
    }

    @Override
    public void updatePage(Bundle data) {

    }

    /**
     * Switches the window's decor view to right-to-left layout when LanguageManager reports an RTL
     * language. For other languages it leaves the direction unchanged.
     */
    private void selectLayoutAccordingToLanguage() {
        if (LanguageManager.getInstance().isRtlLanguage()) {
            View view = ActivityUtils.getActivity(this).getWindow().getDecorView();
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

    }


    @Override
    public int getPageIcon() {
        return 0;
    }
}
