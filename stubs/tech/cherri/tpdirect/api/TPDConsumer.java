// Stand-in for the TapPay Android SDK (tech.cherri.tpdirect), which no public registry serves.
// Same public names as the SDK's; no payment is ever made: it answers unpaid (failed or unavailable).
package tech.cherri.tpdirect.api;

public class TPDConsumer {

    private boolean phoneNumberRequired;
    private boolean shippingAddressRequired;
    private boolean emailRequired;

    public boolean isPhoneNumberRequired() {
        return phoneNumberRequired;
    }

    public void setPhoneNumberRequired(boolean phoneNumberRequired) {
        this.phoneNumberRequired = phoneNumberRequired;
    }

    public boolean isShippingAddressRequired() {
        return shippingAddressRequired;
    }

    public void setShippingAddressRequired(boolean shippingAddressRequired) {
        this.shippingAddressRequired = shippingAddressRequired;
    }

    public boolean isEmailRequired() {
        return emailRequired;
    }

    public void setEmailRequired(boolean emailRequired) {
        this.emailRequired = emailRequired;
    }
}
