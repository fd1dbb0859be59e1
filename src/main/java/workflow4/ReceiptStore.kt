package workflow4

import agent.AgentToolStatus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException

// Where a workflow tool step's receipt is kept, worked out from app.tools.ToolStepExecutor: one
// JSON file per step under [rootDir]/<task id>/<frame key>/<node id>.json (the legacy location is
// [rootDir]/<run id>/<node key>.json, which the executor builds itself). Each path segment must
// match SAFE_SEGMENT, so no id can leave the root; a receipt that does not read back is Corrupt,
// never re-run.

class ReceiptStore(val rootDir: File) {

    /** The receipt file of one step, or null when an id is not a safe path segment. */
    fun receiptFile(taskId: String, frameKey: String, nodeId: String): File? {
        if (!SAFE_SEGMENT.matches(taskId) || !SAFE_SEGMENT.matches(frameKey) || !SAFE_SEGMENT.matches(nodeId)) return null
        val frameDir = File(File(rootDir, taskId), frameKey)
        val file = File(frameDir, "$nodeId.json")
        return file.takeIf { it.canonicalFile.parentFile == frameDir.canonicalFile }
    }

    fun loadReceipt(file: File): ReceiptLoadResult {
        if (!file.isFile) return ReceiptLoadResult.Missing
        return try {
            LoadedReceiptState(fromJson(JSONObject(file.readText(Charsets.UTF_8))))
        } catch (e: IOException) {
            CorruptReceiptState("The stored tool receipt could not be read.")
        } catch (e: JSONException) {
            CorruptReceiptState("The stored tool receipt is not valid JSON.")
        } catch (e: IllegalArgumentException) {
            CorruptReceiptState("The stored tool receipt is not a valid receipt.")
        } catch (e: NullPointerException) {
            CorruptReceiptState("The stored tool receipt is not a valid receipt.")
        }
    }

    /** Stores [receipt] for the step, replacing the file in one rename. */
    fun write(taskId: String, frameKey: String, nodeId: String, receipt: WorkflowToolReceipt) {
        val file = receiptFile(taskId, frameKey, nodeId)
            ?: throw IllegalArgumentException("The workflow step ids are not safe path segments.")
        val dir = file.parentFile
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Cannot create the receipt directory.")
        val temp = File(dir, "${file.name}.tmp")
        temp.writeText(toJson(receipt).toString(), Charsets.UTF_8)
        if (!temp.renameTo(file)) {
            temp.delete()
            throw IOException("Cannot store the tool receipt.")
        }
    }

    companion object {
        /** A path segment an id may stand as: letters, digits, '.', '_' and '-', not starting with '.'. */
        @JvmField
        val SAFE_SEGMENT = Regex("[A-Za-z0-9_-][A-Za-z0-9._-]{0,127}")

        private fun toJson(receipt: WorkflowToolReceipt): JSONObject = JSONObject()
            .put("invocationId", receipt.invocationId)
            .put("toolKey", receipt.toolKey)
            .put("callHash", receipt.callHash)
            .put("status", receipt.status.name)
            .put("summary", receipt.summary)
            .put("dataJson", receipt.dataJson ?: JSONObject.NULL)
            .put("artifactIds", JSONArray(receipt.artifactIds))
            .put("errorCode", receipt.errorCode ?: JSONObject.NULL)
            .put("possibleSideEffects", receipt.possibleSideEffects)

        private fun fromJson(json: JSONObject): WorkflowToolReceipt {
            val ids = json.getJSONArray("artifactIds")
            return WorkflowToolReceipt(
                json.getString("invocationId"),
                json.getString("toolKey"),
                json.getString("callHash"),
                AgentToolStatus.valueOf(json.getString("status")),
                json.getString("summary"),
                if (json.isNull("dataJson")) null else json.getString("dataJson"),
                List(ids.length()) { ids.getString(it) },
                if (json.isNull("errorCode")) null else json.getString("errorCode"),
                json.getBoolean("possibleSideEffects")
            )
        }
    }
}
