/* A parsed JSON value as the tool argument readers (app.toolargs.ToolArgs) hand it out: null, a string, a number, a boolean, an array or an object. */
package app.json

import org.json.JSONArray
import org.json.JSONObject

sealed interface JsonValue

data object JsonNullValue : JsonValue

data class JsonStringValue(val value: String) : JsonValue

data class JsonNumberValue(val value: Number) : JsonValue

data class JsonBooleanValue(val value: Boolean) : JsonValue

data class JsonArrayValue(val values: List<JsonValue>) : JsonValue

data class JsonObjectValue(val fields: Map<String, JsonValue>) : JsonValue

/** The value of an org.json member (JSONObject.NULL and null are JsonNullValue). */
fun jsonValueOf(raw: Any?): JsonValue = when (raw) {
    null, JSONObject.NULL -> JsonNullValue
    is String -> JsonStringValue(raw)
    is Boolean -> JsonBooleanValue(raw)
    is Number -> JsonNumberValue(raw)
    is JSONArray -> JsonArrayValue((0 until raw.length()).map { jsonValueOf(raw.opt(it)) })
    is JSONObject -> JsonObjectValue(raw.keys().asSequence().associateWith { jsonValueOf(raw.opt(it)) })
    else -> JsonStringValue(raw.toString())
}
