/*
 * Loads one RecordSet by key and headers, or returns null when none is found.
 */
package app.records

import cache.RecordSet
import header.CommonHeaders

interface RecordLoader {

    fun loadRecord(key: String?, headers: CommonHeaders?): RecordSet?

}
