/*
 * Selects which CMS page a CmsView loads: main, hidden or custom.
 */
package com.torlanix.cms;

public enum PageType2 {
    MainPage,
    HiddenPage,
    CustomPage
}
