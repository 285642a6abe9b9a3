/*
 * Room queries over the funnel_actions table: insert, delete, a stream of every row ordered oldest
 * first, and removal of the newest row at or after a given time.
 */
package com.example.general.data.local.funnel

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface FunnelActionsDao {

    /**
     * REPLACE overwrites a row whose id already exists, and an id of 0 lets Room assign a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAction(vararg action: FunnelActionEntity)

    @Delete
    suspend fun deleteAction(action: FunnelActionEntity)

    @Query("SELECT * FROM funnel_actions ORDER BY time ASC")
    fun getActionsStream(): Flow<List<FunnelActionEntity>>

    @Query("DELETE FROM funnel_actions WHERE id = :id")
    suspend fun removeActionById(id: Long)

    @Query("SELECT * FROM funnel_actions WHERE time >= :time ORDER BY time DESC LIMIT 1")
    suspend fun getLastActionByTime(time: Long): FunnelActionEntity?

    @Transaction
    suspend fun removeLastActionByTime(time: Long) {
        // Lookup and delete run in one transaction, and when no row's time is at or after the
        // bound nothing is removed.
        val actionToRemove = getLastActionByTime(time) ?: return
        removeActionById(actionToRemove.id)
    }
}
