/*
 * Room database holding the ad table; its `database` getter builds the instance lazily and returns
 * null while no context can be obtained.
 */
package com.fenvetia.bedrock.helper.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.util2.ActivityUtils
import app.ad.room.AdDao
import app.ad.room.AdRoomData

@Database(entities = [AdRoomData::class], version = 1)
abstract class XueDatabase : RoomDatabase() {

    companion object {
        /**
         * Volatile, together with the second null check inside the lock, lets threads that skip
         * the lock see a fully built instance, so only one database is ever created.
         */
        @Volatile
        private var instance: XueDatabase? = null

        @JvmStatic
        val database: XueDatabase?
            get() {
                if (instance == null) {
                    synchronized(XueDatabase::class.java) {
                        if (instance == null) {
                            // When no context is available, instance stays null and the getter
                            // returns null; the next call tries again.
                            val context = ActivityUtils.getContext()

                            if (context != null) {
                                // allowMainThreadQueries means DAO calls made on the UI thread do
                                // not throw.
                                instance = Room.databaseBuilder(context, XueDatabase::class.java, "17xue_br").allowMainThreadQueries()
                                    .fallbackToDestructiveMigration() // 数据库有更新的时候，清掉之前老版本的数据库
                                    .build()
                            }
                        }
                    }
                }
                return instance
            }

        fun reset() {
        }
    }

    /**
     * Room generates the implementation of this accessor from the AdDao interface.
     */
    abstract fun getDao(): AdDao

}
