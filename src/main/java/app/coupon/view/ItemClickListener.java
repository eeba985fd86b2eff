package app.coupon.view;

/**
 * Marks the receiver of the section holders' clicks; BaseViewHolder.notifyClick hands each click to
 * HomeSectionAdapter.onItemClick(item, position).
 */
public interface ItemClickListener {
}
