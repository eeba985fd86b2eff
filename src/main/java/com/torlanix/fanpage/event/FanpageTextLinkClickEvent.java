package com.torlanix.fanpage.event;

/**
 * Tap on a link inside a fan page post's text or photo, carrying the link's URL.
 */
public class FanpageTextLinkClickEvent {

    public String url;

    public FanpageTextLinkClickEvent(String url) {
        this.url = url;
    }
}
