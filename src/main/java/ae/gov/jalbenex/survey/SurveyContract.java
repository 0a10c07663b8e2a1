/*
 * Pairs the survey presenter and view: the presenter adds loadSurvey, and the view adds showView
 * and openSurveyDialog, which receives the list.
 */
package ae.gov.jalbenex.survey;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.Test.SurveyModel;

import java.util.ArrayList;

public interface SurveyContract {

    interface Presenter extends BasePresenter {

        void loadSurvey();

    }

    interface View extends BaseView<Presenter> {

        void showView();

        void openSurveyDialog(ArrayList<SurveyModel> mSurveyCardList);
    }
}
