package jsonutil

import app.agent5.JsonNumber
import app.agent5.JsonObject
import app.agent5.JsonString
import app.agent5.JsonValue2

/**
 * Builders of the agent's JSON value trees (worked out from AgentTaskController, which builds the
 * frozen command header with them and writes it with the MCP codec): strings, integer numbers and
 * objects that keep their fields in the order given.
 */
object JsonValues {
    @JvmStatic
    fun ofString(value: String): JsonValue2 = JsonString(value)

    @JvmStatic
    fun ofInt(value: Int): JsonValue2 = JsonNumber(value.toString())

    @JvmStatic
    fun ofLong(value: Long): JsonValue2 = JsonNumber(value.toString())

    /** An object of the given fields, in this order (an object's equality depends on it). */
    @JvmStatic
    fun objectOf(vararg fields: Pair<String, JsonValue2>): JsonObject = JsonObject(fields.toList())

    /** The object as a value of the tree, for a writer that takes any value. */
    @JvmStatic
    fun toElement(value: JsonObject): JsonValue2 = value
}
