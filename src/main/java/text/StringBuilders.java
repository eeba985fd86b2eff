/*
 * Creates a new StringBuilder that already holds a single given character.
 */
package text;

public final class StringBuilders {
    public static StringBuilder appendChar(char c) {
        return new StringBuilder().append(c);
    }
}
