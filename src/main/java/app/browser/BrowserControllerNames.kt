/*
 * The browser model under the names DshBrowserController uses, worked out from its calls argument by argument
 * against the tree's browser classes (the names were shifted against the Java ones, the types are the same):
 * a call is a BrowserCall (kind = its op, payload = its args, timeoutMs = timeoutMillis), the actions are the
 * parser's classes (NewTab, TabsSwitch, CommitRejected, Click ...), a navigation op is CacheStore, a URL block
 * reason UrlBlockReason, the engine's answers are LoadOutcome / NavResult / BrowserTarget / ClickDispatch /
 * TypeDispatch / TextReadResult / ScrollPosition (each read under the names the controller gives their fields, in
 * the positions it hands them on to the outcome classes), a tab entry is TabState and its snapshot BrowserTab, the
 * ref registry is RefRegistry (validate = resolve, assignRefs = register under the tab's navigation), a find match
 * FindMatch ordered by EntryComparator, the role aliases AriaRoles.roleSelectors, an error BrowserFailure.
 */
package app.browser

import java.util.Locale

typealias ErrorCode = BrowserErrorCode
typealias BrowserError = BrowserFailure
typealias NewTabAction = NewTab
typealias SwitchAction = TabsSwitch
typealias CloseTabAction = CommitRejected
typealias ClickAction = Click
typealias NavOp = CacheStore
typealias BlockReason = UrlBlockReason
typealias EngineInfo = EngineCaps
typealias ScoredNode = FindMatch
typealias MatchComparator = EntryComparator
typealias TabEntry = TabState

/** The action kind of a call, by its op (the tab ops are the controller's TABS, NEW_TAB, SWITCH, CLOSE_TAB). */
val BrowserCall.kind: ActionKind
    get() = when (op) {
        CallType.CAPS -> ActionKind.CAPS
        CallType.OPEN -> ActionKind.OPEN
        CallType.NAV -> ActionKind.NAV
        CallType.READ -> ActionKind.READ
        CallType.SNAPSHOT -> ActionKind.SNAPSHOT
        CallType.FIND -> ActionKind.FIND
        CallType.CLICK -> ActionKind.CLICK
        CallType.TYPE -> ActionKind.TYPE
        CallType.SCROLL -> ActionKind.SCROLL
        CallType.TABS_LIST -> ActionKind.TABS
        CallType.TABS_NEW -> ActionKind.NEW_TAB
        CallType.TABS_SWITCH -> ActionKind.SWITCH
        CallType.TABS_CLOSE -> ActionKind.CLOSE_TAB
    }

val BrowserCall.payload: Action get() = args
val BrowserCall.timeoutMs: Long get() = timeoutMillis

val NewTab.activate: Boolean get() = front
val Find.text: String get() = query
val SnapshotAction.includeAreas: Boolean get() = includeText
val IsolationState.detail: String? get() = reason

/** The page's visible text areas (its text lines) and its page generation (its DOM mutation count). */
val BrowserObservation.areaTexts: List<String>? get() = textLines
val BrowserObservation.generation: Long get() = mutationCount

/** An enabled element counts as interactive; one outside the viewport as obscured (find's score bonus / penalty). */
val BrowserNode.interactive: Boolean get() = !disabled
val BrowserNode.obscured: Boolean get() = !inView

@Suppress("UNCHECKED_CAST")
val FindResult.matches: List<BrowserNode> get() = candidates as List<BrowserNode>
val FindResult.total: Int get() = matched

/** The reason's wire name: lower case, '-' for '_', as the other browser enums carry theirs. */
val UrlBlockReason.wire: String get() = name.lowercase(Locale.ROOT).replace('_', '-')

val LoadOutcome.loadState: LoadState get() = state
val LoadOutcome.error: String? get() = errorDetail
val LoadOutcome.httpStatus: Boolean get() = ready
val NavResult.unchanged: Boolean get() = noHistory
val BrowserTarget.connected: Boolean get() = found
val ClickDispatch.notes: List<*> get() = clickedAt
val TypeDispatch.redacted: String get() = via
val TypeDispatch.submitted: Boolean get() = dispatched
val TextReadResult.inputType: String get() = type
val TextReadResult.label: String get() = placeholder
val TextReadResult.formField: Boolean get() = isField
val TextReadResult.redacted: Boolean get() = disabled
val ScrollPosition.generation: Int get() = scrollY
val ScrollPosition.moved: Int get() = innerHeight
val ScrollPosition.atEdge: Int get() = docHeight

