package ba

/**
 * app.browser.BrowserErrorCode under the short name ContinuationTask's browser-close variant (5) gives it
 * (it answers a closed session with BAD_OP on the wire, as ServiceAdapter's browser replies name their reasons).
 */
typealias j0_2 = app.browser.BrowserErrorCode
