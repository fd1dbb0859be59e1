package app.download

/**
 * The session state before the runtime has handed a page over (worked out from
 * DshSessionViewModel2, which starts in it, returns to it when a session (re)starts and only
 * moves on to a WebState or a failure from it).
 */
object ModelStage : WebEvent {
    override fun toString(): String = "ModelStage"
}
