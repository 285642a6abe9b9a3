/*
 * Holds an id and action type, timestamped in milliseconds at construction unless a time is
 * passed.
 */
package com.example.data.models

import model.EActionType as ActionType

data class FunnelActionDTO(
    val id: Long,
    val actionType: ActionType,
    val time: Long = System.currentTimeMillis()  // Auto-filled with current time
)
