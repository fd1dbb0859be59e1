/*
 * Suspend helpers that connect coroutines to root processes, chat and model backends, an image
 * worker, lock-guarded files, system settings and Compose state. Callers pass mutable holders (Ref
 * objects, MutableState, CompletableDeferred) that these functions read and write back in place of
 * returning values. Many of them check again after a suspension that the input, request or host
 * they started with is still the current one, and drop or redirect their result when it is not.
 * Cleanup such as clearing busy flags, releasing locks, unregistering observers and cancelling
 * child work sits in finally blocks so it also runs on failure or cancellation. Several helpers
 * are polling loops that only stop on cancellation, on a failed read or when a watched condition
 * turns false.
 */
package app.bridge2

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.DeadObjectException
import android.os.RemoteException
import android.provider.Settings
import android.widget.VideoView
import androidx.compose.runtime.MutableState
import app.chat2.ChatBackend
import app.chat2.CallEndReason
import app.chat2.CallSession
import app.chat2.CancelledOutcome
import app.chat2.FailedOutcome
import agent.lease.ResponseTooLargeException as ResponseLimitException
import streaming.StreamError as ToolCallProtocolException
import app.console.FailedResult
import app.console.IdleOffset
import app.console.Outcome
import app.console.ActionTarget as PackageAction
import app.console.ReadFailure
import app.console.RejectedWithReason
import app.console.Succeeded
import app.console.TextChunk
import app.chat4.PtyShellLauncher as DshRuntimeHandle
import app.editor.PromptEditor
import app.editor.PromptEditorEvent
import app.gateway.GatewaySessions
import app.model.ChatMessage
import app.model.Conversation
import app.model.GenerationOptions
import app.model.MessageRole
import app.model.ModelEngine
import app.model.ModelSettings
import app.model.PreprocessUpdate
import app.model.ProgressEvent
import app.model.ProgressPhase
import app.process2.ReadOk
import app.process2.ReadRefused
import dsh.model.ModelRequest as BackendRequest
import app.shell.ShellHost
import app.bridge2.ShellInvocation as RootCommand
import app.bridge2.MutationCallback as ProcessTracker
import app.bridge2.RunningProcess as ProcessHandle
import app.terminal.OutputMode
import app.terminal.TerminalScreen
import app.terminal.TerminalBuffer
import app.terminal.TerminalTab
import com.ralbetro.mca.BootstrapException
import com.ralbetro.mca.BootstrapLoadResult
import com.ralbetro.mca.BootstrapRepository
import com.ralbetro.mca.ChatHistory
import com.ralbetro.mca.ChatHost
import com.ralbetro.mca.ChatRunner
import com.ralbetro.mca.ChatSettings
import com.ralbetro.mca.ChatTools
import com.ralbetro.mca.ChatTurn
import com.ralbetro.mca.McaServiceHub
import com.ralbetro.mca.ImageModelStore
import com.ralbetro.mca.ImagePhaseJob
import com.ralbetro.mca.ImagePhaseProgress
import com.ralbetro.mca.ImageWorkerCommand
import com.ralbetro.mca.ImageWorkerErrors
import com.ralbetro.mca.ImageWorkerHost
import com.ralbetro.mca.ImageWorkerHosts
import com.ralbetro.mca.ImageWorkerRequest
import com.ralbetro.mca.PhaseListener
import com.ralbetro.mca.PhaseNotifier
import com.ralbetro.mca.PhaseProgressFiles
import com.ralbetro.mca.PhaseProgressMapper
import com.ralbetro.mca.PhaseProgressPublisher
import com.ralbetro.mca.SdxlImagePhaseWorkerService
import com.ralbetro.mca.StaleImageRequestException
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.Socket
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Runs the request through `su -c` with a filtered copy of the shell environment. */
internal suspend fun CoroutineScope.runRootCommand(
    request: RootCommand,
    shell: ShellHost,
    tracker: ProcessTracker,
): RootCommandResult {
    // The whole request string goes to su as one argument after -c, so su's shell parses it rather
    // than this code.
    val command = listOf("su", "-c", request.command)
    val base = shell.environment()
    // A variable is dropped if its exact name is in blockedKeys, or if any blocked fragment occurs
    // in its upper-cased name, so fragment tests ignore the case of the key.
    val environment = buildMap {
        for ((key, value) in base) {
            if (key in EnvironmentFilter.blockedKeys) continue
            val upperKey = key.uppercase(Locale.ROOT)
            if (EnvironmentFilter.blockedFragments.any { upperKey.contains(it) }) continue
            put(key, value)
        }
    }
    // Launch failures return right away with one of two fixed messages, IOException or
    // RuntimeException, and nothing is tracked for them.
    val process = try {
        shell.launcher.start(command, environment)
    } catch (e: IOException) {
        return ShellHost.failure("\u65e0\u6cd5\u542f\u52a8 su \u7279\u6743\u901a\u9053\uff08\u8bbe\u5907\u672a\u6388\u4e88 root\uff09")
    } catch (e: RuntimeException) {
        return ShellHost.failure("\u65e0\u6cd5\u542f\u52a8 su \u7279\u6743\u901a\u9053\uff08\u7cfb\u7edf\u62d2\u7edd\u6267\u884c\uff09")
    }
    // Tracking happens before the streams are read, so the tracker can reach the process while it
    // is still running.
    tracker.track(ProcessHandle(this, process))
    // stdout keeps at most 8000 and stderr at most 2000 characters; any count of dropped
    // characters above zero turns into a truncation flag in the result.
    val stdout = CappedOutput(8000)
    val stderr = CappedOutput(2000)
    // coroutineScope returns only after both stream drains finish, so waitFor below starts once
    // the pipes are fully read and the child cannot block on a full pipe.
    coroutineScope { drainProcessStreams(shell, process, stdout, stderr) }
    val exitCode = try {
        process.waitFor()
    } catch (e: InterruptedException) {
        Thread.currentThread().interrupt()
        -1
    }
    return RootCommandResult(
        exitCode,
        stdout.text.toString(),
        stderr.text.toString(),
        stdout.dropped > 0L,
        stderr.dropped > 0L,
    )
}

