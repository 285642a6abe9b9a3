package com.example.data.models

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Both fields default to null, so FunnelInfo() is a valid empty instance.
 */
data class FunnelInfo(
    @JsonName("app_push_enabled")
    val appPushEnabled: Int? = null,

    val uuid: String? = null
)
