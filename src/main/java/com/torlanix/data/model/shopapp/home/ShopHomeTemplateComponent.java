package com.torlanix.data.model.shopapp.home;

/**
 * One component of the shop's home page template, as the template JSON names it.
 */
public class ShopHomeTemplateComponent {

    /** The component's kind, which picks the home section that shows it. */
    public String ComponentName;

    /** The ad code that the component reports under; blank means its name is used. */
    public String AdCode;
}
