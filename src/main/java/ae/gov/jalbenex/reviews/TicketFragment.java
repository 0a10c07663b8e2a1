/*
 * Displays a ticket from three strings that newInstance puts into its arguments. Close removes the
 * fragment, while cancel only notifies the host listener and leaves the fragment in place.
 */
package ae.gov.jalbenex.reviews;

import ae.gov.jalbenex.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Shows a booked queue ticket: its number, the centre and the average waiting time. Cancelling is
 * confirmed and carried out by the host.
 */
public class TicketFragment extends Fragment {

    private static final String ARG_TICKET_NUMBER = "ARG_TICKET_NUMBER";
    private static final String ARG_WAITING_TIME = "ARG_WAITING_TIME";
    private static final String ARG_SERVICE_CENTER_NAME = "ARG_SERVICE_CENTER_NAME";
    private OnTicketFragmentInteractionListener mListener;

    /**
     * The values go into arguments rather than constructor fields, so they are kept when the
     * system re-creates the fragment.
     */
    public static TicketFragment newInstance(String ticketNumber, String averageWaitingTime, String serviceCenterName) {
        Bundle args = new Bundle();
        args.putString(ARG_TICKET_NUMBER, ticketNumber);
        args.putString(ARG_WAITING_TIME, averageWaitingTime);
        args.putString(ARG_SERVICE_CENTER_NAME, serviceCenterName);
        TicketFragment fragment = new TicketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener leaves mListener null, and the cancel button then does
        // nothing.
        if (context instanceof OnTicketFragmentInteractionListener)
            mListener = (OnTicketFragmentInteractionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ticket_fragment, container, false);
        // requireArguments throws when the fragment was not made through newInstance. The ticket
        // number fills both the formatted message and its own text view.
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.ticket_details)).setText(getString(R.string.you_booked_a_tasheel_ticket, args.getString(ARG_TICKET_NUMBER)));
        ((TextView) view.findViewById(R.id.tv_transaction_number)).setText(args.getString(ARG_TICKET_NUMBER));
        ((TextView) view.findViewById(R.id.center_name)).setText(args.getString(ARG_SERVICE_CENTER_NAME));
        ((TextView) view.findViewById(R.id.tv_avg_time)).setText(args.getString(ARG_WAITING_TIME));
        // The removal is committed without adding it to the back stack, so Back does not bring the
        // ticket back.
        view.findViewById(R.id.close_btn).setOnClickListener(v ->
                getParentFragmentManager().beginTransaction().remove(this).commit());
        // The fragment stays on screen after the click; it does not remove itself here.
        view.findViewById(R.id.cancel_ticket).setOnClickListener(v -> {
            if (mListener != null)
                mListener.onCancelTicketInteraction();
        });
        return view;
    }

    public interface OnTicketFragmentInteractionListener {
        void onCancelTicketInteraction();
    }
}
