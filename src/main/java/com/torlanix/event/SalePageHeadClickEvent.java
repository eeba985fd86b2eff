/*
 * Carries the layout template data of a sale page header that was clicked, so the receiver knows
 * which template was tapped.
 */
package com.torlanix.event;

import com.torlanix.data.model.layout.LayoutTemplateData;

public class SalePageHeadClickEvent {
    public LayoutTemplateData mLayoutTemplateData;

    public SalePageHeadClickEvent(LayoutTemplateData layoutTemplateData) {
        mLayoutTemplateData = layoutTemplateData;
    }

    public LayoutTemplateData getLayoutTemplateData() {
        return mLayoutTemplateData;
    }
}
