package com.torlanix.data.model.brand;

/**
 * One link of the customized brand identity: the text shown and the URL it opens.
 */
public class CustomizeBrandSetting {
    public String DisplayText;
    public String Url;
}
