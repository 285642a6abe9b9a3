package com.example.data.models

import com.google.gson.annotations.SerializedName as JsonName

/**
 * All fields are non-null without defaults, so each must be supplied on construction.
 */
data class UpdateInfoDTO(
    val status: Boolean,
    val message: String,
    @JsonName("update_level")
    val updateLevel: Int,
    @JsonName("current_version")
    val currentVersion: String,
    @JsonName("version_notes")
    val versionNotes: String,
    val url: String
)
