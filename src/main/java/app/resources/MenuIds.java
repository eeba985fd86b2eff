/*
 * Declares seven int constants with gaps between values, so no menu value can be derived by adding
 * an offset to another.
 */
package app.resources;

public final class MenuIds {
  public static final int basic_menu = 2131558400;

  public static final int close_menu = 2131558401;

  public static final int example_menu = 2131558404;

  public static final int example_menu2 = 2131558405;

  public static final int product_share_menu = 2131558412;

  public static final int reload_menu = 2131558415;

  public static final int share_menu = 2131558417;
}
