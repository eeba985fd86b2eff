/*
 * InfoItem with no data that reports view type 1.
 */
package app.infomodule3;

public class HeaderInfoItem
        implements InfoItem {
    @Override
    public int getViewType() {
        return 1;
    }
}
