/*
 * Models a prime field by its characteristic alone. The degree is 1, and two instances are equal
 * and hash alike when their characteristics are equal, so a new PrimeField of 2 equals
 * GaloisFields.binaryField.
 */
package galois;

import java.math.BigInteger;

/**
 * 表 F<sub>p</sub> = $\mathbb{Z}$ / (p) ，
 */
public class PrimeField implements FiniteField {
	public final BigInteger characteristic;

	/**
	 * 創建新的質數體
	 * @param characteristic 該體的特徵
	 */
	public PrimeField(BigInteger characteristic) {
		this.characteristic = characteristic;
	}

	@Override
	public BigInteger getCharacteristic() {
		return characteristic;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PrimeField)) {
			return false;
		}
		PrimeField that = (PrimeField) o;
		return this.characteristic.equals(that.characteristic);
	}

	@Override
	public int hashCode() {
		return characteristic.hashCode();
	}

	@Override
	public int getDegree() {
		return 1;
	}
}
