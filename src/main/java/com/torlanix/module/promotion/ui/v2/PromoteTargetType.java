/*
 * Lists what a promotion applies to: a shop or sale pages.
 */
package com.torlanix.module.promotion.ui.v2;

/**
 * 優惠活動優惠對象
 */
public enum PromoteTargetType {
    Shop,

    /**
     * 適用此活動的部分商品
     */
    PromotionSalePage
}
