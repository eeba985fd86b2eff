/*
 * Scales baseSize by percentage over percent with truncating integer division, then adds offset.
 */
package app.cms.holder;

public final class PercentCalculator {

    public static int scaleWithOffset(Integer percentage, int baseSize, int percent, int offset) {
        int scaled = percentage * baseSize / percent;
        return scaled + offset;
    }
}
