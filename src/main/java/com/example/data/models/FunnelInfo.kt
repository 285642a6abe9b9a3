/*
 * Holds a nullable Int read from the JSON key app_push_enabled and a nullable uuid.
 */
package com.example.data.models

import com.google.gson.annotations.SerializedName

data class FunnelInfo(
    @SerializedName("app_push_enabled")
    val appPushEnabled: Int? = null,

    val uuid: String? = null
)
