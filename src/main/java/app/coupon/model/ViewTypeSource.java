/*
 * Contract for objects that report an int view type.
 */
package app.coupon.model;

public interface ViewTypeSource {
    int getViewType();
}
