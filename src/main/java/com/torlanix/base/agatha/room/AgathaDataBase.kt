/*
 * A Room database for the event table, reached through a single instance that is built lazily for
 * the whole process. getDatabase takes a lock on the companion, builds the database on the first
 * call and returns the cached instance after that. Schema changes without a migration drop and
 * recreate the tables.
 */
package com.torlanix.base.agatha.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.agatha.log.AgathaLogDao
import app.agatha.log.AgathaLogModel

@Database(entities = [AgathaLogModel::class], version = 1, exportSchema = false)
abstract class AgathaDataBase : RoomDatabase() {
    abstract fun agathaDao(): AgathaLogDao

    companion object {
        @Volatile
        private var INSTANCE: AgathaDataBase? = null
        fun getDatabase(context: Context): AgathaDataBase {
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    // The application context keeps the database from holding on to whatever
                    // Activity or Service was passed in.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        AgathaDataBase::class.java,
                        "agatha-db"
                    )
                        .fallbackToDestructiveMigration()
                        .build()
                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