internal suspend fun ChatTurn.runTurn(
    host: ChatHost,
    settingsRef: Ref.ObjectRef<ChatSettings>,
    history: ChatHistory,
    tools: ChatTools,
    systemPrompt: String,
    tag: String,
): Any? {
    val settings = settingsRef.element
    // The model id from the override wins when an override exists; otherwise the base settings'
    // model id is used.
    val model = settings.override?.modelId ?: settings.modelId
    val override = settings.override
    // An override replaces only the parameters of the turn's options, keeping every other option
    // field from the turn.
    val resolvedOptions = if (override != null) options.copy(parameters = override.parameters) else options
    return ChatRunner.run(
        host.client,
        prompt,
        model,
        history,
        resolvedOptions,
        tools,
        systemPrompt,
        ChatSettings.resolveConfig(settingsRef.element),
        persona,
        attachments,
        progressCallback(this, host, tag),
    )
}

/** Records a bootstrap load failure, but only while the host that started the load is still the recorded one. */
internal suspend fun BootstrapRepository.recordBootstrapFailure(
    hostRef: Ref.ObjectRef<String?>,
    keyRef: Ref.ObjectRef<String?>,
    error: Throwable,
    source: String,
    loaded: MutableMap<String, BootstrapLoadResult>,
): BootstrapLoadResult? {
    // With no host or no key recorded there is no load in flight, so nothing is recorded and null
    // is returned.
    val hostId = hostRef.element ?: return null
    val key = keyRef.element ?: return null
    val record = findRecord(key)
    // A missing record, or one now owned by a different host, means this failure belongs to a
    // superseded load and is ignored.
    if (record?.host?.id != hostId) return null
    // A BootstrapException's own code is used when it is not blank; any other error, or a blank
    // code, falls back to BOOTSTRAP_LOAD_FAILED.
    val code = (error as? BootstrapException)?.code?.takeUnless { it.isBlank() } ?: "BOOTSTRAP_LOAD_FAILED"
    val message = error.message ?: "The isolated bootstrap load failed."
    val result = recordFailure(hostId, source, code, message)
    // Clearing both refs makes any later call for the same load stop at the null checks above, so
    // a failure is recorded once.
    hostRef.element = null
    keyRef.element = null
    // Only results carrying diagnostics go into the shared loaded map, which is written under its
    // own monitor.
    if (result.diagnostics != null) {
        synchronized(loaded) {
            loaded[result.key] = result
        }
    }
    return result
}

