/*
 * Enumerates the page kinds a route can name, with Unknown as the fallback for anything
 * unrecognised. from maps text to a constant by comparing it, ignoring case, with each constant's
 * name in declaration order, scanning all constants linearly.
 */
package app.route;

public enum PageType2 {
	ShopSalePageCategory,
	MallSalePageCategory,
	NotificationCenter,
	SalePage,
	QuestionList,
	TradesOrderList,
	ShopHome,
	MallHome,
	Custom,
    LocationList,
	Coupon,
	CouponList,
	Article,
	Video,
	Album,
    @Deprecated
	TradesOrderDetail,
	TradesOrderDetailV2,
    Invoice,
	InvoiceV2,
	CyteRo,
	GiftCyteRo,
	FreeShippingCyteRo,
	MyCyteRo,
	MyGiftCyteRo,
	MyFreeShippingCyteRo,
	CyteRoList,
	GiftCyteRoList,
	FreeShippingCyteRoList,
	HotSaleWeekly,
	HotSaleDaily,
	Search,
	ArticleList,
	VideoList,
	AlbumList,
	Promotion,
	PromotionList,
	Activity,
	LocationRewardPoint,
	MyCouponList,
	MemberProfile,
	LoyaltyPoint,
	RegularOrder,
	FullUrl,
	CmsCustomPage,
	CmsHiddenPage,
	PromotionEngine,
	PartialPickupList,
	PartialPickupHistory,
	MGOInvitingFriends,
	DranoTo,
    @Deprecated
	ThirdPartyAuth,
	LinePayConfirm,
	LinePayCancel,
	JKOPay,
	ICashPay,
	BoCPay,
	ThirdPartyPayConfirm,
	ThirdPartyPayCancel,
	GaldaTecConfirm,
	GaldaTecCancel,
	MyCyteRoGiftTab,
	MyCyteRoStoreTab,
	PayChannelReturn,
	Login,
	Unknown;

	public static PageType2 from(String s) {
		if (s == null) {
			return Unknown;
		}

		try {
			// Example: "salepage" and "SALEPAGE" both yield SalePage, while null, empty or
			// unmatched text yields Unknown.
			for (PageType2 pageType : values()) {
				if (pageType.name().equalsIgnoreCase(s)) {
					return pageType;
				}
			}
			return Unknown;
		} catch (IllegalArgumentException e) {
			return Unknown;
		}
	}
}
