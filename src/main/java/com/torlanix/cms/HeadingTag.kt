/*
 * Lists heading levels h1 to h3, each paired with its lowercase tag name.
 */
package com.torlanix.cms

enum class HeadingTag(val value: String) {
    H1("h1"),
    H2("h2"),
    H3("h3"),
}