internal suspend fun sendImageWorkerCommand(
    host: ImageWorkerHost,
    request: ImageWorkerRequest,
    command: ImageWorkerCommand,
) {
    val outcome = runCatching {
        // Waits until the host offers an endpoint that passes the request's filter before anything
        // is sent.
        val endpoint = ImageWorkerHosts.awaitEndpoint(host, endpointFilter(request))
        // After the wait the request may have been replaced or cancelled; checking under host.lock
        // turns that case into a StaleImageRequestException on the failure path.
        val stillActive = synchronized(host.lock) { host.activeRequest === request }
        if (!stillActive || request.cancelled) {
            throw StaleImageRequestException()
        }
        val sent = runCatching { dispatchCommand(endpoint, command) }
        val failure = sent.exceptionOrNull()
        // Only IPC-type failures are also reported as a failure of that worker connection;
        // getOrThrow then rethrows every failure so outcome holds it.
        if (failure != null && (failure is RemoteException || failure is DeadObjectException)) {
            ImageWorkerHosts.reportWorkerFailure(host, endpoint.connection.id, "Local image worker IPC failed.")
        }
        sent.getOrThrow()
    }
    if (outcome.isSuccess) {
        // A second check after sending: a request superseded while the command was in flight is
        // failed with a plain stale exception, not completed.
        val stillActive = !request.cancelled && synchronized(host.lock) { host.activeRequest === request }
        if (stillActive) {
            request.result.complete(Unit)
        } else {
            val stale = StaleImageRequestException()
            ImageWorkerHosts.recordFailure(host, request, stale)
            request.result.completeExceptionally(stale)
        }
    }
    val failure = outcome.exceptionOrNull()
    if (failure != null) {
        ImageWorkerHosts.recordFailure(host, request, failure)
        // The recorded failure keeps the raw throwable, while the caller's deferred gets the error
        // converted by toClientError.
        request.result.completeExceptionally(ImageWorkerErrors.toClientError(host, failure))
    }
}

/** Polls the progress file and publishes each new phase-mapped progress value. */
internal suspend fun CoroutineScope.followPhaseProgress(
    progressFile: File,
    published: Ref.ObjectRef<ImagePhaseProgress?>,
    job: ImagePhaseJob,
    service: SdxlImagePhaseWorkerService,
    notifier: PhaseNotifier,
    listener: PhaseListener,
) {
    while (isActive) {
        // Each read is given the last published value, a lower bound of 0 and the job's step and
        // phase counts.
        val progress = PhaseProgressFiles.read(
            progressFile,
            published.element,
            0,
            job.layout.stepCount,
            job.layout.phaseCount,
        )
        val mapped = if (progress != null) {
            PhaseProgressMapper.mapToPhase(progress, service.fixedPhase, job)
        } else {
            null
        }
        // Publishing happens only on a change, so repeated reads of the same progress produce no
        // extra notifications.
        if (mapped != null && mapped != published.element) {
            published.element = mapped
            PhaseProgressPublisher.publish(service, notifier, listener, mapped)
        }
        // Polling every 200 ms gives at most five reads per second until the scope is cancelled.
        delay(200L)
    }
}

