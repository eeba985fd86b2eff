/*
 * Gson target for a page's metadata: a nested title and description, plus a page name.
 */
package com.torlanix.data.model.cms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageMetaData {
    @SerializedName("pageContent")
    @Expose
    private PageContent pageContent;


    public PageContent getPageContent() {
        return pageContent;
    }

    public static class PageContent {
        @SerializedName("pageDesc")
        @Expose
        private String pageDesc;
        @SerializedName("pageTitle")
        @Expose
        private String pageTitle;


        public String getPageDesc() {
            return pageDesc;
        }

        public String getPageTitle() {
            return pageTitle;
        }
    }

    /**
     * pageName has no accessor, but Gson still fills it by reflection even though it is declared
     * after the nested class.
     */
    @SerializedName("pageName")
    @Expose
    private String pageName;
}
