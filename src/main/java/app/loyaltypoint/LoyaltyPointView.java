package app.loyaltypoint;

/**
 * The loyalty point screen the presenter drives; MemberLoyaltyPointViewHolder is the one the
 * screen uses.
 */
public interface LoyaltyPointView {
}
