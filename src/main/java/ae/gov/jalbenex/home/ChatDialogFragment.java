/*
 * A dialog that answers typed questions with local matches. onCreateView shows a greeting and
 * wires the send button. Each sent query is echoed, then answer searches the stored services and
 * the map keywords. It adds one reply row per match, or a not-found reply. Tapping a reply row
 * closes the dialog and passes the service or the map request to the host through DialogListener.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.realm.ServicesGroup;
import ae.gov.jalbenex.infrastructure.Injection;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The chat assistant of one conversation (its session id): each question is answered with the
 * services whose names match it, and with the service-centre map when it asks for a centre; a
 * suggestion tapped is carried out by the host.
 */
public class ChatDialogFragment extends DialogFragment {

    private static final String ARG_SESSION_ID = "ARG_SESSION_ID";

    private DialogListener mListener;
    private LinearLayout mMessagesLl;
    private LayoutInflater mInflater;

    public interface DialogListener {
        void performServiceAction(Service service);

        void performMapAction();
    }

    public static ChatDialogFragment newInstance(String sessionId) {
        Bundle args = new Bundle();
        args.putString(ARG_SESSION_ID, sessionId);
        ChatDialogFragment fragment = new ChatDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DialogListener; any other host throws
        // ClassCastException here.
        mListener = (DialogListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for addMessage, which inflates every message row.
        mInflater = inflater;
        View view = inflater.inflate(R.layout.chat_dialog_fragment, container, false);
        mMessagesLl = view.findViewById(R.id.messages_ll);
        EditText queryEt = view.findViewById(R.id.query_et);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.send_btn).setOnClickListener(v -> {
            String query = queryEt.getText().toString().trim();
            // Blank input adds nothing and leaves the field as it is.
            if (!query.isEmpty()) {
                queryEt.setText("");
                addMessage(R.layout.chat_query_item, query, null);
                // answer adds its replies before the scroll below is posted to run after layout.
                // This way the view ends on the newest reply instead of stopping short of it.
                answer(query);
                ((ScrollView) view.findViewById(R.id.messages_sv)).post(() -> ((ScrollView) view.findViewById(R.id.messages_sv)).fullScroll(View.FOCUS_DOWN));
            }
        });
        // The greeting is always the first row of a newly opened dialog.
        addMessage(R.layout.chat_reply_item, getString(R.string.chat_greeting), null);
        return view;
    }

    private void answer(String query) {
        // Query and names are lower-cased with the same device locale, so matching ignores case.
        String text = query.toLowerCase(Locale.getDefault());
        boolean answered = false;
        for (Service service : findServices(text)) {
            // One tappable row per matched service, each lambda capturing its own service.
            addMessage(R.layout.chat_reply_item, service.getName(), v -> {
                dismiss();
                mListener.performServiceAction(service);
            });
            answered = true;
        }
        String map = getString(R.string.map).toLowerCase(Locale.getDefault());
        String locateUs = getString(R.string.locate_us).toLowerCase(Locale.getDefault());
        // The map reply is added alongside any service replies when the query contains the
        // localised word for map or locate us.
        if (text.contains(map) || text.contains(locateUs)) {
            addMessage(R.layout.chat_reply_item, getString(R.string.locate_us), v -> {
                dismiss();
                mListener.performMapAction();
            });
            answered = true;
        }
        if (!answered) {
            addMessage(R.layout.chat_reply_item, getString(R.string.request_not_found), null);
        }
    }

    private List<Service> findServices(String text) {
        List<Service> found = new ArrayList<>();
        for (ServicesGroup group : Injection.provideServicesRepository().getLocalAllServices()) {
            for (Service service : group.getServices()) {
                String name = service.getName() == null ? "" : service.getName().toLowerCase(Locale.getDefault());
                // A match works either way round. Query "renew" matches a service named "Renew
                // Permit", and so does "how do i renew permit". Nameless services are skipped,
                // because contains() with an empty name is true for every query.
                if (!name.isEmpty() && (name.contains(text) || text.contains(name))) {
                    found.add(service);
                }
            }
        }
        return found;
    }

    private void addMessage(int layout, String text, View.OnClickListener onClick) {
        // Inflated without attaching, so that addView below appends it as the last row.
        TextView message = (TextView) mInflater.inflate(layout, mMessagesLl, false);
        message.setText(text);
        message.setOnClickListener(onClick);
        mMessagesLl.addView(message);
    }
}
