/*
 * Checks of a capability route's request shared by BridgeHandler's routes: they take a POST to their
 * own path with no query parameters, and a JSON object body. Bad requests are refused with the
 * HttpException the loopback server answers.
 */
package app.runtime2

import access.capability.CapabilityRouteRequest
import access.capability.ErrorCode
import access.capability.HttpMethod
import app.capability.HttpException
import org.json.JSONException
import org.json.JSONObject

fun requirePostQuery(request: CapabilityRouteRequest, path: String) {
    if (request.path != path) throw HttpException(404, ErrorCode.INVALID_REQUEST, "unknown route ${request.path}")
    if (request.method != HttpMethod.POST) throw HttpException(405, ErrorCode.INVALID_REQUEST, "$path requires POST")
    val query = request.query as? Map<*, *>
    if (query != null && query.isNotEmpty()) {
        throw HttpException(400, ErrorCode.INVALID_REQUEST, "$path takes its fields in the JSON body")
    }
}

fun parseRequestJson(request: CapabilityRouteRequest): JSONObject {
    val body = request.bodyJson
    if (body.isNullOrBlank()) throw HttpException(400, ErrorCode.INVALID_REQUEST, "request body must be a JSON object")
    return try {
        JSONObject(body)
    } catch (e: JSONException) {
        throw HttpException(400, ErrorCode.INVALID_REQUEST, "request body is not valid JSON")
    }
}
