/*
 * Models a reply with status, message, an integer update level, a version string, notes and a url;
 * three of these fields read snake_case JSON keys.
 */
package com.example.data.models

import com.google.gson.annotations.SerializedName

data class UpdateInfoDTO(
    val status: Boolean,
    val message: String,
    @SerializedName("update_level")
    val updateLevel: Int,
    @SerializedName("current_version")
    val currentVersion: String,
    @SerializedName("version_notes")
    val versionNotes: String,
    val url: String
)
