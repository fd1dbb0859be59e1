package app.capability

import access.capability.CapabilityResponse
import access.capability.CapabilityRouteRequest
import access.capability.HttpMethod
import app.bridge2.SkillManager
import com.ralbetro.mca.AgentClient
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * Typed views CapabilityHandler2 reads: the parsed loopback request (SkillManager kind 41: delegate the
 * method, cache the path, downloader the query, firstBytes the body), a route's method set and suspending
 * handler, and the receipt ledger (McaServiceHub kind 18: primary the lock, secondary the records).
 */

/** The request path. */
internal val SkillManager.path: String get() = cache as String

/** The request method's name. */
internal val SkillManager.methodName: String get() = delegate as String

/** The request body ("" when there is none). */
internal val SkillManager.body: String get() = firstBytes as String? ?: ""

/** The query parameters. */
@Suppress("UNCHECKED_CAST")
internal val SkillManager.query: Map<String, String> get() = downloader as Map<String, String>? ?: emptyMap()

/** The methods the route accepts. */
@Suppress("UNCHECKED_CAST")
internal val CapabilityRoute.httpMethods: Set<HttpMethod> get() = methods as Set<HttpMethod>

/** Runs the route's handler (a Java suspend function) from Kotlin. */
internal suspend fun CapabilityRoute.handle(request: CapabilityRouteRequest): CapabilityResponse =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        handler.handle(request, sd.d_2.of(continuation))
    } as CapabilityResponse

/** The ledger's records by request id, read under the ledger's lock (primary). */
@Suppress("UNCHECKED_CAST")
internal val AgentClient.records: LinkedHashMap<String, LedgerRecord> get() = secondary as LinkedHashMap<String, LedgerRecord>

/** Separators of the request fingerprint. */
internal val NEWLINE_BYTES = byteArrayOf('\n'.code.toByte())
internal val EQUALS_BYTES = byteArrayOf('='.code.toByte())
