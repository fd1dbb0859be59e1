package chatui

import com.ralbetro.mca.EntryPoint
import com.ralbetro.mca.LocalImageGenerationOptions
import com.ralbetro.mca.LocalImageModelRecord
import com.ralbetro.mca.LocalImageOutput
import com.ralbetro.mca.LocalImageResult
import android.util.Base64
import org.json.JSONArray
import org.json.JSONObject
import localapi.LocalApiResultFormatter

/**
 * The local API result formatter the hub hands McpRunCoordinator's image constructor (kind 1 over
 * the container); the coordinator's formatLocalApiResult calls format(): the OpenAI Images answer
 * (created, data: each output's base64 PNG) with the request and attempt ids and the model.
 */
class ChatUiCallback(@JvmField val container: Any?, @JvmField val kind: Int) : LocalApiResultFormatter {
    override fun format(
        model: LocalImageModelRecord?,
        result: LocalImageResult,
        options: LocalImageGenerationOptions?,
        requestId: String,
        attemptId: String,
        entryPoint: EntryPoint,
    ): String {
        val data = JSONArray()
        for (output in result.outputs) {
            val bytes = (output as LocalImageOutput).bytes
            data.put(JSONObject().put("b64_json", Base64.encodeToString(bytes, Base64.NO_WRAP)))
        }
        return JSONObject()
            .put("created", System.currentTimeMillis() / 1000L)
            .put("request_id", requestId)
            .put("attempt_id", attemptId)
            .put("model", model?.id)
            .put("data", data)
            .toString()
    }
}
