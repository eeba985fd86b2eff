package galois;

import java.math.BigInteger;

/**
 * Implementations report a degree of 1 for a prime field, and the product of base degree and
 * modulus degree for an extension.
 */
public interface FiniteField {
	/**
	 * 取得此{@link FiniteField}的度數。
	 */
	int getDegree();

	/**
	 * 取得此{@link FiniteField}的 Characteristic (特徵)
	 */
	BigInteger getCharacteristic();
}
