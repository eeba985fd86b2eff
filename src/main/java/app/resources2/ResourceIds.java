/*
 * Holds integer resource ids for XML resources as static fields; nine are assigned where they are
 * declared and one in a static block.
 */
package app.resources2;

public final class ResourceIds
{
	public final static int file_provider_paths = 0x7f150000;
	public final static int network_security_config = 0x7f150002;

	public final static int routing_base = 0x7f150004;

	/**
	 * Because this is assigned in the static block, it is not a compile-time constant: it cannot
	 * be a switch case label, and callers read it at run time rather than inlining the value.
	 */
	public final static int routing_coupon;

	public final static int routing_router = 0x7f150007;

	public final static int searchable = 0x7f150008;
	public final static int standalone_badge = 0x7f150009;
	public final static int standalone_badge_gravity_bottom_end = 0x7f15000a;
	public final static int standalone_badge_gravity_bottom_start = 0x7f15000b;
	public final static int standalone_badge_gravity_top_start = 0x7f15000c;

	static {
		routing_coupon = 0x7f150005;
	}
}
