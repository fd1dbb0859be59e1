@file:JvmName("JsonObjects")

package app.util

import org.json.JSONObject

/**
 * A JSON object holding one entry, which callers extend with put (AgentTaskController's SMS and
 * torch routes start their answers with jsonObject("ok", true)).
 */
fun jsonObject(key: String, value: Any?): JSONObject = JSONObject().put(key, value)
