package app.status

/** Watches a task's status (app.runtime3.SuspendWork kind 10, its only trace): [source] gives the update flow of a task id. */
interface StatusWatcher {
    val source: workflow4.QueryObserver.Source
}
