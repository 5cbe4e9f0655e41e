/*
 * Room access to the xueAd table: read all rows, find one by adId, update, insert, and clear the
 * table.
 */
package app.ad.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AdDao {
    @Query("SELECT * FROM xueAd")
    fun getAll(): List<AdRoomData?>?

    @Query("SELECT * FROM xueAd WHERE adId = :id")
    fun findById(id: Long): AdRoomData?

    @Update
    fun update(adRoomData: AdRoomData?)

    /**
     * REPLACE means inserting an existing adId overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(adRoomData: AdRoomData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(adRoomData: List<AdRoomData>)

    @Query("DELETE FROM xueAd")
    fun removeAll()
}
