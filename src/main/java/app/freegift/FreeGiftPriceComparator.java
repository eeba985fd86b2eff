/*
 * Orders FreeGift objects by ascending TotalPrice; the adapter argument is ignored, and the raw
 * Object parameters are cast, so any other type throws ClassCastException.
 */
package app.freegift;

import com.torlanix.data.model.promotion.FreeGift;

import java.util.Comparator;

public class FreeGiftPriceComparator implements Comparator {
    public FreeGiftPriceComparator(FreeGiftAdapter adapter) {
    }

    @Override
    public int compare(Object first, Object second) {
        return ((FreeGift)first).TotalPrice.compareTo(((FreeGift)second).TotalPrice);
    }
}
