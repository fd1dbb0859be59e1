package com.ralbetro.mca

/*
 * The app update state under the names MainViewModel (first commit) builds it with: its UpdateState is the
 * Java AppUpdateState (ChatWorkerUtils.createInitialAppState takes the view model's update state as its
 * initialAppUpdateState: AppUpdateState). The Kotlin currentVersion / currentBuild / lastCheckedAt /
 * verifiedSha256 are AppUpdateState's currentVersionName / currentVersionCode / lastCheckedAtMillis /
 * apkSha256. The update checker it comes from (UpdateManager, the Java callers' UpdateChecker) is not
 * written yet.
 */
typealias UpdateState = AppUpdateState

/**
 * The state before any check: the installed version (none reads as "", as the mask form's default) and the
 * check settings, every other field at its default.
 */
fun UpdateState(currentVersion: String?, currentBuild: Long, autoCheckEnabled: Boolean, lastCheckedAt: Long): AppUpdateState =
    AppUpdateState(
        currentVersion ?: "", currentBuild, autoCheckEnabled, null, null, null, null, null, 0L, null, false, lastCheckedAt, null,
        0x8 or 0x10 or 0x20 or 0x40 or 0x80 or 0x100 or 0x200 or 0x400 or 0x10000,
    )

/** A copy with another status, message or verified APK checksum; every other field kept (AppUpdateState.copy). */
fun AppUpdateState.copy(
    status: AppUpdateStatus = this.status,
    message: String? = this.message,
    verifiedSha256: String? = this.apkSha256,
): AppUpdateState = AppUpdateState.copy(
    this, autoCheckEnabled, status, verifiedSha256, downloadedBytes, downloadTotalBytes, downloadSpeedBytesPerSecond,
    downloadRemainingSeconds, message, 0x4 or 0x400 or 0x800 or 0x1000 or 0x2000 or 0x4000,
)
