package app.device

import access.capability.CapabilityJsonResponse
import access.capability.CapabilityResponse
import access.capability.CapabilityRouteRequest
import app.bridge2.BaseHandler
import app.browser.BrowserConnection
import app.browser.BrowserException
import app.runtime2.requirePostQuery
import org.json.JSONObject

/**
 * The capability bridge's browser route, beside the device routes (app.browser.BrowserRouteContinuation is the frame of
 * its one browser call step, with no locals saved): the request body (the browser envelope: op, args, timeout_ms)
 * goes to the `:browser` service through [connection], and the service's result JSON is the answer. A service that
 * could not be bound answers as the service answers its own failures: ok=false with the reason's wire name.
 */
class BrowserRouteHandler(private val connection: BrowserConnection) : BaseHandler() {
    override val path: String
        get() = "/browser"

    override suspend fun handle(request: CapabilityRouteRequest): CapabilityResponse {
        requirePostQuery(request, path)
        val result = try {
            connection.call(request.bodyJson)
        } catch (e: BrowserException) {
            JSONObject().put("ok", false).put("reason", e.reason.wire).put("error", e.detail).toString()
        }
        return CapabilityJsonResponse(200, result)
    }
}
