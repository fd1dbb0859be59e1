package com.ralbetro.mca

import app.imageengine.DownloadRequest
import java.security.MessageDigest

/**
 * The name a request's partial download is kept under (the video model downloader writes it as
 * ".<partFileName>.part" beside the target): the file name, made safe for a file system, plus
 * the first 12 hex digits of the SHA-256 of the source (repository, revision and path), so a retry
 * of the same request resumes the same partial file and another source never does.
 */
val DownloadRequest.partFileName: String
    get() {
        val safeName = fileName.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "download" }
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("$modelId\n$revision\n$path".toByteArray(Charsets.UTF_8))
        val hex = StringBuilder(12)
        for (i in 0 until 6) {
            val value = digest[i].toInt() and 0xff
            hex.append(Character.forDigit(value ushr 4, 16)).append(Character.forDigit(value and 0xf, 16))
        }
        return "$safeName.$hex"
    }
