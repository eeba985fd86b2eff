package com.torlanix.data.model.cytero;

import java.util.ArrayList;

/**
 * Coupons grouped by shop, as the saved promotion list holds them.
 */
public class CyteRoShopCyteRoList {

    public ArrayList<CyteRoShopCyteRo> ShopCyteRoList;
}
