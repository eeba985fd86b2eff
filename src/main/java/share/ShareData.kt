package share

/**
 * The content handed to a share action: the [text] sent as plain text.
 */
class ShareData(@JvmField val text: String)
