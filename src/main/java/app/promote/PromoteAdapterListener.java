/*
 * Adapter listener that only carries the sale page subscriber, giving holders a path back to its
 * fragment.
 */
package app.promote;

public class PromoteAdapterListener implements PromoteAdapter.PromoteItemListener {

	public final PromoteSalePageSubscriber holderListener;

	public PromoteAdapterListener(PromoteSalePageSubscriber holderListener) {
		this.holderListener = holderListener;
	}
}
