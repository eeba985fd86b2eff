/*
 * Classifies promotions by comparing raw rule-name and discount-kind strings with enum constant
 * names, then picks the localized label for each class. Each single predicate checks one pair of
 * condition type and discount kind. The grouped predicates OR the plain and V2 variants together.
 * getPromotionLabel tries the groups in a fixed order and falls back to a generic label. The class
 * also holds target-type checks and a length rule for loyalty tier labels.
 */
package app.common;

import android.content.Context;

import app.promotion.condition.DiscountKind;
import app.promotion.condition.PromotionConditionType;
import app.resources.StringIds;

public final class PromotionTypes {

    public static String getPromotionLabel(Context context, String ruleName, String type) {

        // No matching pair satisfies two of these checks. Any unmatched pair, including a null
        // ruleName or type, falls through to the generic promotion label.
        if (isCrmTierDiscountRate(ruleName, type)) {
            return context.getString(StringIds.banner_flipper_crm_promotion_tag);
        } else if (isTotalPriceDiscount(ruleName, type)) {
            return context.getString(StringIds.promotion_type_totalprice_discount);
        } else if (isTotalQtyDiscount(ruleName, type)) {
            return context.getString(StringIds.promotion_type_totalqty_discount);
        } else if (isReachQtyFixedPrice(ruleName, type)) {
            return context.getString(StringIds.promotion_type_reachqty);
        } else if (isTotalPriceFreeGift(ruleName, type)) {
            return context.getString(StringIds.promotion_type_totalprice_freegift);
        }

        return context.getString(StringIds.promotion_type_promotion);
    }

    /**
     * Calling equals on the enum name makes a null argument yield false rather than throw.
     */
    public static boolean isCrmTierDiscountRate(String ruleName, String promotionKind) {
        return PromotionConditionType.CrmMemberTierTotalPrice.name().equals(ruleName)
            && DiscountKind.DiscountRate.name().equals(promotionKind);
    }

    /**
     * ReachQty is recognised only together with FixedPrice; with any other kind it gets the
     * generic label.
     */
    public static boolean isReachQtyFixedPrice(String ruleName, String promotionKind) {
        return PromotionConditionType.ReachQty.name().equals(ruleName)
            && DiscountKind.FixedPrice.name().equals(promotionKind);
    }

    /**
     * For example, "TotalPriceV2" with "DiscountRate" matches through the last alternative, while
     * "TotalPrice" with "FreeGift" matches none of the four.
     */
    public static boolean isTotalPriceDiscount(String ruleName, String promotionKind) {
        return isTotalPriceDiscountPrice(ruleName, promotionKind)
            || isTotalPriceDiscountRate(ruleName, promotionKind)
            || isTotalPriceV2DiscountPrice(ruleName, promotionKind)
            || isTotalPriceV2DiscountRate(ruleName, promotionKind);
    }

    public static boolean isTotalPriceDiscountPrice(String ruleName, String promotionKind) {
        return PromotionConditionType.TotalPrice.name().equals(ruleName)
            && DiscountKind.DiscountPrice.name().equals(promotionKind);
    }

    public static boolean isTotalPriceDiscountRate(String ruleName, String promotionKind) {
        return PromotionConditionType.TotalPrice.name().equals(ruleName)
            && DiscountKind.DiscountRate.name().equals(promotionKind);
    }

    public static boolean isTotalPriceFreeGift(String ruleName, String promotionKind) {
        return PromotionConditionType.TotalPrice.name().equals(ruleName)
            && DiscountKind.FreeGift.name().equals(promotionKind);
    }

    public static boolean isTotalPriceV2DiscountPrice(String ruleName, String promotionKind) {
        return PromotionConditionType.TotalPriceV2.name().equals(ruleName)
            && DiscountKind.DiscountPrice.name().equals(promotionKind);
    }

    public static boolean isTotalPriceV2DiscountRate(String ruleName, String promotionKind) {
        return PromotionConditionType.TotalPriceV2.name().equals(ruleName)
            && DiscountKind.DiscountRate.name().equals(promotionKind);
    }

    /**
     * Quantity thresholds are grouped the same way: TotalQty or TotalQtyV2, each with
     * DiscountPrice or DiscountRate.
     */
    public static boolean isTotalQtyDiscount(String ruleName, String promotionKind) {
        return isTotalQtyDiscountPrice(ruleName, promotionKind)
            || isTotalQtyDiscountRate(ruleName, promotionKind)
            || isTotalQtyV2DiscountPrice(ruleName, promotionKind)
            || isTotalQtyV2DiscountRate(ruleName, promotionKind);
    }

    public static boolean isTotalQtyDiscountPrice(String ruleName, String promotionKind) {
        return PromotionConditionType.TotalQty.name().equals(ruleName)
            && DiscountKind.DiscountPrice.name().equals(promotionKind);
    }

    public static boolean isTotalQtyDiscountRate(String ruleName, String promotionKind) {
        return PromotionConditionType.TotalQty.name().equals(ruleName)
            && DiscountKind.DiscountRate.name().equals(promotionKind);
    }

    public static boolean isTotalQtyV2DiscountPrice(String ruleName, String promotionKind) {
        return PromotionConditionType.TotalQtyV2.name().equals(ruleName)
            && DiscountKind.DiscountPrice.name().equals(promotionKind);
    }

    public static boolean isTotalQtyV2DiscountRate(String ruleName, String promotionKind) {
        return PromotionConditionType.TotalQtyV2.name().equals(ruleName)
            && DiscountKind.DiscountRate.name().equals(promotionKind);
    }

    /**
     * The detail page lists a promotion's targets by the target type the API sends (Shop,
     * Category, SalePage, or Mixed for sale pages together with categories).
     */
    public static boolean isCategoryCondition(String targetType) {
        return "Category".equals(targetType);
    }

    public static boolean isShopCondition(String targetType) {
        return "Shop".equals(targetType);
    }

    public static boolean isSalePageCondition(String targetType) {
        return "SalePage".equals(targetType);
    }

    public static boolean isMixedCondition(String targetType) {
        return "Mixed".equals(targetType);
    }

    /**
     * Chooses between the raw tier name and a generic loyalty string by length. A name whose first
     * character is an ASCII letter or digit may have up to 6 characters; any other name may have
     * up to 4.
     */
    public static String getLoyaltyLabel(Context context, String rawValue) {
        final int maxCharSize;
        // matches requires the whole string to fit the pattern, and the trailing .* accepts
        // anything, so only the first character decides.
        if (rawValue.matches("^[a-zA-Z0-9]+.*")) {
            maxCharSize = 6;
        } else {
            maxCharSize = 4;
        }

        // For example, "Gold" (4) is returned as is, "Platinum" (8 > 6) becomes the loyalty
        // string, and a 5-character name that starts with a non-ASCII letter also exceeds 4.
        if (rawValue.length() > maxCharSize) {
            return context.getString(StringIds.loyalty);
        }
        return rawValue;
    }
}
