package com.torlanix.event;

/**
 * Posted on the event bus when back is pressed in the content holder activity, before the
 * activity handles it.
 */
public class ContentHolderBackPressEvent {
}
