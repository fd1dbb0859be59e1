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
 * applyRelease (below) reads a release into an offer and a state.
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

    /** The host's update fields as ChatActionHandler's auto-check switch edits them (state.modify(FlagUpdate 0)). */
    @JvmField
    val state: UpdateFieldsEditor = UpdateFieldsEditor(host)

    /**
     * Reads [release] for the installed app: the offer, when the release is newer than the installed version
     * (and, on the stable channel, neither a draft nor a prerelease), and the update state showing it. The
     * state is the one before any check (installed version, the stored check settings) with the release's
     * version, title, notes, page and APK size; a download is offered only when the offer has no block
     * reason, and a block reason is the state's message. An offer without a block reason becomes the
     * cached candidate the download actions use (ChatActionLambda 9/10); otherwise the candidate is cleared.
     *
     * Chosen here, as the code holds no rule for it: the APK asset is the first asset whose name passes
     * UpdateSecurity.SAFE_FILE_NAME; the expected SHA-256 is that asset's digest (GitHub's "sha256:..."
     * digest, normalized); no separate checksum asset is picked (the code names no checksum file).
     */
    /** The release endpoints' fetcher (McaServiceHub kind 1: the proxy and the direct GitHub latest-release URLs). */
    private val releaseSource: McaServiceHub by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { McaServiceHub(1) }

    /** The update host's HTTP client (the release fetcher's), which the APK download (TaskCoroutine 8) goes through too. */
    val httpClient: okhttp3.OkHttpClient get() = (releaseSource.primary as uh.p_2).client

    /**
     * Checks for an app update: ChatActionLambda 8 (checkForAppUpdate) with manual = true, checkNow / b without. While a
     * check runs, a manual request is told to wait (TuningStateReducer 12) and an automatic one does nothing. Otherwise
     * the state shows CHECKING (14) and the check runs off the main thread: the latest release is fetched from the
     * release endpoints, remembered (release_json, last_checked_at) and read into the state by applyRelease, with the
     * verified checksum restored as the view model's init does; an unchanged release (HTTP 304) is read from the
     * remembered JSON. A failure sets ERROR with its own message (the fetcher's texts).
     */
    fun startCheck(manual: Boolean) {
        val running = checkTask
        if (running != null && running.b()) {
            if (manual) {
                host.updateSettings(TuningStateReducer(12))
            }
            return
        }
        host.updateSettings(TuningStateReducer(14))
        val block: suspend CoroutineScope.() -> Unit = { runCheck() }
        checkTask = dh.c0_2.l(scope, kotlinx.coroutines.Dispatchers.IO, null, block, 2)
    }

    /** The automatic check now (ChatActionHandler: switching the automatic check on). */
    fun checkNow() {
        startCheck(false)
    }

    /**
     * checkNow under the name ChatControllerAction kind 1 runs it by (`updateController.refresh()`, a kind no file
     * builds yet). JUDGEMENT: a refresh re-runs the check without the manual request's wait notice.
     */
    fun refresh() {
        checkNow()
    }

    /**
     * The automatic check the chat runner's supplier (StateSupplier 13) runs: only while the automatic check is on
     * (auto_check_enabled). JUDGEMENT: the name is R8's; the two other entry points are the manual check and checkNow.
     */
    fun b() {
        if (prefs.getBoolean("auto_check_enabled", true)) {
            startCheck(false)
        }
    }

    /** Replaces the host's update fields with [transform]'s result. */
    private fun updateState(transform: (AppUpdateFields) -> AppUpdateFields) {
        host.updateSettings(de.Adapt.unary({ fields: Any? -> transform(fields as AppUpdateFields) }))
    }

    private fun runCheck() {
        try {
            val fetched = releaseSource.fetchRelease(null)
            val editor = prefs.edit().putLong("last_checked_at", System.currentTimeMillis())
            if (fetched is FetchedRelease) {
                editor.putString("release_json", fetched.rawJson)
            }
            editor.apply()
            val release = if (fetched is FetchedRelease) {
                fetched.release
            } else {
                prefs.getString("release_json", null)?.takeIf { !it.isBlank() }?.let { ReleaseInfoParser.parse(it) }
            }
            if (release == null) {
                updateState { current ->
                    AppUpdateFields.withAppUpdate(
                        current,
                        AppUpdateState.copy(current.appUpdate, false, AppUpdateStatus.IDLE, null, 0L, 0L, 0L, null, null, 65527),
                    )
                }
                return
            }
            val applied = applyRelease(release, UpdateChannel.STABLE)
            latestRelease = applied.release
            val offer = applied.release
            val assetKey = offer?.let { it.version.tag + "|" + (it.asset?.name ?: "") }
            val state = if (offer?.blockReason == null && assetKey != null && prefs.getString("verified_asset", null) == assetKey) {
                applied.state.copy(verifiedSha256 = prefs.getString("verified_sha256", null))
            } else {
                applied.state
            }
            updateState { current -> AppUpdateFields.withAppUpdate(current, state) }
        } catch (cancelled: kotlinx.coroutines.CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            updateState { current ->
                AppUpdateFields.withAppUpdate(
                    current,
                    AppUpdateState.copy(current.appUpdate, false, AppUpdateStatus.ERROR, null, 0L, 0L, 0L, null, failure.message, 65527),
                )
            }
        }
    }

    fun applyRelease(release: GitHubRelease, channel: UpdateChannel): AppliedRelease {
        val installed = parseSemanticVersion(appVersion.versionName)
        val releaseVersion = ReleaseVersion(release.tagName, parseSemanticVersion(release.tagName))
        val eligible = when (channel) {
            UpdateChannel.STABLE -> !release.draft && !release.prerelease
        }
        @Suppress("UNCHECKED_CAST")
        val asset = (release.assets as List<GitHubReleaseAsset>).firstOrNull { UpdateSecurity.SAFE_FILE_NAME.matches(it.name) }
        val newer = releaseVersion.semantic == null || installed == null ||
            releaseVersion.semantic.compareSemantic(installed) > 0
        val offer = if (eligible && newer) {
            val blockReason = when {
                releaseVersion.semantic == null -> "\u53d1\u5e03\u7248\u672c\u53f7\u65e0\u6cd5\u8bc6\u522b\uff1a" + release.tagName
                installed == null -> "\u5f53\u524d\u5e94\u7528\u7248\u672c\u53f7\u65e0\u6cd5\u8bc6\u522b\uff1a" + (appVersion.versionName ?: "")
                asset == null -> "\u8be5\u53d1\u5e03\u6ca1\u6709\u53ef\u5b89\u88c5\u7684 APK \u6587\u4ef6"
                !UpdateSecurity.isTrustedGitHubUrl(asset.downloadUrl) ->
                    "\u66f4\u65b0 APK \u5730\u5740\u4e0d\u662f\u53d7\u4fe1\u4efb\u7684 GitHub \u5730\u5740\u3002"
                else -> null
            }
            ReleaseOffer(release, releaseVersion, asset, UpdateSecurity.normalizeSha256(asset?.digest), blockReason)
        } else {
            null
        }
        cachedCandidate = if (offer != null && offer.blockReason == null) {
            AppUpdateCandidate(release, releaseVersion.semantic!!, offer.asset, null, offer.expectedSha256)
        } else {
            null
        }
        val state = AppUpdateState(
            appVersion.versionName ?: "", appVersion.versionCode, prefs.getBoolean("auto_check_enabled", true),
            AppUpdateStatus.IDLE, release.tagName, release.name, release.body ?: "", release.htmlUrl,
            asset?.sizeBytes ?: 0L, null, offer != null && offer.blockReason == null, 0L, 0L, 0L, null,
            prefs.getLong("last_checked_at", 0L), offer?.blockReason,
        )
        return AppliedRelease(offer, state)
    }

    private companion object {
        fun readAppVersion(context: Context): AppVersion {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            @Suppress("DEPRECATION")
            val code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
            return AppVersion(info.versionName, code)
        }
    }
}

