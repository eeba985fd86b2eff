/*
 * Stores a polynomial as its term exponents and compares polynomials by array content. So {0, 1,
 * 4} equals another {0, 1, 4} but not {4, 1, 0}.
 */
package galois;

import org.spongycastle.util.Arrays;

/**
 * 以指數陣列表示的多項式。
 */
public class Polynomial {
	public final int[] exponents;

	/**
	 *
	 * @param exponents 多項式各項的指數，會被複製
	 * */
	public Polynomial(int[] exponents) {
		// Copying means later changes to the caller's array do not alter this polynomial or its
		// hash code.
		int[] exp = new int[exponents.length];
		System.arraycopy(exponents, 0, exp, 0, exponents.length);
		this.exponents = exp;
	}

	/**
	 * 取得此多項式指數的副本
	 */
	public int[] getExponents() {
		int[] exp = exponents == null ? null : new int[exponents.length];
		if (exponents != null) {
			System.arraycopy(exponents, 0, exp, 0, exponents.length);
		}

		return exp;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Polynomial)) {
			return false;
		}
		Polynomial that = (Polynomial) o;
		int[] local = this.exponents;
		int[] other = that.exponents;

		return Arrays.areEqual(local, other);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(this.exponents);
	}

}
