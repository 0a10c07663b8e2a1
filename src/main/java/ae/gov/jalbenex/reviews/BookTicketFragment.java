/*
 * Lets the user pick a delay on a radio group and reports it as a string to the hosting context on
 * submit. Closing or submitting removes the fragment itself.
 */
package ae.gov.jalbenex.reviews;

import ae.gov.jalbenex.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

/**
 * Asks when the visitor will arrive and hands the chosen delay (minutes, "0" for now) to the host,
 * which requests the queue ticket.
 */
public class BookTicketFragment extends Fragment {

    private OnBookTicketFragmentInteractionListener mListener;

    public static BookTicketFragment newInstance() {
        return new BookTicketFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without a host implementing the listener, submitting only closes the fragment.
        if (context instanceof OnBookTicketFragmentInteractionListener)
            mListener = (OnBookTicketFragmentInteractionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.book_ticket_fragment, container, false);
        RadioGroup delayGroup = view.findViewById(R.id.reminder_group);
        view.findViewById(R.id.close_btn).setOnClickListener(v -> close());
        view.findViewById(R.id.submit_btn).setOnClickListener(v -> {
            int checked = delayGroup.getCheckedRadioButtonId();
            // The second option maps to "15", the third to "30", and any other choice, including
            // none (-1), to "0".
            String delay = checked == R.id.reminder_2_rb ? "15" : checked == R.id.reminder_3_rb ? "30" : "0";
            // commit only schedules the removal, so the listener still fires after close; the
            // delay was read beforehand.
            close();
            if (mListener != null)
                mListener.onBookTicketFragmentInteraction(delay);
        });
        return view;
    }

    private void close() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * The single argument receives the delay string chosen on submit.
     */
    public interface OnBookTicketFragmentInteractionListener {
        void onBookTicketFragmentInteraction(String serviceTypeLabel);
    }
}
