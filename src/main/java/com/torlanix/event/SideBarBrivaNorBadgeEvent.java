package com.torlanix.event;

/**
 * Posted on the EventBus when the member's data changed (saved after a login, cleared at logout),
 * so the side bar refreshes its member badge.
 */
public class SideBarBrivaNorBadgeEvent {
}
