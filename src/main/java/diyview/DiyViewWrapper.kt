package diyview

/**
 * One row of a DIY view list, wrapping the data its click hands on.
 */
class DiyViewWrapper(val data: Any?)
