/*
 * Scales a boxed value with integer division; percentOf(3, 1080, 100) is 32.
 */
package app.cms.holder;

public final class PercentUtils {

    public static int percentOf(Integer x, int percent, int decimal) {
        return x * percent / decimal;
    }

}
