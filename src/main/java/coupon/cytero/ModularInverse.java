/*
 * Computes modular inverses of multiword integers held as 32-bit words, least significant word
 * first, using the Nat helpers. modInverse keeps u ≡ x·uAccumulator and v ≡ x·vAccumulator modulo
 * the modulus. It subtracts the smaller from the larger and strips factors of two until one side
 * reaches 1, and that side's accumulator is then the inverse.
 */
package coupon.cytero;

import org.spongycastle.math.raw.Nat;

public abstract class ModularInverse {
    // Writes the value to the output, negated modulo the modulus when the count is negative.
    public static void copyWords(int[] modulus, int count, int[] value, int[] result) {
        // A negative count marks a negative accumulator, and adding the modulus once brings it
        // into range.
        if (count < 0) {
            Nat.add(modulus.length, value, modulus, result);
        } else {
            System.arraycopy(value, 0, result, 0, modulus.length);
        }
    }

    // Shifts out the trailing zero bits of value and halves the accumulator as often, modulo the modulus.
    public static int shiftRightWords(int[] modulus, int[] value, int wordCount, int[] accumulator, int count) {
        int length = modulus.length;
        int shift = 0;
        // value must be nonzero, or this loop never ends; each pass moves every word down one
        // place.
        while (value[0] == 0) {
            int index = wordCount;
            int carry = 0;
            while (--index >= 0) {
                int word = value[index];
                value[index] = carry;
                carry = word;
            }
            shift += 32;
        }
        int lowest = value[0];
        int zeroBits = 0;
        while ((lowest & 1) == 0) {
            lowest >>>= 1;
            zeroBits++;
        }
        // Java masks shift counts to five bits, so carry << -zeroBits equals carry << (32 -
        // zeroBits). Example: zeroBits 3 shifts the carry left 29 places.
        if (zeroBits > 0) {
            int carry = 0;
            while (--wordCount >= 0) {
                int word = value[wordCount];
                value[wordCount] = carry << -zeroBits | word >>> zeroBits;
                carry = word;
            }
            shift += zeroBits;
        }
        for (int step = 0; step < shift; step++) {
            // count is the word above the accumulator and holds its sign. Adding or subtracting
            // the modulus makes an odd accumulator even, which needs an odd modulus. count's low
            // bit then enters the top bit.
            if ((accumulator[0] & 1) != 0) {
                count = (count < 0 ? Nat.addTo(length, modulus, accumulator) : Nat.subFrom(length, modulus, accumulator)) + count;
            }
            int carry = count;
            int index = length;
            while (--index >= 0) {
                int word = accumulator[index];
                accumulator[index] = carry << 31 | word >>> 1;
                carry = word;
            }
        }
        return count;
    }

    // Computes the inverse of x modulo the given modulus with a binary extended Euclidean algorithm.
    public static void modInverse(int[] modulus, int[] x, int[] result) {
        int length = modulus.length;
        if (Nat.isZero(length, x)) {
            throw new IllegalArgumentException("'x' cannot be 0");
        }
        boolean isOne = Nat.isOne(length, x);
        int vCount = 0;
        if (isOne) {
            System.arraycopy(x, 0, result, 0, length);
            return;
        }
        int[] u = new int[length];
        System.arraycopy(x, 0, u, 0, length);
        int[] uAccumulator = new int[length];
        uAccumulator[0] = 1;
        int uCount;
        // Example with modulus 7 and x 4: two zero bits are shifted out, uAccumulator goes 1, -3
        // (count -1), then 2, and the result is 2, since 4·2 = 8 ≡ 1.
        if ((1 & u[0]) == 0) {
            uCount = shiftRightWords(modulus, u, length, uAccumulator, 0);
        } else {
            uCount = 0;
        }
        if (Nat.isOne(length, u)) {
            copyWords(modulus, uCount, uAccumulator, result);
            return;
        }
        int[] v = new int[length];
        System.arraycopy(modulus, 0, v, 0, length);
        int[] vAccumulator = new int[length];
        int wordCount = length;
        while (true) {
            int last = wordCount - 1;
            if (u[last] == 0 && v[last] == 0) {
                wordCount = last;
                continue;
            }
            if (Nat.gte(wordCount, u, v)) {
                Nat.subFrom(wordCount, v, u);
                // The borrow and both counts combine into the sign word of the accumulator
                // difference.
                uCount = shiftRightWords(modulus, u, wordCount, uAccumulator, Nat.subFrom(length, vAccumulator, uAccumulator) - vCount + uCount);
                if (Nat.isOne(wordCount, u)) {
                    copyWords(modulus, uCount, uAccumulator, result);
                    return;
                }
                continue;
            }
            Nat.subFrom(wordCount, u, v);
            vCount = shiftRightWords(modulus, v, wordCount, vAccumulator, Nat.subFrom(length, uAccumulator, vAccumulator) - uCount + vCount);
            if (Nat.isOne(wordCount, v)) {
                copyWords(modulus, vCount, vAccumulator, result);
                return;
            }
        }
    }
}
