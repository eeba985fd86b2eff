/*
 * Wraps an error message string so it can be passed as an event.
 */
package com.torlanix.event;

public class ErrorHandle {
    public String mMessage;

    public ErrorHandle(String newMessage) {
        mMessage = newMessage;
    }
}
