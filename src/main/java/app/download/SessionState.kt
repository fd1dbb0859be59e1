package app.download

/**
 * The page session state DshSessionViewModel2 publishes under the name SessionState: the
 * first-commit WebEvent (WebState, WebFailureState, and ModelStage while no page is ready).
 */
typealias SessionState = WebEvent
