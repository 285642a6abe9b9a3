package com.example.general.data.local.funnel

import androidx.room.Entity
import androidx.room.PrimaryKey
import model.EActionType as FunnelActionType

/**
 * An id of 0 makes Room generate the key on insert.
 */
@Entity(tableName = "funnel_actions")
data class FunnelActionEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val actionType: FunnelActionType,
    val time: Long = System.currentTimeMillis()
)
