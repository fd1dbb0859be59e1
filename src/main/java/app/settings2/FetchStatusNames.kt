/*
 * How fetchStatus runs the self-test probes (Java suspend lambdas: GatewayCoroutine kind 23 for
 * /v1/models, ProviderProbeCoroutine mode 0 for the streaming chat and mode 1 for the image
 * request): in a scope of their own, answering the probe's display text.
 */
package app.settings2

import app.agent4.GatewayCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

@Suppress("UNCHECKED_CAST")
internal suspend fun GatewayCoroutine.run(): String = coroutineScope {
    (this@run as suspend CoroutineScope.() -> Any?).invoke(this) as String
}

@Suppress("UNCHECKED_CAST")
internal suspend fun ProviderProbeCoroutine.run(): String = coroutineScope {
    (this@run as suspend CoroutineScope.() -> Any?).invoke(this) as String
}
