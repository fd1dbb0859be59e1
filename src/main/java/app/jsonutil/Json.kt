package app.jsonutil

import org.json.JSONObject

/**
 * Starts a JSON reply object with its first field; worked out from ServiceAdapter's browser
 * replies, which chain further put calls on the result (`Json.obj("ok", true).put(...)`).
 */
object Json {
    @JvmStatic
    fun obj(key: String, value: Any?): JSONObject = JSONObject().put(key, value)
}
