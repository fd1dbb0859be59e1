/*
 * How fetchStatus runs the self-test probes (Java suspend lambdas: GatewayCoroutine kind 23 for
 * /v1/models, ProviderProbeCoroutine mode 0 for the streaming chat and mode 1 for the image
 * request): in a scope of their own, answering the probe's display text. Each goes through dh.c0_2.block: its invoke
 * casts the continuation to the stand-in's sd.d_2, which a Kotlin caller's is not.
 */
package app.settings2

import app.agent4.GatewayCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

@Suppress("UNCHECKED_CAST")
internal suspend fun GatewayCoroutine.run(): String = coroutineScope {
    (dh.c0_2.block<Any?>(this@run) as suspend CoroutineScope.() -> Any?).invoke(this) as String
}

@Suppress("UNCHECKED_CAST")
internal suspend fun ProviderProbeCoroutine.run(): String = coroutineScope {
    (dh.c0_2.block<Any?>(this@run) as suspend CoroutineScope.() -> Any?).invoke(this) as String
}