/** Runs [block] under the store mutex and file lock, after promoting a pending file if one is left over. */
internal suspend fun <R> ImageModelStore.withStoreLock(
    context: CoroutineContext,
    block: (() -> Unit) -> R,
): R {
    // ensureActive on the given context throws a CancellationException once that context's job is
    // cancelled, letting block stop between steps.
    val checkCancelled: () -> Unit = context::ensureActive
    // Lock order is the in-process mutex first, then an exclusive lock over the whole lock file,
    // which also excludes other processes using the same file.
    return ImageModelStore.fileMutex.withLock {
        checkCancelled()
        prepareDirectories()
        RandomAccessFile(lockFile, "rw").channel.use { channel ->
            val lock = channel.lock(0L, Long.MAX_VALUE, false)
            try {
                val active = activeFile
                checkCancelled()
                val pending = pendingFile
                // A pending file left over is resolved first: with an active file present it is
                // deleted; otherwise it is moved into place as the active file.
                if (pending.exists()) {
                    if (active.exists()) {
                        pending.delete()
                    } else {
                        Files.move(pending.toPath(), active.toPath(), StandardCopyOption.REPLACE_EXISTING)
                    }
                }
                checkCancelled()
                // block receives the cancellation check so it can poll it during long work while
                // both locks are still held.
                block(checkCancelled)
            } finally {
                // The file lock is released in finally, and use then closes the channel, even when
                // block or a cancellation check throws.
                lock.release()
            }
        }
    }
}

internal suspend fun ModelEngine.collectSingleReply(
    prompt: String,
    settings: ModelSettings,
    modelId: String,
    reply: Ref.ObjectRef<String?>,
    buffer: StringBuilder,
    failure: Ref.ObjectRef<String?>,
) {
    // The conversation holds only the single user prompt with the given settings.
    val conversation = Conversation(listOf(ChatMessage(MessageRole.USER, prompt)), settings)
    // Output reaches the caller only through reply, buffer and failure, which the collector fills
    // as the flow emits.
    generate(conversation, GenerationOptions(modelId))
        .collect(replyCollector(reply, buffer, failure, prompt))
}

/** Relays the backend stream to the client and always leaves [result] completed with a terminal outcome. */
internal suspend fun McaServiceHub.relayBackendStream(
    request: BackendRequest,
    result: CompletableDeferred<Any>,
    call: CallSession,
    onEvent: (Any?) -> Unit,
    shell: app.agent.admin.AgentRuntimeHolder,
    sentBytes: Ref.LongRef,
) {
    try {
        // completeOnClose ties the stream to result before collection, and the forwarder gets
        // result so a terminal event can complete it during collection.
        val events = completeOnClose((backend as ChatBackend).stream(request), result)
        events.collect(eventForwarder(onEvent, shell, result, this, sentBytes))
        // A stream that ends without a terminal event is failed with true as the third argument,
        // unlike the response_too_large and tool-call failures, which pass false.
        if (!result.isCompleted) {
            result.complete(
                FailedOutcome(
                    "backend_stream_closed",
                    "The model backend stream ended without a terminal event.",
                    true,
                )
            )
        }
    } catch (e: ResponseLimitException) {
        log("DSH gateway response limit reached.")
        if (!result.isCompleted) {
            result.complete(
                FailedOutcome(
                    "response_too_large",
                    e.message ?: "The model response exceeded the gateway limit.",
                    false,
                )
            )
        }
    } catch (e: IOException) {
        // An IOException is treated as the client going away: the call is ended with
        // CLIENT_DISCONNECT before the cancelled outcome is set.
        call.end(CallEndReason.CLIENT_DISCONNECT)
        if (!result.isCompleted) {
            result.complete(CancelledOutcome("client_disconnect"))
        }
    } catch (e: CancellationException) {
        // If the caller's own coroutine is cancelled, ensureActive rethrows here and result is
        // left as it is; only a cancellation from the backend side records backend_cancelled.
        currentCoroutineContext().ensureActive()
        if (!result.isCompleted) {
            result.complete(CancelledOutcome("backend_cancelled"))
        }
    } catch (e: ToolCallProtocolException) {
        // The tool-call error's own code becomes the outcome code, so clients see the protocol's
        // code and not a generic one.
        val code = e.code
        log("DSH gateway backend tool-call protocol failure ($code).")
        if (!result.isCompleted) {
            result.complete(
                FailedOutcome(code, e.message ?: "The model backend produced an invalid tool call.", false)
            )
        }
    } catch (e: Throwable) {
        log("DSH gateway backend stream failed (" + e.javaClass.simpleName + ").")
        if (!result.isCompleted) {
            result.complete(
                FailedOutcome("backend_error", describeFailure(e.message ?: "The model backend failed."), true)
            )
        }
    }
}

