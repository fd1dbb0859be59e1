/*
 * The checks the app update's download applies (app.importer.downloadAppUpdate): a plain APK file
 * name that stays inside the updates directory, a trusted GitHub release download URL (TrustedUrls,
 * the rule the update's redirects pass too), a SHA-256 given as 64 hex digits (optionally
 * "sha256:"-prefixed, answered lowercase) and the SHA-256 of a file on disk.
 */
package com.ralbetro.mca

import java.io.File

object UpdateSecurity {
    /** A release asset name usable as a file name: letters, digits, '.', '_' and '-', ending in .apk. */
    @JvmField
    val SAFE_FILE_NAME = Regex("^[A-Za-z0-9][A-Za-z0-9._-]{0,127}\\.apk$")

    @JvmStatic
    fun isTrustedGitHubUrl(url: String?): Boolean = url != null && TrustedUrls.isTrusted(url)

    /** The digest as 64 lowercase hex digits, or null when it is not a SHA-256 value. */
    @JvmStatic
    fun normalizeSha256(value: String?): String? = app.agent6.HashUtils.normalizeSha256(value)

    @JvmStatic
    fun sha256Of(file: File): String = app.hashing.sha256Of(file)
}

/** The candidate's APK asset. */
val AppUpdateCandidate.asset: GitHubReleaseAsset? get() = apkAsset

/** The asset's size in bytes. */
val GitHubReleaseAsset.size: Long get() = sizeBytes

/** Where the asset's API URL redirects (a trusted download URL), or null. */
fun AssetRedirectResolver.resolve(asset: GitHubReleaseAsset): String? = resolveRedirectUrl(asset)
