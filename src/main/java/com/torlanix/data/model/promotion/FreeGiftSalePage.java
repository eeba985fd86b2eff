package com.torlanix.data.model.promotion;

import com.torlanix.data.model.salepage.SalePageImage;

import java.util.ArrayList;

/**
 * A free-gift sale page (webapi SalePage/GetIsGiftSalePage): return code, message and the gift's
 * title, short description (HTML list) and images.
 */
public class FreeGiftSalePage {

    public String ReturnCode;
    public String Message;
    public FreeGiftSalePageData Data;

    public FreeGiftSalePage() {
    }

    /** The gift sale page itself. */
    public static class FreeGiftSalePageData {
        public String Title;
        public String ShortDescription;
        public ArrayList<SalePageImage> ImageList;

        public FreeGiftSalePageData() {
        }
    }
}
