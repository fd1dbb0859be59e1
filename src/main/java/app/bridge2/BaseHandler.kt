package app.bridge2

import access.capability.CapabilityFailure
import access.capability.CapabilityJsonResponse
import access.capability.CapabilityResponse
import access.capability.CapabilityRouteRequest
import org.json.JSONObject

/**
 * One route of the capability bridge: the path it serves and its suspending handler, with the
 * JSON bodies every route answers in. Worked out from BridgeHandler (overrides path, handle and
 * failure, calls okResult and failureResult) and CommandContinuation (re-enters handle).
 * Failures go out as HTTP 200 with ok=false in the body, as the other capability routes send them.
 */
abstract class BaseHandler {
    abstract val path: String

    abstract suspend fun handle(request: CapabilityRouteRequest): CapabilityResponse

    /** The body of a failed request: ok=false and the failure's code, message and retry hint under "error". */
    open fun failure(failure: CapabilityFailure): JSONObject = JSONObject()
        .put("ok", false)
        .put(
            "error",
            JSONObject()
                .put("code", failure.code.name())
                .put("message", failure.message)
                .put("retryable", failure.retryable),
        )

    /** The start of a successful body: ok=true, to which a route adds its fields. */
    protected fun okResult(): JSONObject = JSONObject().put("ok", true)

    protected fun failureResult(failure: CapabilityFailure): CapabilityResponse =
        CapabilityJsonResponse(200, failure(failure).toString())

    /** An Android action's failure (a posted notification's Failed) answered as a capability failure of the system capability. */
    protected fun failureResult(failure: ActionFailure): CapabilityResponse =
        failureResult(CapabilityFailure(failure.code, access.capability.Capability.ANDROID_SYSTEM, failure.message, false))
}