internal suspend fun closeGatewayConnection(
    closing: AtomicBoolean,
    readerJob: Job,
    writerJob: Job,
    releaseSession: AtomicBoolean,
    socket: Socket,
    sessionId: String,
) {
    // The closing flag is set first so the reader and writer can tell an intended shutdown from a
    // failure.
    closing.set(true)
    runCatching {
        // Shutting down input makes a blocked socket read return, so the reader job can reach a
        // cancellation point; any error here is ignored.
        if (!socket.isInputShutdown) {
            socket.shutdownInput()
        }
    }
    // cancelAndJoin waits for each job to finish, reader first, then writer, before the session is
    // touched.
    readerJob.cancelAndJoin()
    writerJob.cancelAndJoin()
    // The session is released only when releaseSession is set, and a failing release is swallowed.
    if (!releaseSession.get()) return
    runCatching { GatewaySessions.release(sessionId) }
}

/** Emits the animator duration scale each time the observed setting changes. */
internal suspend fun FlowCollector<Float>.emitAnimatorDurationScale(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    changes: Channel<Unit>,
    context: Context,
) {
    // The observer is registered before the loop so no change after this point is missed.
    resolver.registerContentObserver(uri, false, observer)
    try {
        // One value is emitted per signal in changes, and the loop ends only when that channel is
        // closed or the collector is cancelled.
        for (change in changes) {
            // The setting is read through context's resolver, with 1.0 when it is absent.
            val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            emit(scale)
        }
    } finally {
        // Unregistering in finally also covers cancellation of the collector.
        resolver.unregisterContentObserver(observer)
    }
}

internal suspend fun applyRewrittenText(
    currentText: MutableState<String>,
    original: String,
    onTextChange: MutableState<(String) -> Unit>,
    editor: PromptEditor,
    onApplied: MutableState<() -> Unit>,
    context: Context,
    busy: MutableState<Boolean>,
) {
    try {
        // The rewrite runs on the IO dispatcher, and any exception from it propagates after busy
        // is cleared.
        val rewritten = withContext(Dispatchers.IO) { rewriteText(original, context) }
        // Only apply when the input has not changed while the rewrite was running.
        if (currentText.value == original) {
            // An unchanged rewrite skips the text callback but the editor is still marked clean
            // and committed, and onApplied still runs.
            if (rewritten != original) {
                onTextChange.value(rewritten)
            }
            editor.dirty = false
            editor.dispatch(PromptEditorEvent.Committed)
            onApplied.value()
        }
    } finally {
        // busy is cleared whether the rewrite succeeded, failed, was discarded as stale or was
        // cancelled.
        busy.value = false
    }
}

internal suspend fun translateNegativePrompt(
    reportBusy: (Boolean) -> Unit,
    translate: suspend (String) -> String,
    source: String,
    translating: MutableState<Boolean>,
    currentInput: MutableState<String>,
    translated: MutableState<String>,
    error: MutableState<String?>,
) {
    // Both the local flag and the external busy report are turned on before translating, and both
    // are turned off in finally.
    translating.value = true
    reportBusy(true)
    try {
        val result = translate(source)
        // The translation is applied only if the input still equals the text sent, so a result for
        // older text is dropped.
        if (currentInput.value == source) {
            translated.value = result
        }
    } catch (e: CancellationException) {
        // On cancellation a fixed message is shown only for unchanged input, and the exception is
        // rethrown so cancellation still propagates.
        if (currentInput.value == source) {
            error.value = "\u7ffb\u8bd1\u5df2\u53d6\u6d88\uff0c\u539f\u59cb\u8d1f\u9762\u63d0\u793a\u8bcd \u5df2\u4fdd\u7559\u3002"
        }
        throw e
    } catch (e: Exception) {
        // Other exceptions are swallowed; the message shown is the exception's own or a fixed
        // fallback, again only for unchanged input.
        if (currentInput.value == source) {
            error.value = e.message
                ?: "\u7ffb\u8bd1\u5931\u8d25\uff0c\u539f\u59cb\u8d1f\u9762\u63d0\u793a\u8bcd \u5df2\u4fdd\u7559\u3002"
        }
    } finally {
        translating.value = false
        reportBusy(false)
    }
}

