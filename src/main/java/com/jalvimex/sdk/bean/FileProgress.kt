/*
 * Download progress of one file; Long byte counts fit files beyond two gigabytes.
 */
package com.jalvimex.sdk.bean

data class FileProgress(
    val file_name: String,
    val downloaded_bytes: Long,
    val total_bytes: Long
)
