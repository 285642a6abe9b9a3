/*
 * Pairs a locale with an advertising id, both non-null strings with default JSON names.
 */
package com.example.data.models.ys

data class YsDeviceInfoDTO(
    val locale: String,
    val advertisingId: String
)
