package app.localapi

import app.video2.AttemptReporter
import com.ralbetro.mca.video.worker.LocalVideoWorkerService
import kotlin.coroutines.Continuation

/**
 * A task body the shrinker merged, picked by [kind]. Worked out from LocalVideoWorkerService
 * (kind 12 is the executor it hands PlaybackController) and PlaybackController.runAttempt (which
 * invokes the executor with the attempt's reporter and expects it to report the outcome): kind 12
 * runs the service's video pipeline for the attempt. Kind 8 is the session block of the platform
 * text-input session (app.adb.ViewScopeLauncher.launchCollection, Compose's
 * AndroidPlatformTextInputSession.startInputMethod): it restarts the view's input method and holds the
 * session until it is cancelled, then disposes the session and restarts input again. Kind 29 is
 * DshSessionViewModel.refresh's load (argument: the ready state it held, or null): the console's snapshot from
 * its repository becomes the ready state (its revision and capture time as the UI model's, the console commands
 * the snapshot lets run as its intents, FileOpsKt.evaluate deciding), a snapshot that cannot be read
 * SnapshotUnavailable ("Failure(code=SNAPSHOT_UNAVAILABLE, retryable=true)").
 */
class ResumableTask(
    @JvmField val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    /** The (owner, argument, completion, kind) shape com.ralbetro.mca.ActionCallback builds (kinds 27, 28). */
    @JvmField var argument: Any? = null

    constructor(owner: Any?, argument: Any?, completion: Continuation<*>?, kind: Int) : this(owner, completion, kind) {
        this.argument = argument
    }

    override suspend fun invoke(reporter: Any?) {
        when (kind) {
            // ActionCallback 22: the dictionary clear confirmation (its pending type is dropped
            // first), clearing the chosen dictionary; DictionaryViewModel.clearDictionary has no
            // other caller.
            28 -> (owner as app.chat3.DictionaryViewModel).clearDictionary(argument as app.chat3.DictionaryType)
            29 -> {
                val viewModel = owner as app.download.DshSessionViewModel
                val loaded: Any = try {
                    val snapshot = viewModel.repository.snapshot()
                    val intents = listOf(app.console.RestartRuntimeCommand, app.console.StopRuntimeCommand.INSTANCE,
                        app.console.RequestScreenCaptureCommand, app.console.AcquireMaintenanceCommand,
                        app.console.ReleaseMaintenanceCommand, app.console.DiagnosticsExportCommand)
                        .filter { files.FileOpsKt.evaluate(it, snapshot) == app.download.ActiveProbeRequest.INSTANCE }
                    app.download.SessionReadyState(snapshot, app.download.ConsoleUiModel(snapshot.revision, snapshot.capturedAtMillis,
                        pd.MutableFileList<Any>(), emptyList<Any>()), LinkedHashSet(intents), false, false)
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    app.download.SnapshotUnavailable()
                }
                viewModel.mutableState.setValue(null, loaded)
            }
            12 -> (owner as LocalVideoWorkerService).pipeline.generate(reporter as AttemptReporter)
            8 -> {
                val view = (owner as app.adb.ViewScopeLauncher).view
                val session = reporter as pointer.icon.InputMethodSession
                val inputMethods = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                kotlinx.coroutines.suspendCancellableCoroutine<Nothing> { continuation ->
                    inputMethods.restartInput(view)
                    continuation.invokeOnCancellation {
                        session.dispose()
                        inputMethods.restartInput(view)
                    }
                }
            }
            else -> throw IllegalStateException("ResumableTask: no attempt body for kind $kind")
        }
    }
}
