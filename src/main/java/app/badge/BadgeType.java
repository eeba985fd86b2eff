package app.badge;

/**
 * The badge a category shows in the menu: none, a promotion, a free gift, or both. The name is
 * what the category item keeps.
 */
public enum BadgeType {
    None,
    Promotion,
    FreeGift,
    PromotionAndFreeGift
}
