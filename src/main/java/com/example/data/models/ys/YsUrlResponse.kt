/*
 * Wraps one nested object, so Gson expects the JSON key "result" to hold a YsUrlResult.
 */
package com.example.data.models.ys

data class YsUrlResponse(
    val result: YsUrlResult
)
