/*
 * Immutable holder for app identifiers, a token, version details and a debug flag; it contains no
 * logic.
 */
package com.example.data.models.config

data class BuildConfigDataDTO(
    val appId: String,
    val realAppId: String,
    val appToken: String,
    val exceptionHandlerUrlKey: String,
    val versionName: String,
    val versionCode: Int,
    val isDebug: Boolean,
)
