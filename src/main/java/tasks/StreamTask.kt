package tasks

import agent.lease.CloudModelRequest
import app.importer.AgentSuspendTask
import com.ralbetro.mca.AssetRedirectResolver
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * One streaming cloud model call of an agent attempt, as a block for withContext: the stream body of
 * app.importer.AgentSuspendTask, case 8 (chat/completions) or 9 (Responses), over the resolver's HTTP client.
 * [cancelHooks] gets the call's cancel handle as the call opens, [textSink] each piece of text as it
 * arrives; the block's value is the call's agent.lease.ModelOutcome. [continuation] is the (null) slot the
 * caller passes: the task gets its continuation when the block runs.
 */
fun StreamTask(
    resolver: AssetRedirectResolver,
    request: CloudModelRequest,
    cancelHooks: de.k_2<*, *>,
    textSink: de.k_2<*, *>,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Any? = {
    val context = coroutineContext
    // The task reads its scope under the app's CoroutineScope name, and its sinks as the one-capture lambda class.
    val scope = object : app.ui.compose.CoroutineScope {
        override val coroutineContext: CoroutineContext = context
    }
    val task = AgentSuspendTask(resolver, request, oneCapture(cancelHooks), oneCapture(textSink), continuation as sd.Continuation<*>?, kind)
    // The task reads its continuation under the code's name (sd.Continuation).
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> task.invoke(scope, sd.Continuation.of(c)) }
}

/** A function as the one-capture lambda class (h1.c_2) the stream task calls its sinks through. */
@Suppress("UNCHECKED_CAST")
private fun oneCapture(function: de.k_2<*, *>): h1.c_2 =
    function as? h1.c_2 ?: object : h1.c_2(function, -1) {
        override fun c(p1: Any?): Any? = (function as de.k_2<Any?, Any?>).c(p1)
    }
