/*
 * Gson reads the JSON key "success" into result, so the Kotlin name differs from the wire name.
 */
package com.example.data.models.ys

import com.google.gson.annotations.SerializedName

data class YsResponse(
    @SerializedName("success") val result: Boolean
)