/** A tab's page generation, its navigation (the generation its refs belong to) and whether it has been observed. */
val BrowserTab.generation: Long get() = pageGeneration
val BrowserTab.navigation: Long get() = navigationGeneration
val BrowserTab.active: Boolean get() = hasSnapshot
var TabState.generation: Long
    get() = pageGeneration
    set(value) {
        pageGeneration = value
    }

/** The find role aliases: a query word and the roles it stands for. */
object RoleAliases {
    @Suppress("UNCHECKED_CAST")
    val aliases: Map<String, Set<String>> get() = AriaRoles.roleSelectors as Map<String, Set<String>>
}

/** Whether a ref may be used on the tab's current navigation: accepted, or rejected with the error to report. */
sealed class RefDecision {
    object Accepted : RefDecision()
    class Rejected(val error: BrowserFailure) : RefDecision()
}

fun RefRegistry.forget(tabId: String) = remove(tabId)

fun RefRegistry.assignRefs(tabId: String, navigation: Long, nodes: List<BrowserNode>) = register(tabId, navigation, nodes)

fun RefRegistry.validate(navigation: Long, tabId: String, ref: String): RefDecision =
    when (val result = resolve(navigation, tabId, ref)) {
        is RejectedOutcome -> RefDecision.Rejected(result.failure)
        else -> RefDecision.Accepted
    }

val RefRegistry.entries: HashMap<*, *> get() = tabs

/** The diff against the previous observation: nothing added, removed or changed and the text the same. */
fun BrowserSnapshotDelta.isEmpty(): Boolean = isUnchanged()

@Suppress("UNCHECKED_CAST")
val BrowserSnapshotDelta.areaChanges: List<String> get() = newText as List<String>
val BrowserSnapshotDelta.areasTruncated: Boolean get() = textChanged

/**
 * The engine side of one browser session (the :browser process's WebView host), as the controller drives it.
 * Worked out from DshBrowserController's calls; the answers are the tree's engine result classes.
 */
interface ArchiveAdapter {
    val service: com.ralbetro.core.dsh.browser.DshBrowserService

    suspend fun openTab(tabId: String, initialUrl: String?)

    suspend fun load(tabId: String, url: String): LoadOutcome

    suspend fun navigate(tabId: String, op: CacheStore): NavResult

    /** The page as it is now; anchored keeps element identities tied to the tab's current navigation. */
    suspend fun observe(tabId: String, anchored: Boolean): BrowserObservation

    suspend fun resolveTarget(tabId: String, ref: String): BrowserTarget?

    suspend fun click(tabId: String, target: BrowserTarget): ClickDispatch

    suspend fun type(tabId: String, target: BrowserTarget, text: String, replace: Boolean): TypeDispatch

    suspend fun readText(tabId: String, ref: String?): TextReadResult

    suspend fun scroll(tabId: String, direction: ReadResult, amount: Int): ScrollPosition

    suspend fun closeTab(tabId: String)

    suspend fun closeAll()
}

/**
 * The session's tabs by id, in opening order, the active tab's id ("" when none) and the counter tab ids are made
 * from. A tab's navigation (TabState.lastUpdated, the generation its refs belong to) and page generation advance
 * when a load starts; observing it sets what its snapshot reports as hasSnapshot (TabState.loading).
 */
class TabRegistry {
    val entries = LinkedHashMap<String, TabState>()
    var activeId: String = ""
    var nextIndex: Int = 0

    fun list(): List<BrowserTab> = entries.values.map { it.snapshot() }

    fun find(tabId: String): BrowserTab? = entries[tabId]?.snapshot()

    /** Makes the tab active; null when there is no such tab. */
    fun switchTo(tabId: String): BrowserTab? {
        val entry = entries[tabId] ?: return null
        activeId = tabId
        return entry.snapshot()
    }

    /** A new page starts loading in the tab: a new navigation and page generation, not yet observed. */
    fun startLoad(tabId: String, url: String) {
        val entry = entries[tabId] ?: return
        entry.url = url
        entry.status = LoadState.LOADING
        entry.lastUpdated += 1L
        entry.pageGeneration += 1L
        entry.loading = false
    }

    /** Records where a load ended; null when the tab is gone. */
    fun applyLoad(tabId: String, url: String, title: String, state: LoadState): BrowserTab? {
        val entry = entries[tabId] ?: return null
        entry.url = url
        entry.title = title
        entry.status = state
        return entry.snapshot()
    }

    fun markObserved(tabId: String) {
        entries[tabId]?.loading = true
    }
}
