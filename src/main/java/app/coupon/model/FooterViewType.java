/*
 * Reports the constant view type 4 and holds no state.
 */
package app.coupon.model;

public class FooterViewType implements ViewTypeSource {

    @Override
    public int getViewType() {
        return 4;
    }
}
