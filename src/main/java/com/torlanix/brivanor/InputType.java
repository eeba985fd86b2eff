/*
 * Lists the input kinds a field can use: text, date-time or drop-down.
 */
package com.torlanix.brivanor;

public enum InputType {
    Text,
    DateTime,
    DropDownList
}
