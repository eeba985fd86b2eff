/*
 * Names matched against the Type strings of renew and upgrade conditions.
 */
package com.torlanix.brivanor.v2.level;

public enum MemberConditionType {
    TradesSum,
    OneDayTradesSum
}
