/*
 * Runs each browser tool call against an engine adapter and shapes the result into an outcome
 * value or an error envelope. dispatch refuses calls once the session is closed, applies the
 * call's deadline, routes by action kind through execute to one handler, and maps timeouts,
 * cancellation and adapter exceptions into error codes. The handlers share three pieces of state:
 * the tab registry (active tab, generations, load state), the per-tab ref registry, and tabStates,
 * the last observation of each tab that diffs and change checks compare against. Page-changing
 * steps keep one order: start the load, drop refs and the stored observation, act, observe, check
 * the final URL against the policy, then store the new observation. Helpers at the end build the
 * failure outcomes and clean their hint text.
 */
package app.browser

import android.provider.Settings
import android.webkit.WebSettings
import com.ralbetro.core.dsh.browser.DshBrowserService
import diff.Diff
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import nodes.filterValidNodes
import app.format.clipText
import app.browser.BrowserCall
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Serves browser tool actions for one session. It keeps the tabs, the element
 * refs and the last observation of every tab, and turns adapter failures into
 * error outcomes.
 */
internal class DshBrowserController(
    private val adapter: ArchiveAdapter,
    private val processState: IsolationState,
) {
    /**
     * Holds the tab entries, the active tab id and the counter used to name new tabs.
     */
    private val tabs = TabRegistry()
    /**
     * Element refs per tab; a tab's refs are dropped whenever its page navigates or an interrupted
     * action may have changed it.
     */
    private val refs = RefRegistry()
    /**
     * Serializes closeSession's teardown.
     */
    private val mutex = Mutex()
    /**
     * Once true, dispatch refuses every action except CAPS; closeSessionLocked sets it and nothing
     * in this class sets it back.
     */
    private var closed = false
    // Last observation of every tab: the base that diffs are computed against.
    private val tabStates: HashMap<String, BrowserObservation> = HashMap()

    /** Executes one validated tool action within its per-call deadline. */
    suspend fun dispatch(action: BrowserCall): BrowserOutcome {
        // Only CAPS passes this check after closing, so the capabilities report stays readable.
        if (closed && action.kind != ActionKind.CAPS) {
            return error(
                ErrorCode.BROWSER_CLOSED,
                "The browser session is closed",
                "open a page again; a new session starts with an empty tab",
            )
        }
        // Set once the action runs, so an interrupted action can drop the state it may have invalidated.
        var started = false
        // TimeoutCancellationException is a subtype of CancellationException, so it must be caught
        // first or it would be rethrown as a plain cancellation.
        try {
            return withTimeout(action.timeoutMs) {
                // started is set inside the block so a deadline that ends before execution begins
                // drops nothing; for example, a timeoutMs of 0 makes withTimeout throw without
                // running the block.
                started = true
                execute(action)
            }
        } catch (timeout: TimeoutCancellationException) {
            // The action may have half-applied a navigation or an input, so the active tab's refs
            // and stored observation are dropped; error() sets BrowserError's last argument to
            // true only for TIMEOUT.
            if (started) forgetInterrupted(action)
            return error(
                ErrorCode.TIMEOUT,
                "The browser operation exceeded its per-call deadline",
                "the outcome is unknown; take a fresh browser_snapshot before acting again",
            )
        } catch (cancelled: CancellationException) {
            // Outer cancellation is rethrown so the caller's coroutine still sees it; state is
            // cleared first for the same reason as a timeout.
            if (started) forgetInterrupted(action)
            throw cancelled
        } catch (failure: BrowserException) {
            // Each adapter failure kind maps to exactly one error code; SCRIPT_FAILED and INTERNAL
            // both become INTERNAL.
            val code = when (failure.kind) {
                AdapterFailure.UNAVAILABLE -> ErrorCode.ENGINE_UNAVAILABLE
                AdapterFailure.NOT_LOADED -> ErrorCode.NOT_LOADED
                AdapterFailure.SCRIPT_FAILED -> ErrorCode.INTERNAL
                AdapterFailure.CLOSED -> ErrorCode.BROWSER_CLOSED
                AdapterFailure.TIMEOUT -> ErrorCode.TIMEOUT
                AdapterFailure.BLOCKED_URL -> ErrorCode.BLOCKED_URL
                AdapterFailure.INTERNAL -> ErrorCode.INTERNAL
            }
            // The message is picked from the mapped code, so SCRIPT_FAILED and INTERNAL share the
            // generic else text.
            val message = when (code) {
                ErrorCode.BLOCKED_URL -> "A navigation or redirect was refused by the URL policy"
                ErrorCode.TIMEOUT -> "The page operation exceeded its deadline"
                ErrorCode.NOT_LOADED -> "The page is not ready for this operation"
                ErrorCode.ENGINE_UNAVAILABLE -> "The isolated browser process is not available"
                ErrorCode.BROWSER_CLOSED -> "The browser session is closed"
                else -> "The browser engine failed to run the page operation"
            }
            // The adapter's detail becomes the hint after sanitize, which turns blank or
            // control-only text into null.
            return error(code, message, failure.detail.sanitize())
        } catch (thrown: Throwable) {
            // Any other throwable becomes INTERNAL; the hint falls back to the class's simple name
            // when the message is null or sanitizes to blank.
            return error(
                ErrorCode.INTERNAL,
                "The browser adapter failed unexpectedly",
                thrown.message.sanitize() ?: thrown.javaClass.simpleName,
            )
        }
    }

    /** Shuts the session down: closes the engine tabs and drops tabs, refs and observations. */
    suspend fun closeSession() {
        // The closed flag makes a second call a no-op.
        mutex.withLock { closeSessionLocked() }
    }

    /**
     * Routes by kind and casts the payload to that kind's type; a payload of another type throws
     * ClassCastException, which dispatch reports as INTERNAL.
     */
    private suspend fun execute(action: BrowserCall): BrowserOutcome {
        val payload = action.payload
        return when (action.kind) {
            ActionKind.CAPS -> capabilities()
            ActionKind.OPEN -> openPage(payload as OpenAction)
            ActionKind.TABS -> {
                val list = tabs.list()
                BrowserOutcome.TabList(tabs.activeId, list)
            }
            ActionKind.NEW_TAB -> openNewTab(payload as NewTabAction)
            ActionKind.SWITCH -> {
                // switchTo returns null for an unknown id, which ends in NO_SUCH_TAB; otherwise
                // the reply carries the switched tab and the tab count.
                val tab = tabs.switchTo((payload as SwitchAction).tabId)
                    ?: return noSuchTab()
                BrowserOutcome.Switched(
                    tab.id,
                    tab.url,
                    tab.title,
                    tab.loadState,
                    tab.generation,
                    tab.active,
                    tabs.entries.size,
                )
            }
            ActionKind.CLOSE_TAB -> closeTab(payload as CloseTabAction)
            ActionKind.SNAPSHOT -> snapshotPage(payload as SnapshotAction)
            ActionKind.FIND -> findElements(payload as Find)
            ActionKind.CLICK -> clickRef(payload as ClickAction)
            ActionKind.TYPE -> typeIntoElement(payload as TypeAction)
            ActionKind.READ -> readElement(payload as ReadAction)
            ActionKind.NAV -> navigateHistory(payload as NavAction)
            ActionKind.SCROLL -> scrollPage(payload as ScrollAction)
        }
    }

    /**
     * Builds the report from the process mode, the engine's default user agent and the active
     * tab's last viewport, without touching any page.
     */
    private fun capabilities(): BrowserOutcome {
        val state = processState
        // Engine details are best-effort: a failure only leaves them out.
        val engineInfo = runCatching {
            val service: DshBrowserService = adapter.service
            // A user-agent failure alone leaves userAgent null while keeping the rest of
            // engineInfo.
            val userAgent = runCatching { WebSettings.getDefaultUserAgent(service) }.getOrNull()
            EngineInfo(userAgent, Settings.canDrawOverlays(service), Settings.canDrawOverlays(service))
        }.getOrNull()
        val active = tabs.entries[tabs.activeId]?.snapshot()
        // With no active tab, or no stored observation for it yet, the viewport is
        // BrowserViewport.DEFAULT.
        val viewport = active?.let { tabStates[it.id] }?.viewport ?: BrowserViewport.DEFAULT
        val limitations = buildList {
            add("the browser runs in its own :browser process; a page crash does not stop the DSH engine")
            add("refs are element identity fingerprints: stable across snapshots until the page navigates")
            add("pageGeneration advances on navigation and on DOM changes; snapshot{since} returns a true diff")
            add("only http/https is accepted; file/content/javascript/data/blob/intent and loopback/private hosts are refused")
            add("cookies and cache are session-only and cleared when the browser closes")
            add("at most 6 tabs; closing a tab releases its WebView")
            val mode = state.mode
            // Any mode other than ISOLATED adds a warning with the mode's wire name and detail;
            // the same test sets fallbackActive below.
            if (mode != ProcessMode.ISOLATED) {
                add("process isolation is NOT active (${mode.wire}): ${state.detail ?: "unknown reason"}")
            }
            add("downloads: reject (no download sink is installed by default)")
        }
        val mode = state.mode
        // The engine reads android-webview only when engineInfo was built without failing.
        return BrowserOutcome.CapabilitiesReport(
            BrowserOutcome.Capabilities(
                engine = if (engineInfo != null) "android-webview" else "webview",
                userAgent = engineInfo?.userAgent,
                viewport = viewport,
                limitations = limitations,
                processMode = mode,
                isolated = mode == ProcessMode.ISOLATED,
                fallbackActive = mode != ProcessMode.ISOLATED,
            ),
        )
    }

    /**
     * Refuses about:blank in any letter case before the policy check, then picks or makes a tab
     * and loads the allowed URL into it.
     */
    suspend fun openPage(open: OpenAction): BrowserOutcome {
        if (open.url.lowercase(Locale.ROOT) == "about:blank") {
            return error(
                ErrorCode.BLOCKED_URL,
                "Navigation refused by the browser URL policy",
                "about:blank is reserved for internal blank pages",
            )
        }
        // The URL loaded later is the one AllowDecision returns, not open.url as typed.
        val decision = UrlChecker.checkUrl(open.url)
        if (decision is BlockDecision) return blockedBy(decision.reason)
        // With newTab a fresh tab is required and a full registry gives TAB_LIMIT; otherwise the
        // active tab is reused or a first one is opened.
        val tab = if (open.newTab) {
            openTab(null) ?: return error(
                ErrorCode.TAB_LIMIT,
                "The bounded tab count is reached",
                "close a tab with browser_tabs op=close before opening another (cap 6)",
            )
        } else {
            currentOrOpenTab() ?: return error(
                ErrorCode.ENGINE_UNAVAILABLE,
                "No browser tab could be created",
                processState.detail ?: "the :browser process did not start its WebView host",
            )
        }
        // openTab makes a tab active only when none was active, so a new tab is switched to here
        // before loading into it.
        if (open.newTab) tabs.switchTo(tab.id)
        // The cast expects checkUrl to return either BlockDecision or AllowDecision.
        return loadPage(tab.id, (decision as AllowDecision).url)
    }

    /**
     * Opens a tab without loading through loadPage: a null or blank URL gives an empty tab, any
     * other URL must pass the policy first.
     */
    private suspend fun openNewTab(request: NewTabAction): BrowserOutcome {
        val url = request.url
        val allowedUrl: String?
        if (url != null && !url.isBlank()) {
            val decision = UrlChecker.checkUrl(url)
            if (decision is BlockDecision) return blockedBy(decision.reason)
            allowedUrl = (decision as AllowDecision).url
        } else {
            allowedUrl = null
        }
        val tab = openTab(allowedUrl) ?: return error(
            ErrorCode.TAB_LIMIT,
            "The bounded tab count is reached",
            "close a tab with browser_tabs op=close before opening another (cap 6)",
        )
        // Without activate the previous active tab stays active; activeId in the reply shows which
        // tab that is.
        if (request.activate) tabs.switchTo(tab.id)
        return BrowserOutcome.TabOpened(
            tab.id,
            tabs.activeId,
            tabs.entries.size,
            tab.url,
            tab.loadState,
            if (allowedUrl != null) "the page is still loading; browser_open{newTab:true} waits for it, or snapshot later" else null,
        )
    }

    /**
     * CLOSE shuts the whole session rather than one tab and replies with empty URL and title,
     * generation 0 and the closed flag set.
     */
    suspend fun navigateHistory(nav: NavAction): BrowserOutcome {
        if (nav.op == NavOp.CLOSE) {
            closeSessionLocked()
            return BrowserOutcome.Navigated(NavOp.CLOSE, "", "", 0L, LoadState.IDLE, true)
        }
        val tabSnap = currentOrOpenTab() ?: return unavailable()
        // When navigate reports unchanged there is no entry in that direction, and the tab state
        // is left as it was.
        val moved = adapter.navigate(tabSnap.id, nav.op)
        if (moved.unchanged) {
            return error(
                ErrorCode.NO_HISTORY,
                "There is no history entry in that direction",
                "the page generation did not change; try reload or browser_open",
            )
        }
        // From here the old page is gone: the load starts and its refs and stored observation are
        // dropped before the new page is observed.
        tabs.startLoad(tabSnap.id, tabSnap.url)
        refs.forget(tabSnap.id)
        tabStates.remove(tabSnap.id)
        val observed = adapter.observe(tabSnap.id, anchored = false)
        // A history step can land on a URL the policy refuses; the tab then keeps the started load
        // and has no stored observation.
        blockedRedirect(observed.url)?.let { return it }
        val tab = tabs.applyLoad(tabSnap.id, observed.url, observed.title, LoadState.READY)
            ?: return unavailable()
        // This observation becomes the base for the next snapshot{since} diff.
        tabStates[tabSnap.id] = observed
        return BrowserOutcome.Navigated(nav.op, tab.url, tab.title, tab.generation, tab.loadState, false)
    }

    /**
     * Observes the active tab and returns either every valid node or, when since is given and a
     * prior observation exists, a diff against that observation.
     */
    suspend fun snapshotPage(snap: SnapshotAction): BrowserOutcome {
        val tab = currentOrOpenTab() ?: return unavailable()
        val observed = adapter.observe(tab.id, anchored = true)
        val url = observed.url
        val viewport = observed.viewport
        val title = observed.title
        val areas = observed.areaTexts
        blockedRedirect(url)?.let { return it }
        // settledTab compares against the stored observation, so it must run before tabStates is
        // overwritten below.
        val settled = settledTab(tab.id, observed)
        val navigation = settled.navigation
        val nodes = observed.nodes.filterValidNodes()
        val previous = tabStates[tab.id]
        val since = snap.since
        val includeAreas = snap.includeAreas
        // A negative since, or no stored observation (first snapshot or after a navigation), falls
        // through to a full snapshot; for example since = 3 right after a navigation gives the
        // full list.
        if (since != null && since >= 0L && previous != null) {
            // The previous nodes are filtered the same way as the new ones so both sides of the
            // diff hold only valid nodes.
            val diff = Diff.compute(previous.nodes.filterValidNodes(), nodes, previous.areaTexts, areas)
            // Refs are renewed after diffing, under the tab's current navigation.
            refs.assignRefs(tab.id, navigation, nodes)
            tabs.markObserved(tab.id)
            tabStates[tab.id] = observed
            return BrowserOutcome.Snapshot(
                tab.id,
                url,
                title,
                settled.generation,
                false,
                diff.isEmpty(),
                nodes.size,
                null,
                diff.added,
                diff.removed,
                diff.changed,
                diff.unchangedCount,
                observed.truncated,
                if (includeAreas) areas else null,
                diff.areaChanges,
                diff.areasTruncated,
                viewport,
                if (!diff.isEmpty()) "page generation advanced; the diff is against the previous snapshot" else null,
            )
        }
        // Full snapshot: the same bookkeeping as the diff path, then the whole valid node list is
        // returned.
        refs.assignRefs(tab.id, navigation, nodes)
        tabs.markObserved(tab.id)
        tabStates[tab.id] = observed
        // The hint appears when the adapter reports truncation or when 400 or more valid nodes
        // remain.
        val truncated = observed.truncated
        return BrowserOutcome.Snapshot(
            tab.id,
            url,
            title,
            settled.generation,
            true,
            false,
            nodes.size,
            nodes,
            emptyList(),
            emptyList(),
            emptyList(),
            0,
            truncated,
            if (includeAreas) areas else null,
            emptyList(),
            false,
            viewport,
            if (truncated || nodes.size >= 400) "the node cap was reached; use browser_find to narrow the page" else null,
        )
    }

    /**
     * Takes a fresh observation with the same bookkeeping as a snapshot, then scores each valid
     * node against the query text and role filter and returns the best refs.
     */
    suspend fun findElements(find: Find): BrowserOutcome {
        val tab = currentOrOpenTab() ?: return unavailable()
        val observed = adapter.observe(tab.id, anchored = true)
        blockedRedirect(observed.url)?.let { return it }
        val settled = settledTab(tab.id, observed)
        val nodes = observed.nodes.filterValidNodes()
        refs.assignRefs(tab.id, settled.navigation, nodes)
        tabs.markObserved(tab.id)
        tabStates[tab.id] = observed
        // The query is clipped with clipText at 200 and compared in lower case; the role filter is
        // trimmed, lowercased and cut to 32 chars.
        val query = clipText(200, find.text).lowercase(Locale.ROOT)
        val role = find.role?.let { it.trim().lowercase(Locale.ROOT).take(32) }
        // A limit of 0 becomes 1 and 50 becomes 20.
        val limit = find.limit.coerceIn(1, 20)
        val result: FindResult
        // With neither text nor role there is nothing to match, so the result is empty with total
        // 0.
        if (query.length == 0 && (role == null || role.length == 0)) {
            result = FindResult(emptyList(), 0)
        } else {
            val scored = ArrayList<ScoredNode>()
            for (node in nodes) {
                val nodeRole = node.role.lowercase(Locale.ROOT)
                // A role filter drops each node whose lowercased role is not exactly equal to it.
                if (role != null && role.length != 0 && role != nodeRole) continue
                var score = 40
                // With an empty query a node has already passed the role filter; it keeps 40 only
                // if its role equals the query or is among RoleAliases for it, otherwise it scores
                // 1 and is still kept.
                if (query.length == 0) {
                    val roleMatches = nodeRole == query || RoleAliases.aliases[query]?.contains(nodeRole) == true
                    if (!roleMatches) score = 1
                } else {
                    val name = node.name.lowercase(Locale.ROOT)
                    // Name scoring: exact 100, prefix 80, substring 60; for example query "sign"
                    // against name "Sign in" scores 80. Failing all three, a node keeps 40 if its
                    // role equals the query or is an alias of it, else 0 and is dropped.
                    if (name == query) {
                        score = 100
                    } else if (name.startsWith(query)) {
                        score = 80
                    } else if (name.contains(query)) {
                        score = 60
                    } else {
                        val roleMatches = nodeRole == query || RoleAliases.aliases[query]?.contains(nodeRole) == true
                        if (!roleMatches) score = 0
                    }
                }
                // Interactive nodes gain 10 and obscured ones lose 20, so an exact match that is
                // obscured and not interactive ends at 80.
                if (score > 0) {
                    if (node.interactive) score += 10
                    if (node.obscured) score -= 20
                    scored.add(ScoredNode(node, score))
                }
            }
            // MatchComparator decides the order; total counts every scored node, not only the ones
            // returned.
            scored.sortWith(MatchComparator())
            val total = scored.size
            result = FindResult(scored.take(limit).map { it.node }, total)
        }
        val total = result.total
        // The echoed text is the raw input cut to 200 chars, not the lowercased query.
        return FindOutcome(
            find.text.take(200),
            total,
            result.matches,
            settled.generation,
            observed.url,
            tab.id,
            if (total == 0) {
                "no element matched; try the visible label text or a role such as button/link/textbox"
            } else {
                "use browser_click with one of these refs"
            },
        )
    }

    /**
     * Validates the ref against the active tab's navigation, resolves it in the page, clicks,
     * re-observes and reports whether the page changed and which area texts are new.
     */
    suspend fun clickRef(click: ClickAction): BrowserOutcome {
        // An explicit tabId must name an existing tab that is also the active one; a background
        // tab is refused, not switched to.
        checkTabActive(click.tabId)?.let { return it }
        val tab = currentOrOpenTab() ?: return unavailable()
        val decision = refs.validate(tab.navigation, tab.id, click.ref)
        if (decision is RefDecision.Rejected) return BrowserOutcome.Failure(decision.error)
        // A ref the page cannot resolve, or one whose element is detached, is reported as stale.
        val target = adapter.resolveTarget(tab.id, click.ref)
            ?: return staleRef()
        if (!target.connected) return staleRef()
        if (target.disabled) {
            return error(
                ErrorCode.ELEMENT_DISABLED,
                "The element is disabled, so clicking it cannot do anything",
                "take a fresh snapshot and pick an enabled element",
            )
        }
        val generationBefore = tab.generation
        // The stored observation is read before clicking; updateTab compares the post-click
        // observation against it.
        val before = tabStates[tab.id]
        val result = adapter.click(tab.id, target)
        val after = adapter.observe(tab.id, anchored = true)
        blockedRedirect(after.url)?.let { return it }
        val changed = updateTab(tab.id, after, before)
        var newAreas: List<String> = emptyList()
        // New areas are texts present after the click but absent before, in order, stopping at 8;
        // before [A,B] and after [A,C,D] gives [C,D], and with no stored observation every area
        // counts as new.
        if (changed) {
            val beforeAreas = before?.areaTexts ?: emptyList()
            val afterAreas = after.areaTexts ?: emptyList()
            if (!afterAreas.isEmpty()) {
                val seen = beforeAreas.toHashSet()
                val fresh = ArrayList<String>()
                for (area in afterAreas) {
                    if (seen.contains(area)) continue
                    fresh.add(area)
                    if (fresh.size >= 8) break
                }
                newAreas = fresh
            }
        }
        // Generations are read back from the registry because updateTab may have advanced them; a
        // tab no longer registered falls back to the value from before the click.
        val generationAfter = tabs.find(tab.id)?.generation ?: generationBefore
        val generationNow = tabs.find(tab.id)?.generation ?: generationBefore
        // A tab no longer in the registry is reported as LOADING.
        val loadState = tabs.find(tab.id)?.loadState ?: LoadState.LOADING
        return ClickOutcome(
            click.ref,
            changed,
            newAreas,
            generationBefore,
            generationAfter,
            generationNow,
            after.url,
            after.title,
            loadState,
            result.notes,
            if (!changed) {
                "the page did not change: the element may be decorative or the click was intercepted; re-snapshot before retrying"
            } else {
                null
            },
        )
    }

    /**
     * Runs the same ref checks as clickRef, but requires an editable target and returns the value
     * the adapter reports, cut to 8000 chars.
     */
    suspend fun typeIntoElement(type: TypeAction): BrowserOutcome {
        checkTabActive(type.tabId)?.let { return it }
        val tab = currentOrOpenTab() ?: return unavailable()
        val decision = refs.validate(tab.navigation, tab.id, type.ref)
        if (decision is RefDecision.Rejected) return BrowserOutcome.Failure(decision.error)
        val target = adapter.resolveTarget(tab.id, type.ref)
            ?: return staleRef()
        if (!target.connected) return staleRef()
        if (!target.editable) {
            return error(
                ErrorCode.NOT_EDITABLE,
                "The target element is not editable",
                "pick an input/textarea/contenteditable ref from a fresh snapshot",
            )
        }
        val generationBefore = tab.generation
        val before = tabStates[tab.id]
        // replace is passed through to the adapter; the redaction and submission flags come back
        // in the result.
        val result = adapter.type(tab.id, target, type.text, type.replace)
        val after = adapter.observe(tab.id, anchored = true)
        blockedRedirect(after.url)?.let { return it }
        val changed = updateTab(tab.id, after, before)
        return TypeOutcome(
            type.ref,
            result.value.take(8000),
            result.redacted,
            result.submitted,
            changed,
            tabs.find(tab.id)?.generation ?: generationBefore,
            generationBefore,
            tabs.find(tab.id)?.generation ?: generationBefore,
        )
    }

    /**
     * Reads text from the ref's element, or whatever adapter.readText returns for a null ref,
     * without observing the page or renewing refs.
     */
    suspend fun readElement(read: ReadAction): BrowserOutcome {
        checkTabActive(read.tabId)?.let { return it }
        val tab = currentOrOpenTab() ?: return unavailable()
        val ref = read.ref
        // Only a given ref is validated; a null ref skips validation.
        if (ref != null) {
            val decision = refs.validate(tab.navigation, tab.id, ref)
            if (decision is RefDecision.Rejected) return BrowserOutcome.Failure(decision.error)
        }
        val payload = adapter.readText(tab.id, read.ref)
        val text = payload.text
        // truncated compares the full length; for example 9000 chars gives length 9000, text of
        // 8000 and truncated true.
        val truncated = text.length > 8000
        return BrowserOutcome.Read(
            text.length,
            read.ref ?: "",
            text.take(8000),
            payload.tag.take(32),
            payload.inputType.take(32),
            payload.value.take(8000),
            payload.label.take(120),
            if (payload.formField) "for form fields the typed value is in 'value'; textContent stays empty by design" else null,
            truncated,
            payload.formField,
            payload.redacted,
        )
    }

    /**
     * The amount is clamped to 1..20000, so 0 scrolls 1 and 50000 scrolls 20000; the reply uses
     * the adapter's generation, not the registry's.
     */
    private suspend fun scrollPage(scroll: ScrollAction): BrowserOutcome {
        val tab = currentOrOpenTab() ?: return unavailable()
        val amount = scroll.amount.coerceIn(1, 20000)
        val result = adapter.scroll(tab.id, scroll.direction, amount)
        return BrowserOutcome.Scrolled(result.generation, result.moved, result.atEdge)
    }

    /**
     * A null tabId means the call did not pin a tab and the active one is used; an unknown id
     * gives NO_SUCH_TAB before the active check can give STALE_TAB.
     */
    private fun checkTabActive(tabId: String?): BrowserOutcome.Failure? {
        if (tabId != null) {
            if (tabs.find(tabId) == null) return noSuchTab()
            if (tabId != tabs.activeId) return wrongActiveTab()
        }
        return null
    }

    /**
     * The hint prefers the process state's own detail over the generic text.
     */
    private fun unavailable(): BrowserOutcome.Failure = error(
        code = ErrorCode.ENGINE_UNAVAILABLE,
        message = "No browser tab is available",
        hint = processState.detail ?: "the :browser process did not start its WebView host",
    )

    /** Refuses a page that ended up at a URL the policy blocks. */
    private fun blockedRedirect(url: String): BrowserOutcome.Failure? {
        // URLs that isInternalPage accepts skip the policy; any other final URL is checked again,
        // since a page can end on a URL that was never checked on the way in.
        if (!UrlChecker.isInternalPage(url)) {
            val decision = UrlChecker.checkUrl(url)
            if (decision is BlockDecision) return blockedBy(decision.reason)
        }
        return null
    }

    /**
     * DECLARED_UNAVAILABLE throws instead of returning null, so dispatch reports
     * ENGINE_UNAVAILABLE; otherwise the active tab is returned or, with none active, a new one is
     * opened.
     */
    private suspend fun currentOrOpenTab(): BrowserTab? {
        val state = processState
        if (state.mode == ProcessMode.DECLARED_UNAVAILABLE) {
            throw BrowserException(AdapterFailure.UNAVAILABLE, state.detail ?: "the :browser process cannot host a WebView")
        }
        val active = tabs.entries[tabs.activeId]?.snapshot()
        if (active != null) return active
        return openTab(null)
    }

    /** Opens a tab in the engine and registers it; null once 6 tabs are open. */
    suspend fun openTab(initialUrl: String?): BrowserTab? {
        // Six registered tabs is the limit, checked before the engine is asked for anything.
        if (tabs.entries.size >= 6) return null
        // The counter is incremented before use, so ids run t1, t2, t3 and this code never lowers
        // it, so closed ids are not handed out again here.
        val id = "t" + ++tabs.nextIndex
        // BrowserException and cancellation pass through as they are; any other throwable is
        // wrapped as UNAVAILABLE so dispatch reports ENGINE_UNAVAILABLE.
        try {
            adapter.openTab(id, initialUrl)
        } catch (failure: BrowserException) {
            throw failure
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (thrown: Throwable) {
            throw BrowserException(AdapterFailure.UNAVAILABLE, thrown.message ?: thrown.javaClass.simpleName)
        }
        val entries = tabs.entries
        // The limit is checked again after the suspending engine call, since the registry may have
        // filled up while it ran.
        if (entries.size >= 6) {
            // The engine tab opened above is not registered, so it is closed here.
            runCatching { adapter.closeTab(id) }
            return null
        }
        if (entries.containsKey(id)) return null
        entries[id] = TabEntry(id)
        // The first tab registered while no tab is active becomes active; later tabs do not.
        if (tabs.activeId.length == 0) tabs.activeId = id
        // With an initial URL the tab is marked as loading that URL with an empty title.
        if (initialUrl != null) {
            tabs.startLoad(id, initialUrl)
            tabs.applyLoad(id, initialUrl, "", LoadState.LOADING)
        }
        return tabs.find(id)
    }

    /**
     * Loads a URL into a tab the caller already chose, refuses a policy-blocked final URL, records
     * the result in the registry and turns an ERROR load state into LOAD_FAILED.
     */
    suspend fun loadPage(tabId: String, url: String): BrowserOutcome {
        // The ref map belongs to the old page and ends with this navigation.
        tabs.startLoad(tabId, url)
        refs.forget(tabId)
        tabStates.remove(tabId)
        // settled.url can differ from the requested url, so it goes through the policy again
        // below.
        val settled = adapter.load(tabId, url)
        val loadState = settled.loadState
        var redirected: BrowserOutcome.Failure? = null
        if (!UrlChecker.isInternalPage(settled.url)) {
            redirected = blockedRedirect(settled.url)
        }
        if (redirected != null) return redirected
        // applyLoad returns null when the tab is no longer registered.
        val tab = tabs.applyLoad(tabId, settled.url, settled.title, loadState)
            ?: return error(
                ErrorCode.NO_SUCH_TAB,
                "The tab disappeared while the page was loading",
                "call browser_tabs op=list",
            )
        // The failed load is still recorded by applyLoad before the error is returned.
        if (loadState == LoadState.ERROR) {
            return error(
                ErrorCode.LOAD_FAILED,
                "The page could not be loaded",
                settled.error.sanitize() ?: "check the URL or the network and reload",
            )
        }
        return BrowserOutcome.Opened(tab.id, tab.url, tab.title, tab.generation, tab.loadState, settled.httpStatus)
    }

    /**
     * Applies a fresh observation to the tab and reports whether the page
     * changed. A new URL restarts the tab's navigation; otherwise the nodes are
     * diffed against the previous observation and the refs are renewed.
     */
    private fun updateTab(
        tabId: String,
        after: BrowserObservation,
        before: BrowserObservation?,
    ): Boolean {
        val tab = tabs.find(tabId) ?: return false
        val url = after.url
        // An empty URL never counts as a navigation; a different non-empty one resets refs and the
        // observation and reports a change without any diff.
        if (url.length > 0 && url != tab.url) {
            tabs.startLoad(tabId, url)
            refs.forget(tabId)
            tabStates.remove(tabId)
            tabs.applyLoad(tabId, url, after.title, LoadState.READY)
            tabStates[tabId] = after
            return true
        }
        val afterNodes = after.nodes.filterValidNodes()
        // With no prior observation the diff runs against an empty list.
        val beforeNodes = before?.nodes ?: emptyList()
        val diff = Diff.compute(beforeNodes.filterValidNodes(), afterNodes, before?.areaTexts, after.areaTexts)
        // With no before, generationChanged is true and a change is reported, but the registry
        // generation advances only when a before exists and the page's generation differs, for
        // example before 5 and after 6.
        val generationChanged = before == null || after.generation != before.generation
        if (generationChanged && before != null) {
            tabs.entries[tabId]?.let { it.generation += 1L }
        }
        val current = tabs.find(tabId)
        // Refs use the tab's navigation as it is now, falling back to the entry read at the top.
        refs.assignRefs(tabId, (current ?: tab).navigation, afterNodes)
        tabStates[tabId] = after
        // The page counts as changed when the node or area diff is non-empty or the page's own
        // generation moved.
        return !diff.isEmpty() || generationChanged
    }

    /** Advances the tab's generation when the page reports a new one, and returns the tab. */
    private fun settledTab(tabId: String, observed: BrowserObservation): BrowserTab {
        // With no stored observation there is nothing to compare, so the first observation after a
        // navigation does not advance the generation.
        val previous = tabStates[tabId]
        if (previous != null) {
            val generation = observed.generation
            // A page generation of 0 or less is ignored; stored 3 and observed 7 advances the
            // tab's generation by exactly one, whatever the gap.
            if (generation > 0L && generation != previous.generation) {
                tabs.entries[tabId]?.let { it.generation += 1L }
            }
        }
        // dispatch reports this exception as INTERNAL.
        return tabs.find(tabId) ?: throw IllegalStateException("browser tab $tabId disappeared")
    }

    /** Drops the active tab's refs and observation after a page-changing action was interrupted. */
    private fun forgetInterrupted(action: BrowserCall) {
        // Only CLICK, TYPE, NAV and OPEN can change the page; snapshots, reads and tab listings
        // keep their state.
        val kind = action.kind
        if (kind != ActionKind.CLICK && kind != ActionKind.TYPE && kind != ActionKind.NAV && kind != ActionKind.OPEN) {
            return
        }
        val activeId = tabs.activeId
        // An empty active id means there is no tab to clean.
        if (activeId.length == 0) return
        refs.forget(activeId)
        tabStates.remove(activeId)
    }

    /**
     * Closing is one-shot: each engine tab is closed with failures ignored, then tabs, refs and
     * observations are cleared and closeAll is tried last.
     */
    private suspend fun closeSessionLocked() {
        if (closed) return
        closed = true
        for (tab in tabs.list()) {
            runCatching { adapter.closeTab(tab.id) }
        }
        tabs.entries.clear()
        // An empty active id is how this class marks that no tab is active.
        tabs.activeId = ""
        refs.entries.clear()
        tabStates.clear()
        runCatching { adapter.closeAll() }
    }

    /**
     * Closes the given tab or the active one; closing the last tab opens a replacement, whose id
     * is reported.
     */
    suspend fun closeTab(close: CloseTabAction): BrowserOutcome {
        val tabId = close.tabId ?: tabs.activeId
        if (tabId.isBlank()) {
            return error(
                ErrorCode.NO_SUCH_TAB,
                "There is no tab to close",
                "the browser has no tab; open a URL first",
            )
        }
        val target = tabs.find(tabId) ?: return noSuchTab()
        // An engine failure on close is ignored; the tab is still dropped from the registry.
        runCatching { adapter.closeTab(target.id) }
        val entries = tabs.entries
        val removed = entries.remove(target.id)
        if (removed != null) {
            if (tabs.activeId == target.id) {
                // When the active tab closes, the first remaining key becomes active; which tab
                // that is follows the map's iteration order.
                tabs.activeId = entries.keys.firstOrNull() ?: ""
            }
            removed.snapshot()
        }
        refs.forget(target.id)
        tabStates.remove(target.id)
        // Only an emptied registry gets a replacement, and openTab makes it active because
        // activeId is empty at that point.
        val replacement = if (entries.isEmpty()) openTab(null)?.id else null
        return BrowserOutcome.TabClosed(target.id, tabs.entries.size, tabs.activeId, replacement)
    }

    /** Re-entry of evaluateScript from its resumption frame (ContinuationWithRequest);
     * the first commit holds only that frame, not evaluateScript's body, so no call ever starts it. */
    fun evaluateScript(request: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("evaluateScript was resumed without having been started")

    /** Re-entry of clearSession from its resumption frame (IteratorContinuation);
     * the first commit holds only that frame, not clearSession's body, so no call ever starts it. */
    fun clearSession(frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("clearSession was resumed without having been started")

    /** Re-entry of createTab from its resumption frame (SelectorContinuation);
     * the first commit holds only that frame, not createTab's body, so no call ever starts it. */
    fun createTab(request: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("createTab was resumed without having been started")

    /** Re-entry of runOperation from its resumption frame (ShowTabContinuation);
     * the first commit holds only that frame, not runOperation's body, so no call ever starts it. */
    fun runOperation(operation: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("runOperation was resumed without having been started")
}

// ---- Failure envelopes -----------------------------------------------------

private fun error(code: ErrorCode, message: String, hint: String?): BrowserOutcome.Failure =
    BrowserOutcome.Failure(
        error = BrowserError(code, message, hint.sanitize(), code == ErrorCode.TIMEOUT),
    )

/** Drops control characters, caps the text at 200 chars and maps blank text to null. */
private fun String?.sanitize(): String? = this
    .orEmpty()
    .filter { it.code >= 32 && it.code != 127 }
    .take(200)
    .takeIf { it.isNotBlank() }

/**
 * NO_SUCH_TAB envelope for an id that is not registered.
 */
private fun noSuchTab(): BrowserOutcome.Failure = error(
    code = ErrorCode.NO_SUCH_TAB,
    message = "No such tab",
    hint = "call browser_tabs op=list for the live tab ids",
)

/**
 * STALE_TAB envelope for a call naming a tab that exists but is not active.
 */
private fun wrongActiveTab(): BrowserOutcome.Failure = error(
    code = ErrorCode.STALE_TAB,
    message = "The action targets a tab that is not active",
    hint = "switch to that tab with browser_tabs op=switch before using its ref",
)

/**
 * STALE_REF envelope for a ref that resolves to nothing or to a detached element.
 */
private fun staleRef(): BrowserOutcome.Failure = error(
    code = ErrorCode.STALE_REF,
    message = "The ref no longer identifies an element on this page",
    hint = "take a fresh browser_snapshot or browser_find; refs never cross a navigation",
)

/**
 * The policy's reason goes out as the hint in its wire form, so sanitize applies to it as well.
 */
private fun blockedBy(reason: BlockReason): BrowserOutcome.Failure = error(
    code = ErrorCode.BLOCKED_URL,
    message = "Navigation refused by the browser URL policy",
    hint = reason.wire,
)
