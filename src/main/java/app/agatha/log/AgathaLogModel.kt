package app.agatha.log

import agatha.AgathaEventData
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * One stored Agatha event with the meta data it was logged under; rows of one [metaId] are sent
 * together.
 */
@Entity
@TypeConverters(JsonListConverter::class)
class AgathaLogModel(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @JvmField val logId: Long,
    @JvmField val metaId: String?,
    @JvmField val event: String?,
    @JvmField val timestamp: Long,
    @JvmField val data: List<AgathaEventData>?,
    @JvmField val lang: String,
    @JvmField val appVersionSha: String,
    @JvmField val appVersion: String,
    @JvmField val shopId: String,
    @JvmField val market: String,
    @JvmField val env: String,
    @JvmField val guid: String?,
    @JvmField val userId: String?,
    @JvmField val osVersion: String,
    @JvmField val deviceName: String,
    @JvmField val platform: String?,
)
