package galois;

import java.math.BigInteger;

/**
 * 表示 H = F<sub>p</sub>[X]/(p(X)) 的擴展體，
 * <br>
 * p(X) 是以有限體{@code base}為係數的不可約多項式。
 * </br>
 */
public class ExtensionField implements PolynomialField {
	public final FiniteField base;
	public final Polynomial polynomial;

	/**
	 * 構建一個擴展體
	 *
	 * @param base       基體
	 * @param polynomial 模多項式
	 */
	public ExtensionField(FiniteField base, Polynomial polynomial) {
		this.base = base;
		this.polynomial = polynomial;
	}

	/**
	 * 獲取場上的度數。
	 * 其度數為{@code base.getDegree() * Θ's degree}
	 *
	 * @return {@code base.getDegree() * Θ's degree}
	 */
	@Override
	public int getDegree() {
		// The last exponent is taken as the degree, which relies on the ascending order checked in
		// createField; for exponents {0,1,4} over GF(2) this gives 1 * 4 = 4.
		return base.getDegree() * polynomial.exponents[polynomial.exponents.length - 1];
	}

	@Override
	public BigInteger getCharacteristic() {
		return base.getCharacteristic();
	}

	/**
	 * 取得模多項式
	 */
	@Override
	public Polynomial getPolynomial() {
		return polynomial;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ExtensionField)) {
			return false;
		}

		ExtensionField that = (ExtensionField) o;
		// Two fields are equal only when both the base and the modulus are equal, so the same base
		// with a different polynomial is a different field.
		return this.base.equals(that.base) && this.polynomial.equals(that.polynomial);
	}

	@Override
	public int hashCode() {
		// Rotating the polynomial hash by 16 bits keeps equal base and polynomial hashes from
		// cancelling each other out under XOR.
		return base.hashCode() ^ Integer.rotateLeft(polynomial.hashCode(), 16);
	}
}
