/*
 * Named integer id constants with fixed literal values, one per menu name. Values rise in
 * declaration order but skip some numbers, for example 2131558402 and 2131558403, so check any new
 * value against those listed.
 */
package app.resources8;

public final class MenuIds {
    public static final int basic_menu = 2131558400;

    public static final int close_menu = 2131558401;

    public static final int example_menu = 2131558404;

    public static final int example_menu2 = 2131558405;

    public static final int member_level_menu = 2131558407;

    public static final int new_o2o_map_menu = 2131558410;

    public static final int notify_menu = 2131558411;

    public static final int product_share_menu = 2131558412;

    public static final int px_sale_page_list_menu = 2131558413;

    public static final int referee_menu = 2131558414;

    public static final int reload_menu = 2131558415;

    public static final int setting_menu = 2131558416;

    public static final int share_menu = 2131558417;

    public static final int webview_menu = 2131558418;

}
