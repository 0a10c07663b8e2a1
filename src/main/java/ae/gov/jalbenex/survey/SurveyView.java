/*
 * Custom view that fulfils SurveyContract.View for the survey screen. Its one working action packs
 * the survey list into a Bundle and shows SurveyCardDialog through the hosting activity's support
 * fragment manager.
 */
package ae.gov.jalbenex.survey;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.Test.SurveyModel;
import ae.gov.jalbenex.data.incoming.Message;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SurveyView  extends RootView<SurveyContract.Presenter> implements  SurveyContract.View{


    public SurveyView(Context context) {
        super(context);
    }

    public SurveyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.survey_view;
    }

    @Override
    public void onViewInitializationComplete() {

    }

    @Override
    public void showErrors(List<Message> errorMessage) {

    }

    @Override
    public void showProgress(boolean requireProgressBar, boolean progressBarOnScreen) {

    }

    @Override
    public void showView() {

    }

    @Override
    public void openSurveyDialog(ArrayList<SurveyModel> mSurveyCardList) {
        // Create an instance of the dialog fragment and show it
        Bundle bundle= new Bundle();
        // Uses the same key that SurveyCardDialog.onCreateDialog reads, so the dialog gets this
        // exact list as its arguments.
        bundle.putParcelableArrayList(SurveyCardDialog.EXTRA_SURVEY_LIST,mSurveyCardList);

        DialogFragment dialog = SurveyCardDialog.newInstance(bundle);
        // mActivity comes from RootView; the tag lets the fragment manager find this dialog again.
        dialog.show(mActivity.getSupportFragmentManager(), "surveyQuestionDialog");
    }
}
