package app.retailstore.addressselect

/**
 * Event asking the user to confirm the typed address as the delivery address.
 */
class ShowConfirmAddressPopup
