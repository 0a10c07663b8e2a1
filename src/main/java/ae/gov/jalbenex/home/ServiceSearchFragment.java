/*
 * Lets the user filter every locally stored service by name and open one. onCreateView gathers the
 * services of all groups once, then rebuilds the list on every text change through populate. Each
 * row's click goes to launchService, which starts ServicesActivity with the chosen service.
 */
package ae.gov.jalbenex.home;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.Service;
import ae.gov.jalbenex.data.realm.ServicesGroup;
import ae.gov.jalbenex.infrastructure.Injection;
import ae.gov.jalbenex.services.ServicesActivity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Searches the services kept on the device by name; a service found opens directly.
 */
public class ServiceSearchFragment extends Fragment {

    public static ServiceSearchFragment newInstance() {
        return new ServiceSearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_search_fragment, container, false);
        // Closing removes this fragment through its own transaction; nothing else is torn down.
        view.findViewById(R.id.btn_close).setOnClickListener(v -> getFragmentManager().beginTransaction().remove(this).commit());
        // Taken once per view creation, so services the repository gains later are not shown until
        // the view is built again.
        List<Service> services = new ArrayList<>();
        for (ServicesGroup group : Injection.provideServicesRepository().getLocalAllServices()) {
            services.addAll(group.getServices());
        }
        LinearLayout servicesLl = view.findViewById(R.id.services_ll);
        EditText searchEt = view.findViewById(R.id.search_et);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                populate(inflater, servicesLl, services, s.toString());
            }
        });
        // An empty query matches every service with a name, so the full list shows before any
        // typing.
        populate(inflater, servicesLl, services, "");
        return view;
    }

    private void populate(LayoutInflater inflater, LinearLayout servicesLl, List<Service> services, String query) {
        // Trimmed and lower-cased in the default locale, matching how names are lowered below; for
        // example " Visa " becomes "visa" and matches "Work Visa Renewal".
        String text = query.trim().toLowerCase(Locale.getDefault());
        // The whole list is rebuilt on each call, so earlier rows never stay behind.
        servicesLl.removeAllViews();
        for (Service service : services) {
            // Services without a name are always skipped, even for the empty query.
            if (service.getName() == null || !service.getName().toLowerCase(Locale.getDefault()).contains(text)) {
                continue;
            }
            TextView row = (TextView) inflater.inflate(R.layout.filter_list_item, servicesLl, false);
            row.setText(service.getName());
            row.setOnClickListener(v -> launchService(service));
            servicesLl.addView(row);
        }
    }

    private void launchService(Service service) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ServicesActivity.EXTRA_SERVICE, service);
        // The service goes inside a nested bundle under EXTRA_BUNDLE, and ACTION_AUTO_LAUNCH marks
        // the intent for ServicesActivity to open that service.
        startActivity(new Intent(getActivity(), ServicesActivity.class)
                .putExtra(ServicesActivity.EXTRA_BUNDLE, bundle)
                .setAction(ServicesActivity.ACTION_AUTO_LAUNCH));
    }
}
