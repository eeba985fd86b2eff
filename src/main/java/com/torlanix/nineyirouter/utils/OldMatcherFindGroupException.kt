/*
 * Declares an IllegalArgumentException subtype with no message or fields of its own.
 */
package com.torlanix.nineyirouter.utils

class OldMatcherFindGroupException : IllegalArgumentException()
