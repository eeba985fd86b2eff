/*
 * Names four countdown units, from largest to smallest: day, hour, minute, second.
 */
package com.torlanix.views.timer;

public enum CountdownUnit {
    Day,
    Hour,
    Minute,
    Second
}
