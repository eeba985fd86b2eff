/*
 * Names the two ways a search result load can run: NORMAL or LOAD_MORE.
 */
package com.torlanix.search.result

enum class SearchResultLoadMode {
    NORMAL,
    LOAD_MORE
}
