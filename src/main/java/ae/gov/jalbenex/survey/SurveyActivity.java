/*
 * Hosts the survey screen. When base setup reports completion, it finds the SurveyView in its
 * layout and builds a SurveyPresenter around it. onCreate then starts that presenter, which opens
 * the survey card dialog. The activity also acts as the dialog's listener, so the dialog's submit
 * action returns here with the full card list.
 */
package ae.gov.jalbenex.survey;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BaseActivity;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.data.Test.SurveyModel;
import ae.gov.jalbenex.infrastructure.Injection;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

public class SurveyActivity extends BaseActivity
        implements SurveyCardDialog.DialogListener {

    private SurveyPresenter mSurveyPresenter;

    @Override
    protected void onScreenInitializationComplete(Intent mIntent) {
        loadSurveyView();
    }

    /**
     * The presenter constructor registers itself with the view, so this one call wires both
     * directions.
     */
    private void loadSurveyView() {
        SurveyView mSurveyView= (SurveyView) findViewById(R.id.survey_view);
        mSurveyPresenter= new SurveyPresenter(Injection.provideContactAndSupportRepository(),mSurveyView);
    }

    @Override
    protected void onScreenInitializationComplete(Intent mIntent, Bundle savedInstanceState) {

    }

    @Override
    protected void attachListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mSurveyPresenter is assigned only in loadSurveyView, so that must have run by this point
        // or start() is called on null.
        mSurveyPresenter.start();
    }

    @Override
    protected boolean isAuthActivity() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.survey_act;
    }

    @Override
    protected int getMenuResourceId() {
        return 0;
    }

    @Override
    protected BasePresenter getActivityPresenter() {
        return mSurveyPresenter;
    }

    @Override
    public void onSubmitClicked(List<SurveyModel> mSurveyModelList) {
        Log.e("Survey", "onSubmitClicked");
    }
}
