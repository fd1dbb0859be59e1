package app.download

/**
 * The page session state DshSessionViewModel2 publishes under the name SessionState: the
 * first-commit WebEvent (WebState, FailureState2, and ModelStage while no page is ready).
 */
typealias SessionState = WebEvent
