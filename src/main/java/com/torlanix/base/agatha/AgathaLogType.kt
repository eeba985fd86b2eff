/*
 * Kinds of logged events, each paired with its lowercase string value.
 */
package com.torlanix.base.agatha

enum class AgathaLogType(val value: String) {
    Webview("webview"),
    Request("request"),
    Image("image"),
    Video("video")
}
