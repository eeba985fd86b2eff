/*
 * Named integer id constants with fixed, consecutive literal values, one per name.
 */
package app.resources8;

public final class ThemeIds {
    public static final int bg_sidebar_card = 2131755008;

    public static final int info = 2131755009;

    public static final int theme_json = 2131755010;

    public static final int theme_json_old = 2131755011;

}
