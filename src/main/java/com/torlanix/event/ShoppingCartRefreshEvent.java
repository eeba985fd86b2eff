package com.torlanix.event;

/**
 * Posted on the EventBus when the shopping cart's content changed, so a screen that marks the
 * sale pages in the cart (the promotion detail) redraws them.
 */
public class ShoppingCartRefreshEvent {
}
