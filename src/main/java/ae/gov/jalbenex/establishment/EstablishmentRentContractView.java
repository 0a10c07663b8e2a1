/*
 * Shows the establishment's rent contracts as a list under a fixed title.
 * onViewInitializationComplete sets up the list once the children are bound. populateRentContracts
 * must come after that call, and it installs an adapter that reads each contract's number,
 * address, period and value straight from the list passed in.
 */
package ae.gov.jalbenex.establishment;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.base.BasePresenter;
import ae.gov.jalbenex.base.RootView;
import ae.gov.jalbenex.data.realm.RentContract;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

/**
 * Rent contracts section of the establishment info form; built in code by FormView.
 */
public class EstablishmentRentContractView extends RootView<BasePresenter> {

    @BindView(R.id.rent_contracts_rv)
    RecyclerView mRentContractsRv;
    @BindView(R.id.rent_contracts_title_tv)
    TextView mTitleTv;

    public EstablishmentRentContractView(Context context) {
        super(context);
    }

    @Override
    public int getViewResourceId() {
        return R.layout.establishment_rent_contract_view;
    }

    @Override
    public void onViewInitializationComplete() {
        mTitleTv.setText(R.string.rent_contracts_lbl);
        mRentContractsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the list does not scroll on its own inside the enclosing
        // form; the outer container moves it instead.
        mRentContractsRv.setNestedScrollingEnabled(false);
    }

    /**
     * Each call replaces the adapter. The list is kept by reference, not copied, so changes to it
     * show only after a later rebind or a new call.
     */
    public void populateRentContracts(List<RentContract> rentContracts) {
        mRentContractsRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass. Because nothing is
                // cached in it, the item views are found by id again on every bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rent_contract_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                RentContract contract = rentContracts.get(position);
                // The period is the start and end joined by " - ", so a null end date shows as the
                // text null after the dash.
                View item = holder.itemView;
                ((TextView) item.findViewById(R.id.contract_number_tv)).setText(contract.getContractNumber());
                ((TextView) item.findViewById(R.id.contract_address_tv)).setText(contract.getAddress());
                ((TextView) item.findViewById(R.id.contract_period_tv)).setText(contract.getStartDate() + " - " + contract.getEndDate());
                ((TextView) item.findViewById(R.id.contract_value_tv)).setText(contract.getRentValue());
            }

            @Override
            public int getItemCount() {
                return rentContracts.size();
            }
        });
    }
}
