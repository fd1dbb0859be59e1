package app.browser

/**
 * The outcome of one browser action (capabilities, tab list, click, find, navigation, read, scroll, close, a
 * failure ...). The outcome classes are the tree's XxxOutcome classes; DshBrowserController builds them under the
 * names below (worked out from its calls, argument by argument against those classes' constructors).
 */
interface BrowserOutcome {
    /** FailureOutcome under the name the controller builds and returns it by. */
    class Failure(error: BrowserFailure) : FailureOutcome(error)

    companion object {
        fun TabList(activeTabId: String, tabs: List<BrowserTab>): TabListOutcome = TabListOutcome(activeTabId, ArrayList(tabs))

        fun Switched(
            activeTabId: String,
            url: String,
            title: String,
            loadState: LoadState,
            pageGeneration: Long,
            hasSnapshot: Boolean,
            count: Int,
        ): SwitchTabOutcome = SwitchTabOutcome(activeTabId, url, title, loadState, pageGeneration, hasSnapshot, count)

        fun TabOpened(tabId: String, activeTabId: String, count: Int, url: String, loadState: LoadState, hint: String?): NewTabOutcome =
            NewTabOutcome(tabId, activeTabId, count, url, loadState, hint)

        fun Navigated(op: CacheStore, url: String, title: String, pageGeneration: Long, loadState: LoadState, closed: Boolean): NavOutcome =
            NavOutcome(op, url, title, pageGeneration, loadState, closed)

        fun Snapshot(
            tabId: String?,
            url: String,
            title: String,
            pageGeneration: Long,
            full: Boolean,
            unchanged: Boolean,
            nodeCount: Int,
            nodes: List<BrowserNode>?,
            added: List<Any?>,
            removed: List<Any?>,
            changed: List<Any?>,
            unchangedCount: Int,
            truncated: Boolean,
            text: List<String>?,
            newText: List<String>,
            textChanged: Boolean,
            viewport: BrowserViewport,
            hint: String?,
        ): SnapshotOutcome = SnapshotOutcome(
            tabId, url, title, pageGeneration, full, unchanged, nodeCount, nodes, added, removed, changed,
            unchangedCount, truncated, text, newText, textChanged, viewport, hint,
        )

        fun CapabilitiesReport(caps: BrowserCapsPayload): CapsOutcome = CapsOutcome(caps)

        /** The capabilities payload; limitations become its notes. */
        fun Capabilities(
            engine: String,
            userAgent: String?,
            viewport: BrowserViewport,
            limitations: List<String>,
            processMode: ProcessMode,
            isolated: Boolean,
            fallbackActive: Boolean,
        ): BrowserCapsPayload {
            val notes = pd.b_2<String>()
            notes.addAll(limitations)
            return BrowserCapsPayload(engine, userAgent, viewport, notes, processMode, isolated, fallbackActive)
        }

        fun Read(
            chars: Int,
            ref: String,
            text: String,
            tag: String,
            type: String,
            value: String,
            placeholder: String,
            hint: String?,
            truncated: Boolean,
            isField: Boolean,
            disabled: Boolean,
        ): ReadOutcome = ReadOutcome(chars, ref, text, tag, type, value, placeholder, hint, truncated, isField, disabled)

        fun Scrolled(scrollY: Int, innerHeight: Int, docHeight: Int): ScrollOutcome = ScrollOutcome(scrollY, innerHeight, docHeight)

        fun Opened(tabId: String, url: String, title: String, pageGeneration: Long, loadState: LoadState, ready: Boolean): OpenOutcome =
            OpenOutcome(tabId, url, title, pageGeneration, loadState, ready)

        fun TabClosed(closedTabId: String, count: Int, activeTabId: String, newTabId: String?): CloseTabOutcome =
            CloseTabOutcome(closedTabId, count, activeTabId, newTabId)
    }
}
