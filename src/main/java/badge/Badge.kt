package badge

/**
 * A count or text marker drawn over another view; [BadgeView] draws it.
 */
interface Badge
