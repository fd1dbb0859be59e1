package com.ralbetro.mca

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.preference.PreferenceManager
import app.service.AppServiceHub
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** MainViewModel's (Kotlin) name for the update checker; the Java callers name it UpdateChecker. One class. */
typealias UpdateManager = UpdateChecker

/** The installed app's version as the update checker reads it from the package manager. */
class AppVersion(@JvmField val versionName: String?, @JvmField val versionCode: Long)

/** Reads a cached release: the GitHub latest-release JSON, as ReleaseFeed parses it (McaServiceHub.fetchLatestRelease). */
object ReleaseInfoParser {
    @JvmStatic
    fun parse(json: String): GitHubRelease = ReleaseFeed.parseRelease(json)
}

/**
 * The app update checker (MainViewModel builds it over its update host, AppServiceHub kind 8 whose primary is
 * the application, and the view model scope). The members here are the ones its callers read: the host the
 * Java actions post to (ChatActionLambda 8-10, ActionFunction default, ChatActionHandler 2), the three task
 * handles they guard launches with, the cached candidate and file, the scope, the preferences and the installed
 * version (MainViewModel's init).
 *
 * Not written yet (their callers stay in error): startCheck(Boolean), checkNow(), the `state` holder with
 * modify(...), applyRelease(release, channel) and the `channel` the view model passes (the rules that pick a
 * release's APK / checksum asset and a block reason are not in the code).
 *
 * The preferences are the application's default preferences: the code names the keys (auto_check_enabled,
 * last_checked_at, release_json, verified_asset, verified_sha256) but no file for them.
 */
class UpdateChecker(@JvmField val host: AppServiceHub, scope: CoroutineScope) {
    @JvmField
    val scope: k4.a_2 = scope as? k4.a_2 ?: k4.a_2(scope.coroutineContext)

    @JvmField
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(host.primary as Context)

    /** prefs under the name the view model reads. */
    val preferences: SharedPreferences get() = prefs

    val appVersion: AppVersion = readAppVersion(host.primary as Context)

    @JvmField
    var checkTask: dh.p1_2? = null

    @JvmField
    var retryTask: dh.p1_2? = null

    @JvmField
    var manualCheckTask: dh.p1_2? = null

    /** The release offer the last check (or the cached release) gave; ChatActionLambda 9/10 download and install it. */
    @JvmField
    var cachedCandidate: AppUpdateCandidate? = null

    /** The downloaded APK, when one is known (ChatActionLambda 10 falls back to filesDir/updates/<asset name>). */
    @JvmField
    var cachedFile: File? = null

    /** The release the view model restored from the cached release JSON. */
    var latestRelease: Any? = null

    private companion object {
        fun readAppVersion(context: Context): AppVersion {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            @Suppress("DEPRECATION")
            val code = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
            return AppVersion(info.versionName, code)
        }
    }
}
