package app.download

import adb.CommandSegment
import adb.SegmentSeparator
import bundle.PackageBundle
import app.elrevo.PackageStore
import app.elrevo.ToolPackageInstalledRecord
import app.elrevo.VerifiedPackage
import dsh.model.ModelStore
import dsh.model.WebEntry

/*
 * The names McaServiceWork gives the DSH page session and the package store (worked out from its Java
 * launchers: DshPageController launches kinds 0, 1 and 2 with the session view model, the page path or the
 * page state; PackageStore.installAsync launches kind 23 with itself and the package id).
 */

/** The DSH page session view model (DshPageController's agentRunService). */
typealias EntryViewModel = DshSessionViewModel2

/** The page state of the DSH web view. */
typealias EntryState = WebState

/** The page loading flag the session publishes (PageUiState(true, 14) as DshPageController.onClosed sets it). */
typealias RefreshSignal = PageUiState

/** Where the session keeps the last page path. */
internal val DshSessionViewModel2.repository: LastPathStore get() = navigationStore

/** The DSH runtime the session talks to. */
internal val DshSessionViewModel2.source: ModelStore get() = client

/** The loading flag. */
internal val DshSessionViewModel2.signal get() = mutableLoading

/** The load id counter: each load of the page takes the next value. */
internal var DshSessionViewModel2.version: Long
    get() = nextSeq
    set(value) {
        nextSeq = value
    }

/** The runtime's current web entry (its authenticated URL and epoch), or null when it gives none. */
internal suspend fun ModelStore.fetchLatest(): WebEntry? = fetchEntryToken()

/** The entry's authenticated URL. */
internal val WebEntry.text: String get() = authenticatedUrl

/** The runtime epoch the entry belongs to. */
internal val WebEntry.id: Long get() = epoch

/** The page's origin. */
internal val WebState.text: String get() = origin

/** The runtime epoch the page belongs to. */
internal val WebState.id: Long get() = epoch

/** Whether the page was loaded through an authenticated entry. */
internal val WebState.highlighted: Boolean get() = authenticatedEntry

/** The check an entry URL must pass for the page's origin: the same origin (Origin.isSameOrigin). */
internal object TextCompare {
    fun same(origin: String, url: String): Boolean = Origin.isSameOrigin(origin, url)
}

/** How the segment joins the one before it. */
internal val CommandSegment.connector: SegmentSeparator get() = separator

/** The segment's argument words. */
@Suppress("UNCHECKED_CAST")
internal val CommandSegment.arguments: List<String> get() = argv as List<String>

/** The shell text of a separator: nothing for the first segment, then ";", "&&", "||" or "|". */
internal val SegmentSeparator.symbol: String?
    get() = when (this) {
        SegmentSeparator.NONE -> null
        SegmentSeparator.SEMICOLON -> ";"
        SegmentSeparator.AND -> "&&"
        SegmentSeparator.OR -> "||"
        SegmentSeparator.PIPE -> "|"
    }

/** The installed record of [packageId], attached to a verified package (PackageStore.readStateRecord). */
internal fun PackageStore.detailsFor(packageId: String): ToolPackageInstalledRecord? = readStateRecord(packageId)

/** The verified bundle. */
internal val VerifiedPackage.info: PackageBundle get() = bundle
