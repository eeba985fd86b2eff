/*
 * Wraps a single ids string set once through the constructor.
 */
package com.torlanix.data.model.salepage;

public class SkuPostRawData {
    private String ids;

    public SkuPostRawData(String ids) {
        this.ids = ids;
    }
}
