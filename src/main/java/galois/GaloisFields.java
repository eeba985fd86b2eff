/*
 * Holds shared prime fields of characteristic 2 and 3 and builds binary extension fields from an
 * exponent list.
 */
package galois;

import java.math.BigInteger;

public abstract class GaloisFields {
	/**
	 * 特徵為2的公用質數體。
	 */
	public static final FiniteField binaryField = new PrimeField(BigInteger.valueOf(2));

	/**
	 * 特徵為3的公用質數體。
	 */
	public static final FiniteField ternaryField = new PrimeField(BigInteger.valueOf(3));


	/**
	 * 創建 GF(2)[x]/Θ 的擴展體，其中Θ是不可約多項式
	 *
	 * @param exponents Θ各項的指數，須由0開始且嚴格遞增
	 * @return 以{@link #binaryField}為基體的擴展體
	 * @throws IllegalArgumentException 如果第一個指數不為0或指數未嚴格遞增
	 */
	public static PolynomialField createField(int[] exponents) {
		// For {0, 1, 4} both checks pass, and the field has degree 1 * 4 = 4 because
		// ExtensionField takes the last exponent as the highest. {0, 2, 2} fails the order check,
		// and an empty array throws ArrayIndexOutOfBoundsException here.
		if (exponents[0] != 0)
			throw new IllegalArgumentException(
					"Irreducible polynomials in GF(2) must have constant term");
		for (int i = 1; i < exponents.length; i++) {
			if (exponents[i] <= exponents[i - 1]) {
				throw new IllegalArgumentException(
						"Polynomial exponents must be montonically increasing");
			}
		}
		return new ExtensionField(binaryField, new Polynomial(exponents));
	}
}
