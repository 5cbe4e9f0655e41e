/*
 * Room access to the study table, shaped like AdDao: list all, find by id, update, replacing
 * inserts, and clearing rows.
 */
package app.study.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface StudyDao {
    @Query("SELECT * FROM study")
    fun getAll(): List<StudyData>?

    @Query("SELECT * FROM study WHERE id = :id")
    fun findById(id: Long): StudyData?

    @Update
    fun update(studyData: StudyData?)

    /**
     * REPLACE overwrites any row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(studyData: StudyData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(studyData: List<StudyData>)

    @Query("DELETE FROM study")
    fun removeAll()
}
