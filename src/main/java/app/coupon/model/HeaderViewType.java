/*
 * Reports the constant view type 0 and holds no state.
 */
package app.coupon.model;

public class HeaderViewType implements ViewTypeSource {

    @Override
    public int getViewType() {
        return 0;
    }
}
