/*
 * Notification screen tabs, each with a fixed position number: 0, 1 or 2.
 */
package com.torlanix.notify;

public enum NotifyTab {
    NormalMessage(0),
    MemberMessage(1),
    Announcement(2);

    private int mPosition;
    NotifyTab(int position) {
        mPosition = position;
    }
    public int getPosition() {
        return mPosition;
    }
}
