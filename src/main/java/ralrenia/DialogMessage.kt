package ralrenia

/**
 * A message the coupon selector shows in a dialog; [onConfirm] runs when the member confirms it.
 */
class DialogMessage(val message: String, val onConfirm: () -> Unit)
