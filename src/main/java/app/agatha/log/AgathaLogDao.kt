package app.agatha.log

import agatha.AgathaLog
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The stored Agatha events, read oldest first.
 */
@Dao
interface AgathaLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(log: AgathaLogModel)

    /** Callers check [count] first: on an empty table there is no row to return. */
    @Query("SELECT * FROM AgathaLogModel ORDER BY timestamp ASC LIMIT 1")
    suspend fun getOldest(): AgathaLogModel

    @Query("SELECT COUNT(*) FROM AgathaLogModel")
    suspend fun count(): Long

    @Query("SELECT event, timestamp, data FROM AgathaLogModel WHERE metaId = :metaId ORDER BY timestamp ASC LIMIT :limit")
    suspend fun getRecentByMetaId(metaId: String?, limit: Int): List<AgathaLog>

    @Query("DELETE FROM AgathaLogModel WHERE id IN (SELECT id FROM AgathaLogModel WHERE metaId = :metaId ORDER BY timestamp ASC LIMIT :limit)")
    suspend fun deleteOldestByMetaId(metaId: String?, limit: Int)
}