internal suspend fun <R> CoroutineScope.mutateExclusively(
    priority: q.f1_2,
    mutatorMutex: q.i1_2,
    block: suspend () -> R,
): R {
    // The mutator is built from the priority and the caller's Job; the !! throws if the context
    // has no Job.
    val mutator = q.h1_2(priority, coroutineContext[Job]!!)
    // q.i1_2.a is called with the mutex and the new mutator before the lock below is taken.
    q.i1_2.a(mutatorMutex, mutator)
    return mutatorMutex.b.withLock {
        try {
            block()
        } finally {
            // compareAndSet with this mutator as the expected value leaves a different value
            // stored in a untouched.
            mutatorMutex.a.compareAndSet(mutator, null)
        }
    }
}

/** Polls the session output, feeds it through the terminal screen parser and advances the read offset. */
internal suspend fun pollTerminalOutput(
    tab: TerminalTab?,
    dsh: DshRuntimeHandle,
    offsets: MutableState<Map<String, Long>>,
    screens: MutableState<Map<String, TerminalBuffer>>,
    error: MutableState<String?>,
) {
    // Without a tab or a session id there is nothing to poll, so the function returns at once.
    if (tab == null) return
    val sessionId = tab.sessionId ?: return
    val tabId = tab.id
    while (true) {
        // A tab with no stored offset starts reading at 0.
        val offset = offsets.value[tabId] ?: 0L
        val runtime = dsh.runtime()
        // A stopped runtime counts as a read failure, which shows the error and ends polling.
        val read = if (runtime == null) {
            ReadFailure("DSH \u8fd0\u884c\u65f6\u5df2\u505c\u6b62")
        } else {
            // Each read asks for up to 16384 characters from the tab's offset; any thrown
            // exception becomes a ReadFailure.
            runCatching { runtime.readOutput(offset, sessionId, 16384) }.fold(
                onSuccess = { result ->
                    when (result) {
                        is ReadOk -> {
                            val slice = result.slice
                            // Empty text with an offset that did not advance is idle; empty text
                            // with an advanced offset still goes through as a chunk, so the offset
                            // moves forward.
                            if (slice.text.isEmpty() && slice.nextOffset <= offset) {
                                IdleOffset(slice.nextOffset)
                            } else {
                                TextChunk(slice.text, slice.nextOffset)
                            }
                        }
                        is ReadRefused -> ReadFailure("UNKNOWN_SESSION: ${result.reason}")
                    }
                },
                onFailure = { e -> ReadFailure(e.message ?: "\u8bfb\u53d6\u5931\u8d25") },
            )
        }
        when (read) {
            is TextChunk -> {
                val text = read.text
                if (text.isNotEmpty()) {
                    // Screen state, mode included, is kept per tab, so an escape sequence split
                    // across two reads is continued on the next one.
                    val screen = TerminalScreen.screenFor(screens, tabId)
                    val lines = screen.lines
                    val line = screen.line
                    for (ch in text) {
                        when (screen.mode) {
                            // In text mode a carriage return clears the current line, the bell is
                            // ignored, backspace drops one character and a tab adds up to eight
                            // spaces.
                            OutputMode.TEXT -> when (ch) {
                                '\r' -> line.setLength(0)
                                '\u001b' -> screen.mode = OutputMode.ESCAPE
                                '\u0007' -> Unit
                                '\b' -> if (line.isNotEmpty()) line.setLength(line.length - 1)
                                '\t' -> repeat(8) {
                                    if (line.length < 4096) line.append(' ')
                                }
                                '\n' -> {
                                    // A newline commits the line; with more than 2000 stored lines
                                    // the oldest are dropped, so at most 2000 remain.
                                    lines.addLast(line.toString())
                                    line.setLength(0)
                                    while (lines.size > 2000) {
                                        lines.removeFirst()
                                    }
                                }
                                else -> if ((ch >= ' ' || ch == '\t') && line.length < 4096) line.append(ch)
                            }
                            // After ESC, '[' starts a CSI sequence with its length reset and ']'
                            // starts an OSC; any other character ends the escape and is itself
                            // discarded.
                            OutputMode.ESCAPE -> when (ch) {
                                '[' -> {
                                    screen.mode = OutputMode.CSI
                                    screen.csiLength = 0
                                }
                                ']' -> screen.mode = OutputMode.OSC
                                else -> screen.mode = OutputMode.TEXT
                            }
                            OutputMode.CSI -> {
                                // The length counts every CSI character, final byte included.
                                val length = ++screen.csiLength
                                // A final byte in the range from '@' to '~' ends the sequence: H,
                                // f and K clear the current line, J clears every stored line as
                                // well, other finals are ignored.
                                if (ch in '@'..'~') {
                                    when (ch) {
                                        'H', 'f' -> line.setLength(0)
                                        'J' -> {
                                            lines.clear()
                                            line.setLength(0)
                                            screen.mode = OutputMode.TEXT
                                            screen.csiLength = 0
                                        }
                                        'K' -> line.setLength(0)
                                    }
                                    screen.mode = OutputMode.TEXT
                                } else if (length > 64) {
                                    // Give up on overlong control sequences.
                                    screen.mode = OutputMode.TEXT
                                }
                            }
                            // An OSC ends on BEL or on ESC followed by a backslash; ESC followed
                            // by any other character returns to OSC.
                            OutputMode.OSC -> when (ch) {
                                '\u0007' -> screen.mode = OutputMode.TEXT
                                '\u001b' -> screen.mode = OutputMode.OSC_ESCAPE
                            }
                            OutputMode.OSC_ESCAPE ->
                                screen.mode = if (ch == '\\') OutputMode.TEXT else OutputMode.OSC
                        }
                    }
                }
                // A new map is assigned instead of being changed in place, so readers of offsets
                // see the advanced position for this tab.
                offsets.value = offsets.value + (tabId to read.offset)
            }
            is IdleOffset -> offsets.value = offsets.value + (tabId to read.offset)
            is ReadFailure -> {
                // The failure message is shown and polling stops; it resumes only if the caller
                // starts it again.
                error.value = read.message
                return
            }
        }
        // Reads repeat every 350 ms while the session stays readable.
        delay(350L)
    }
}

