package app.promotion.condition;

/**
 * Promotion condition kinds, each holding the single-bit code used by the server.
 */
public enum PromotionConditionType {


	/**
	 * 無
	 */
	Unknown(0x00),

	/**
	 * 達到特定數量可選商品
	 */
	ReachQty(0x04),

	/**
	 * 總數量
	 */
	TotalQty(0x02),

	/**
	 * 總數量V2
	 */
	TotalQtyV2(0x10),
	
	/**
	 * 總金額
	 */
	TotalPrice(0x01),

	/**
	 * 總金額v2
	 */
	TotalPriceV2(0x08),

	/**
	 * 會員等級總金額
	 */
	CrmMemberTierTotalPrice(0X20),

	/**
	 * 回饋紅利
	 */
	RewardReachPriceWithRatePoint(0x40),

	/**
	 * 回饋紅利累積即時贈點
	 */
	RewardReachPriceWithPoint(0x80);

	private static final int UNKNOWN = 0x00;
	private static final int TOTAL_PRICE = 0x01;
	private static final int TOTAL_QTY = 0x02;
	private static final int REACH_QTY = 0x04;
	private static final int TOTAL_PRICE_V2 = 0x08;
	private static final int TOTAL_QTY_V2 = 0x10;
	/**
	 * The two reward-point codes below have no case in from, so they map to Unknown.
	 */
	private static final int CRM_MEMBERTIER_TOTAL_PRICE = 0X20;
	private static final int REACH_PRICE_RATE_REWARD_POINT = 0x40;
	private static final int REACH_PRICE_REWARD_POINT = 0x80;

	private int mConditionType;

	PromotionConditionType(int bonusType) { mConditionType = bonusType; }

	/**
	 * Codes with no case here, including combined bits, map to Unknown. The code 0x20 comes
	 * back as CrmMemberTierTotalPrice.
	 */
	public static PromotionConditionType from(int conditionTypeDef) {
		switch (conditionTypeDef) {
			case UNKNOWN:
				return Unknown;
			case TOTAL_PRICE:
				return TotalPrice;
			case TOTAL_QTY:
				return TotalQty;
			case REACH_QTY:
				return ReachQty;
			case TOTAL_PRICE_V2:
				return TotalPriceV2;
			case TOTAL_QTY_V2:
				return TotalQtyV2;
			case CRM_MEMBERTIER_TOTAL_PRICE:
				return CrmMemberTierTotalPrice;
			default:
				return Unknown;
		}
	}

	/**
	 * Looks a condition type up by its name, as the BFF sends it; a null or unknown name maps to
	 * Unknown.
	 */
	public static PromotionConditionType from(String conditionTypeDef) {
		for (PromotionConditionType type : values()) {
			if (type.name().equals(conditionTypeDef)) {
				return type;
			}
		}
		return Unknown;
	}

	/**
	 * 將促銷inherit value 回傳
	 *
	 * @return integer value of the ConditionType
	 */
	public int toInt() {
		return mConditionType;
	}

}
