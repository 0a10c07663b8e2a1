/*
 * Connects TransactionListView to its layout. The constructor finds the required recycler in the
 * source view and assigns it to the target's field, and fails if that id is absent. unbind clears
 * both the field and the target reference, so a second unbind throws.
 */
package ae.gov.jalbenex.transaction;

import ae.gov.jalbenex.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TransactionListView_ViewBinding implements Unbinder {
  private TransactionListView target;

  public TransactionListView_ViewBinding(TransactionListView target) {
    this(target, target);
  }

  public TransactionListView_ViewBinding(TransactionListView target, View source) {
    this.target = target;

    target.mTransactionsRv = Utils.findRequiredViewAsType(source, R.id.transactions_rv, "field 'mTransactionsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransactionListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTransactionsRv = null;
  }
}