internal suspend fun <R> CoroutineScope.mutateWithPriority(
    priority: q.f1_2,
    mutatorMutex: t0.j0_2,
    block: suspend () -> R,
): R {
    // The new mutator is made from the priority and the caller's Job; the !! throws when the
    // context has no Job.
    val mutator = t0.i0_2(priority, coroutineContext[Job]!!)
    val current = mutatorMutex.a
    // The loop retries whenever another caller changes current between get and compareAndSet.
    while (true) {
        val previous = current.get()
        // A new mutator whose a compares below the current holder's gives up with a
        // CancellationException; on an equal comparison the newcomer takes over.
        if (previous != null && mutator.a.compareTo(previous.a) < 0) {
            throw CancellationException("Current mutation had a higher priority")
        }
        if (current.compareAndSet(previous, mutator)) {
            if (previous != null) {
                // The displaced holder is cancelled through its b before this call waits for the
                // mutex.
                previous.b.cancel()
            }
            break
        }
    }
    // The lock is held only while block runs, and the displaced block must leave it before this
    // one starts.
    return mutatorMutex.b.withLock {
        try {
            block()
        } finally {
            // compareAndSet with this mutator as the expected value keeps a newer mutator that
            // replaced it in current.
            current.compareAndSet(mutator, null)
        }
    }
}

