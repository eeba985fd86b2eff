/*
 * Returns (first + second) * multiplier, since Integer.hashCode(int) returns first unchanged; for
 * example, 3, 4, 31 gives 217, and overflow wraps.
 */
package app.resources8;

public final class HashUtils {
    public static int combineHash(int first, int second, int multiplier) {
        return (Integer.hashCode(first) + second) * multiplier;
    }
}
