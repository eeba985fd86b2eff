package galois;

/**
 * 此接口表示以不可約多項式Θ構成的擴展體。
 */
public interface PolynomialField extends FiniteField {
	/**
	 * 取得不可約多項式Θ
	 */
	Polynomial getPolynomial();
}
