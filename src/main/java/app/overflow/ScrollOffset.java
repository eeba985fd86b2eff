/*
 * Mutable holder for a single floating-point scroll offset value.
 */
package app.overflow;

public class ScrollOffset {

    public float offset;

    public ScrollOffset(float offset) {
        this.offset = offset;
    }

}
