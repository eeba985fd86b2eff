/*
 * Holds a single int constant, numbered above both other id tables.
 */
package app.resources5;

public final class RouterIds {
  public static final int routing_router = 2132082695;
}
