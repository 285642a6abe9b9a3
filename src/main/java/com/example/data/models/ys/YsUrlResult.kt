/*
 * Holds a single URL that Gson reads from the snake_case key project_redirector_current_url.
 */
package com.example.data.models.ys

import com.google.gson.annotations.SerializedName

data class YsUrlResult(
    @SerializedName("project_redirector_current_url") val projectRedirectorCurrentUrl: String
)
