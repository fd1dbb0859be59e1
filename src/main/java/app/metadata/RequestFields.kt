/*
 * String fields of a capability route's JSON body (BridgeHandler's clipboard and notify routes): a
 * field that is missing, not a string, too long or (unless allowed) blank is refused with
 * INVALID_REQUEST, as the routes refuse their other bad input.
 */
package app.metadata

import access.capability.ErrorCode
import app.capability.HttpException
import org.json.JSONObject

fun requireString(json: JSONObject, key: String, maxLength: Int, allowBlank: Boolean): String {
    val value = json.opt(key) as? String
        ?: throw HttpException(400, ErrorCode.INVALID_REQUEST, "$key must be a string")
    if (!allowBlank && value.isBlank()) throw HttpException(400, ErrorCode.INVALID_REQUEST, "$key must not be blank")
    if (value.length > maxLength) throw HttpException(400, ErrorCode.INVALID_REQUEST, "$key exceeds $maxLength characters")
    return value
}

/** null when the key is absent or JSON null. */
fun optionalString(json: JSONObject, key: String, maxLength: Int): String? {
    if (!json.has(key) || json.isNull(key)) return null
    val value = json.opt(key) as? String
        ?: throw HttpException(400, ErrorCode.INVALID_REQUEST, "$key must be a string")
    if (value.length > maxLength) throw HttpException(400, ErrorCode.INVALID_REQUEST, "$key exceeds $maxLength characters")
    return value
}
