package transcript

/*
 * The transcript's JSON tree (app.agent5's JsonValue2 nodes, which McpJsonCodec and
 * TranscriptJsonCodec read and write) under the names McaServiceHub gives its nodes.
 */

typealias JsonObj = app.agent5.JsonObject
typealias JsonArr = app.agent5.JsonArray
typealias JsonStr = app.agent5.JsonString
typealias JsonNum = app.agent5.JsonNumber
typealias JsonBool = app.agent5.JsonBoolean
typealias JsonParsed = app.agent5.ParsedValue
