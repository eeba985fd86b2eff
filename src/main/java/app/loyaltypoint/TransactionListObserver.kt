/*
 * Handles a later page of transactions by appending it to the view holder's running list and
 * redrawing the adapter. A footer item is added once the list size equals
 * presenter.transactionCount.
 */
package app.loyaltypoint

import app.resources8.StringResourceIds
import io.reactivex.observers.DisposableSingleObserver

class TransactionListObserver

(
    val presenter: LoyaltyPointPresenter2
) : DisposableSingleObserver<List<TransactionInfoWrapper>>() {

    public override fun onSuccess(transactionList: List<TransactionInfoWrapper>) {
        val count = presenter.transactionCount
        val view = presenter.view as MemberLoyaltyPointViewHolder
        view.transactions.addAll(transactionList)
        // For example, with count 40, a first page of 20 and a second page of 20 give a total of
        // 40, which adds the footer.
        if (view.transactions.size == count) {
            view.transactions.add(view.createFooterItem())
        }
        val transactionAdapter = view.transactionAdapter
        transactionAdapter.transactions = view.transactions
        transactionAdapter.notifyDataSetChanged()
    }

    // On error only the dialog is shown; the list already displayed stays as it was.
    public override fun onError(e: Throwable) {
        val view = presenter.view as MemberLoyaltyPointViewHolder
        view.showErrorDialog(StringResourceIds.member_loyalty_point_dialog_error)
    }


}
