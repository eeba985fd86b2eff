/*
 * Implements the method-less listener interface and only keeps a reference to the
 * MemberLoyaltyPointViewHolder that owns it.
 */
package app.loyaltypoint;

public class LoyaltyPointListenerImpl implements MemberLoyaltyPointViewHolder.LoyaltyPointListener {

    public final MemberLoyaltyPointViewHolder owner;

    public LoyaltyPointListenerImpl(MemberLoyaltyPointViewHolder owner) {
        this.owner = owner;
    }
}