internal suspend fun runPackageAction(
    onSuccess: () -> Unit,
    action: suspend () -> Outcome,
    status: MutableState<String>,
    running: MutableState<Boolean>,
    packageInput: MutableState<String>,
    sourceInput: MutableState<String>,
) {
    // A thrown exception other than cancellation becomes a rejection carrying its message or a
    // fallback text.
    val outcome = runCatching { action() }
        .getOrElse {
            // Cancellation is rethrown before any status is written, so cancelling never shows a
            // rejection.
            if (it is CancellationException) throw it
            RejectedWithReason(it.message ?: "\u8c03\u7528\u5931\u8d25")
        }
    val succeeded = outcome is Succeeded
    // The status text is built from fixed strings: one prefix for INSTALL and another for any
    // other action, then the package name, or the rejection reason, or the failure code plus the
    // detail when it is not blank.
    status.value = when (outcome) {
        is Succeeded ->
            (if (outcome.action == PackageAction.INSTALL) "\u5df2\u5b89\u88c5 " else "\u5df2\u5220\u9664 ") +
                outcome.packageName + "\uff08\u4e0b\u6b21\u542f\u52a8\u8fd0\u884c\u65f6\u751f\u6548\uff09"
        is RejectedWithReason -> "\u672a\u6267\u884c\uff1a" + outcome.reason
        is FailedResult ->
            "\u5931\u8d25\uff08" + outcome.code + "\uff09" +
                if (outcome.detail.isBlank()) "" else "\uff1a" + outcome.detail
    }
    running.value = false
    // Both input fields are cleared and onSuccess runs only after a successful action.
    if (succeeded) {
        packageInput.value = ""
        sourceInput.value = ""
        onSuccess()
    }
}

/** Runs the generation in the background and forwards its preprocessing updates until it finishes. */
internal suspend fun CoroutineScope.generateWithProgress(
    engine: ModelEngine,
    onProgress: suspend (ProgressEvent) -> Unit,
    conversation: Conversation,
    options: GenerationOptions,
): Conversation {
    // An unlimited channel lets the generation send updates without waiting for this loop to take
    // them.
    val updates = Channel<PreprocessUpdate>(Channel.UNLIMITED)
    // The generation runs in the engine's work context as a child of this scope, feeding updates
    // while the loop below forwards them.
    val generation = async(engine.workContext) { runGeneration(conversation, engine, updates, options) }
    try {
        // Forwarding continues until the channel is closed; the result is awaited only after that.
        for (update in updates) {
            onProgress(ProgressEvent(ProgressPhase.PREPROCESS, engine.status.value, update))
        }
        return generation.await()
    } finally {
        // If forwarding throws or this coroutine is cancelled before the generation finishes, the
        // generation is cancelled instead of being left running.
        if (!generation.isCompleted) {
            generation.cancel()
        }
    }
}

internal suspend fun trackPlaybackPosition(
    playing: MutableState<Boolean>,
    visible: MutableState<Boolean>,
    error: MutableState<String?>,
    videoView: MutableState<VideoView?>,
    seeking: MutableState<Boolean>,
    position: androidx.compose.runtime.q2_2,
    progress: androidx.compose.runtime.m2,
) {
    // All three conditions are checked again on each 200 ms pass, so playback stopping, the view
    // hiding or an error ends the loop.
    while (playing.value && visible.value && error.value == null) {
        val view = videoView.value
        // Updates are skipped while the user is seeking or no view is attached, so a drag is not
        // overwritten.
        if (view != null && !seeking.value) {
            var current = view.currentPosition.toLong()
            // A negative position from the view is clamped to 0, so position.h never receives a
            // negative value.
            if (current < 0L) {
                current = 0L
            }
            position.h(current)
            // progress.h gets the value read back by position.g, converted to Float.
            progress.h(position.g().toFloat())
        }
        delay(200L)
    }
}
