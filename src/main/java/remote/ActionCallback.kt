/** The QAIRT dry-run's failure (app.prefs.WorkScheduler.runDryRun throws it when the isolated service's Binder call fails or its process dies; worked out from those two throws). */
package remote

class ActionCallback(message: String, cause: Throwable?) : IllegalStateException(message, cause)
