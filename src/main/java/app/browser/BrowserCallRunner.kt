package app.browser

/**
 * What runs one parsed browser call for ServiceAdapter.handleBrowserRequest (kind 13 wraps it):
 * the call's action within its timeout, answered by one of the BrowserOutcome classes.
 */
interface BrowserCallRunner {
    suspend fun execute(call: BrowserCall): BrowserOutcome
}
