package app.promotion.condition;

/**
 * Promotion discount kinds, each holding the single-bit code used by the server.
 */
public enum DiscountKind {


	/**
	 * 無
	 */
	Unknown(0x00),

	/**
	 * 折價
	 */
	DiscountPrice(0x01),

	/**
	 * 打折
	 */
	DiscountRate(0x02),

	/**
	 * 固定價格
	 */
	FixedPrice(0x04),

	/**
	 * 贈品
	 */
	FreeGift(0x08);

	private int mDiscountType;

	DiscountKind(int discountType) { mDiscountType = discountType; }

	/**
	 * Codes with no kind here, including combined bits, map to Unknown.
	 */
	public static DiscountKind from(int discountTypeDef) {
		for (DiscountKind kind : values()) {
			if (kind.mDiscountType == discountTypeDef) {
				return kind;
			}
		}
		return Unknown;
	}

	/**
	 * Looks a kind up by its name, as the BFF sends it; a null or unknown name maps to Unknown.
	 */
	public static DiscountKind from(String discountTypeDef) {
		for (DiscountKind kind : values()) {
			if (kind.name().equals(discountTypeDef)) {
				return kind;
			}
		}
		return Unknown;
	}

	/**
	 * @return integer value of the DiscountKind
	 */
	public int toInt() {
		return mDiscountType;
	}

}
