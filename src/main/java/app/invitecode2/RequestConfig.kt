/*
 * Declares a class built from a single integer, with no members.
 */
package app.invitecode2

class RequestConfig(t: Int)
