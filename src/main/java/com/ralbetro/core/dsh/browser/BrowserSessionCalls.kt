package com.ralbetro.core.dsh.browser

import app.browser.DshBrowserController

/**
 * Ends a browser session (DshBrowserService.onRelease and onDestroy): its tabs are closed and its refs and
 * observations dropped, so the next call builds a fresh session. [dispatch] is what the service passes (true on a
 * release, false on destroy); nothing in the tree says what it changes, so both close the session alike.
 */
internal suspend fun DshBrowserController.recycle(dispatch: Boolean) {
    closeSession()
}
