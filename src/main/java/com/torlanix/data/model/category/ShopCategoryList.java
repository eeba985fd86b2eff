package com.torlanix.data.model.category;

import java.util.ArrayList;

/**
 * Body of the shop category list call (GetShopCategoryListV2): the shop's categories, each with
 * its level and whether it has children.
 */
public class ShopCategoryList {
    public ArrayList<Category> List;
}
