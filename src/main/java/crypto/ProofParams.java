/*
 * Validates two BigInteger pairs given to the constructor and keeps only the order value.
 */
package crypto;

import java.math.BigInteger;

public class ProofParams {

    public final BigInteger order;

    public ProofParams(BigInteger order, BigInteger p, BigInteger[] v1, BigInteger[] v2, BigInteger g, BigInteger h, int size) {
        checkPair(v1, "v1");
        checkPair(v2, "v2");
        this.order = order;
        BigInteger v1First = v1[0];
        BigInteger v1Second = v1[1];
        BigInteger v2First = v2[0];
        BigInteger v2Second = v2[1];
    }

    /**
     * Rejects a null array, a length other than two, or a null element, and names the argument in
     * the message.
     */
    public static void checkPair(BigInteger[] v, String name) {
        if (v == null || v.length != 2 || v[0] == null || v[1] == null) {
            throw new IllegalArgumentException("'" + name + "' must consist of exactly 2 (non-null) values");
        }
    }
}