/**
 * The release channel an update check follows. The Java update state holds no channel and the settings offer
 * none, so there is one: the stable channel, which the GitHub latest-release endpoint serves (no drafts or
 * prereleases).
 */
enum class UpdateChannel { STABLE }

/** The channel of an update state (the one channel; see UpdateChannel). */
val AppUpdateState.channel: UpdateChannel get() = UpdateChannel.STABLE

/** A release's tag and its semantic version (null when the tag does not read as one). */
class ReleaseVersion(@JvmField val tag: String, @JvmField val semantic: SemanticVersion?)

/** A release offered as an update: its version, APK asset, expected SHA-256 and why it cannot be downloaded (null: it can). */
class ReleaseOffer(
    @JvmField val release: GitHubRelease,
    @JvmField val version: ReleaseVersion,
    @JvmField val asset: GitHubReleaseAsset?,
    @JvmField val expectedSha256: String?,
    @JvmField val blockReason: String?,
)

/** What UpdateChecker.applyRelease gives: the offer (null when the release is not one) and the state showing the release. */
class AppliedRelease(@JvmField val release: ReleaseOffer?, @JvmField val state: AppUpdateState)

/**
 * A version text as MAJOR.MINOR.PATCH with optional "-" pre-release identifiers (dot-separated) and "+" build
 * metadata (dropped), after an optional leading "v"; null for any other text.
 */
fun parseSemanticVersion(text: String?): SemanticVersion? {
    val trimmed = text?.trim()?.removePrefix("v")?.removePrefix("V") ?: return null
    val core = trimmed.substringBefore('+')
    val numbers = core.substringBefore('-').split('.')
    if (numbers.size != 3 || numbers.any { part -> part.isEmpty() || !part.all { it in '0'..'9' } }) return null
    val major = numbers[0].toLongOrNull() ?: return null
    val minor = numbers[1].toLongOrNull() ?: return null
    val patch = numbers[2].toLongOrNull() ?: return null
    val preRelease = if ('-' in core) core.substringAfter('-').split('.') else emptyList()
    if (preRelease.any { it.isEmpty() }) return null
    return SemanticVersion(major, minor, patch, preRelease)
}

/** Edits the host's update fields (AppServiceHub.updateSettings) with a one-argument reducer given as any function. */
class UpdateFieldsEditor(private val host: AppServiceHub) {
    fun modify(reducer: Any?) {
        host.updateSettings(de.Adapt.unary(reducer))
    }
}
