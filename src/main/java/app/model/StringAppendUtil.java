/*
 * Appends value and c, then returns the builder's whole contents; a null value appends "null".
 */
package app.model;

public final class StringAppendUtil {

    public static String append(StringBuilder builder, Integer value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

}
