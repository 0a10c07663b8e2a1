/*
 * Shows the survey questions as a horizontally scrolling row of cards inside an AlertDialog. The
 * list arrives as a parcelable ArrayList in the fragment arguments under EXTRA_SURVEY_LIST.
 * onCreateDialog reads it and hands it to the inner SurveyCardAdapter. onAttach casts the host
 * activity to DialogListener, and a card's submit button later uses that reference to pass the
 * whole list back before closing; close and the ok and cancel buttons only dismiss.
 */
package ae.gov.jalbenex.survey;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.Test.SurveyModel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class SurveyCardDialog extends DialogFragment implements View.OnClickListener {


    /**
     * Bundle key shared with SurveyView.openSurveyDialog, which writes the list under it.
     */
    public static final String EXTRA_SURVEY_LIST = "EXTRA_SURVEY_LIST";
    DialogListener mListener;
    private RecyclerView recyclerView;
    /**
     * Starts empty, so with no arguments the adapter shows zero cards.
     */
    private ArrayList<SurveyModel> sModelList = new ArrayList<>();


    public SurveyCardDialog() {

    }

    /**
     * Passes the bundle through setArguments so onCreateDialog can read the list back with
     * getArguments().
     */
    public static SurveyCardDialog newInstance(Bundle bundle) {
        SurveyCardDialog frag = new SurveyCardDialog();
        frag.setArguments(bundle);

        return frag;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.survey_card_dialog, null);
        builder.setView(dialogView);
        // With no arguments at all, the empty default list stays in place.
        if (getArguments() != null) {
            sModelList = getArguments().getParcelableArrayList(EXTRA_SURVEY_LIST);
        }
        initializeDialogViews(dialogView);

        return builder.create();
    }


    private void initializeDialogViews(View dialogView) {

        recyclerView = (RecyclerView) dialogView.findViewById(R.id.survey_rv);
        SurveyCardAdapter mAdapter = new SurveyCardAdapter(sModelList);
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Fixed size tells RecyclerView that adapter changes do not resize the list view itself;
        // the horizontal manager lays the cards side by side.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);


    }

    @Override
    public void onClick(View v) {
        // Both buttons only dismiss; clicks from any other view id fall through and do nothing.
        switch (v.getId()) {
            case R.id.ok_btn:
                dismiss();
                return;
            case R.id.cancel_btn:
                dismiss();
                return;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Reports the cast error to Crashlytics and then fails at attach time with a readable
        // message, so a host lacking DialogListener is caught before submit is ever pressed.
        try {
            mListener = (DialogListener) activity;
        } catch (ClassCastException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // The calling activity does not implement your interface
            throw new ClassCastException(activity.toString()
                    + " must implement DialogListener");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast sits outside the try, so a context that is not an Activity throws a plain
        // ClassCastException that is not reported.
        Activity activity = (Activity) context;
        try {
            mListener = (DialogListener) activity;
        } catch (ClassCastException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // The calling activity does not implement your interface
            throw new ClassCastException(activity.toString()
                    + " must implement DialogListener");
        }
    }

    /**
     * Callback the host activity must implement; it receives the full list of survey items shown
     * in the dialog.
     */
    public interface DialogListener {
        void onSubmitClicked(List<SurveyModel> mSurveyModelList);
    }


    /**
     * Inner, non-static class so its click handlers can reach the dialog's dismiss() and
     * mListener.
     */
    public class SurveyCardAdapter extends RecyclerView.Adapter<SurveyCardAdapter.MyViewHolder> {

        private List<SurveyModel> surveyCardList;

        public SurveyCardAdapter(List<SurveyModel> moviesList) {
            this.surveyCardList = moviesList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.survey_card_item, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            SurveyModel item = surveyCardList.get(position);
            // Counter text is position+1 over a fixed 5; for example, the first card at position 0
            // reads 1/5. It matches the list size only when five items are passed, as
            // SurveyPresenter does.
            holder.surveyCount.setText(position + 1 + "/" + 5);
            holder.surveyDetail.setText(item.getDetail());
            holder.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            holder.submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends every item, not just this card, and relies on mListener having been
                    // set in onAttach.
                    mListener.onSubmitClicked(surveyCardList);
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return surveyCardList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView surveyCount, surveyDetail, surveyType, submit;
            public ImageView close;

            public MyViewHolder(View view) {
                super(view);
                close = (ImageView) view.findViewById(R.id.close);
                surveyCount = (TextView) view.findViewById(R.id.survey_count);
                surveyDetail = (TextView) view.findViewById(R.id.survey_detail);
                surveyType = (TextView) view.findViewById(R.id.survey_type);
                submit = (TextView) view.findViewById(R.id.submit);

            }
        }
    }
}
