/*
 * Holds one int constant, which javac copies into every class using it.
 */
package app.resources;

public final class InfoIds {
  public static final int info = 2131755009;
}
