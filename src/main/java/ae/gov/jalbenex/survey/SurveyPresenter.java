/*
 * Drives the survey screen by building a fixed list of five survey questions and asking the view
 * to open the card dialog with it. The constructor registers the presenter with its view, and
 * start() wraps the load in a progress show and hide pair.
 */
package ae.gov.jalbenex.survey;

import ae.gov.jalbenex.data.Test.SurveyModel;
import ae.gov.jalbenex.data.realm.ContactUs;
import ae.gov.jalbenex.data.source.repository.ContactAndSupportRepository;

import android.app.DialogFragment;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class SurveyPresenter implements SurveyContract.Presenter {


    SurveyContract.View mSurveyView;
    List<ContactUs> mContactUs;
    private final ContactAndSupportRepository mRepository;

    public SurveyPresenter(ContactAndSupportRepository Repository, SurveyContract.View mSurveyView) {
        this.mSurveyView = mSurveyView;
        mRepository = Repository;
        // Gives the view its presenter reference, so the activity only needs to construct this
        // object.
        mSurveyView.setPresenter(this);
    }

    @Override
    public void start() {
        // loadSurvey runs synchronously, so the progress indicator is turned off again right after
        // the dialog has been requested.
        mSurveyView.showProgress(true, true);
        loadSurvey();
        mSurveyView.showProgress(false, false);
    }

    @Override
    public void onDialogClick(DialogFragment dialog, boolean isUpdateRequired) {

        mSurveyView.onDialogClick(dialog, isUpdateRequired);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    @Override
    public void loadSurvey() {
        // Ids run 1 to 5; the card counter in SurveyCardDialog assumes exactly five items.
        ArrayList<SurveyModel> mSurveyCardList = new ArrayList<>();
        mSurveyCardList.add(new SurveyModel(1, "How was your experience with Contoso Services"));
        mSurveyCardList.add(new SurveyModel(2, "Do you like Contoso"));
        mSurveyCardList.add(new SurveyModel(3, "Did you received difficulty."));
        mSurveyCardList.add(new SurveyModel(4, "How was your experience with Contoso Services"));
        mSurveyCardList.add(new SurveyModel(5, "Our staff was helpful in solving your problem."));
        mSurveyView.openSurveyDialog(mSurveyCardList);
    }

}
