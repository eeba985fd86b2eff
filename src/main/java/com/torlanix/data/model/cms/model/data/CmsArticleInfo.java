/*
 * Mutable holder pairing article content text with an alignment string. Both fields are set and
 * read through plain accessors and stay null until set.
 */
package com.torlanix.data.model.cms.model.data;

public class CmsArticleInfo {
    private String content;
    private String align;

    public String getAlign() {
        return this.align;
    }

    public String getContent() {
        return this.content;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public void setContent(String content) {
        this.content = content;
    }


}
