/*
 * Groups six int constants; the three badge gravity values run 2132082698 to 2132082700, with no
 * top-end counterpart here.
 */
package app.resources;

public final class RoutingBadgeIds {
  public static final int routing_base = 2132082692;

  public static final int routing_router = 2132082695;

  public static final int standalone_badge = 2132082697;

  public static final int standalone_badge_gravity_bottom_end = 2132082698;

  public static final int standalone_badge_gravity_bottom_start = 2132082699;

  public static final int standalone_badge_gravity_top_start = 2132082700;
}
