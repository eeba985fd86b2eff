/*
 * A RecordLoader that can also list the keys referenced by given records.
 */
package app.records

import cache.RecordSet
import header.CommonHeaders

interface RecordSource : RecordLoader {

    fun getReferencedKeys(records: Collection<RecordSet>?, headers: CommonHeaders?): Set<String>

}
