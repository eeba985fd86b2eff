package com.torlanix.router

import app.router.log.groupValue
import java.net.URL
import java.util.regex.Pattern

/**
 * The value of the named group [groupName] when this whole string matches [pattern]; null when it
 * does not match or has no such group. A URL is matched by its path, as [matchesUrlPath] tests it,
 * so a query (?layout=app) does not end up in the group.
 */
fun String.matchGroup(pattern: Pattern, groupName: String = "id"): String? =
    pattern.matcher(runCatching { URL(this).path }.getOrDefault(this)).groupValue(groupName)

/**
 * The value of the named group [groupName] when the whole [input] matches this regex.
 */
fun Regex.matchGroup(input: String, groupName: String = "id"): String? =
    input.matchGroup(toPattern(), groupName)

/**
 * The value of the named group [groupName] when this whole string matches [regex].
 */
fun String.getRegexValue(regex: Regex, groupName: String): String? =
    matchGroup(regex.toPattern(), groupName)
