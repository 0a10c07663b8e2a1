/*
 * Contract between the labour law screen's view and its presenter, plus the subtitle click
 * callback.
 */
package ae.gov.jalbenex.labourlaw;

import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.BaseView;
import ae.gov.jalbenex.data.realm.LabourLaw;
import ae.gov.jalbenex.labourlaw.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public interface LabourLawContract {

    interface View extends BaseView<Presenter> {
        void showView();

        void populateLabourLaw(List<LabourLaw> labourLaw);

        /**
         * Applies the toolbar search text to the shown law.
         */
        void onSearch(String query);
    }

    interface Presenter extends BasePresenter {
    }

    interface OnChildClick {
        /**
         * Receives the tapped subtitle with its group and its indexes within that group.
         */
        void onChildClick(ExpandableGroup group, ChildItem item, int groupIndex, int childIndex);
    }
}
