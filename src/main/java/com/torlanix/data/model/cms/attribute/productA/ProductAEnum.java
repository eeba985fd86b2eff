/*
 * Declares two constants, salePageId and categoryId, carrying no fields or behavior.
 */
package com.torlanix.data.model.cms.attribute.productA;

public enum ProductAEnum {
    salePageId,
    categoryId,

}
