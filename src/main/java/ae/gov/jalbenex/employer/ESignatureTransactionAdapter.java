/*
 * Shows recent e-signature transactions as type, number and status rows. Each row's tap passes its
 * RecentTransaction to the TransactionClickListener supplied by the host, which decides what to
 * open.
 */
package ae.gov.jalbenex.employer;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.realm.RecentTransaction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Recent e-signature transactions of the employer; a tap opens the transaction's status.
 */
public class ESignatureTransactionAdapter extends RecyclerView.Adapter<ESignatureTransactionAdapter.TransactionViewHolder> {

    private final List<RecentTransaction> transactions;
    private final FragmentActivity activity;
    private final TransactionClickListener listener;

    public ESignatureTransactionAdapter(List<RecentTransaction> transactions, FragmentActivity activity, TransactionClickListener listener) {
        this.transactions = transactions;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity's inflater rather than the parent's context. The parent is
        // still passed for layout params, with attach false because RecyclerView adds the view
        // itself.
        return new TransactionViewHolder(LayoutInflater.from(activity).inflate(R.layout.recent_transaction_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        RecentTransaction transaction = transactions.get(position);
        holder.typeTv.setText(transaction.getTranscationType());
        holder.numberTv.setText(transaction.getTransactionNumber());
        holder.statusTv.setText(transaction.getStatus());
        // A fresh lambda is set on every bind and captures this position's transaction, so a
        // recycled row reports the item it currently shows, not the one it showed first.
        holder.itemView.setOnClickListener(v -> listener.onTransactionClick(transaction));
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public interface TransactionClickListener {
        void onTransactionClick(RecentTransaction recentTransaction);
    }

    static class TransactionViewHolder extends RecyclerView.ViewHolder {
        final TextView typeTv, numberTv, statusTv;

        TransactionViewHolder(View itemView) {
            super(itemView);
            typeTv = itemView.findViewById(R.id.tv_transaction_type);
            numberTv = itemView.findViewById(R.id.tv_transaction_number);
            statusTv = itemView.findViewById(R.id.tv_transaction_status);
        }
    }
}
