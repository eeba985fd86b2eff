package shippingview

/**
 * State of one ShippingListView's rows; created once per view and holds no reference to its
 * listener. Nothing reads it yet, so it carries no fields.
 */
class ShippingListState
