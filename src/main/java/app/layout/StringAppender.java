/*
 * Appends a Boolean and then a delimiter to the builder, and returns the builder's full text so
 * far.
 */
package app.layout;

public final class StringAppender {
    public static String appendValues(StringBuilder sb, Boolean aBoolean, char delimiter) {
        sb.append(aBoolean);
        sb.append(delimiter);
        return sb.toString();
    }
}
