/*
 * Converts video workflow graphs and run snapshots between Kotlin model objects and org.json text.
 * Snapshots go both ways: serializeSnapshot writes them and parseSnapshot reads them back, and
 * both share the resolved-parameter encoding in videoParamsToJson and parseVideoParams. Node
 * values travel as objects tagged with a one-letter "kind", written by nodeValueToJson and read by
 * parseNodeValue; graph params and the guidance and flowShift fields all use this encoding.
 * Optional strings are written as "" or left out, and are read back as null. Unknown enum names
 * fall back to a fixed default instead of failing, while graphs are only ever parsed here.
 */
package app.video

import app.localapi.Utils
import com.ralbetro.mca.AppDatabaseMigration
import org.json.JSONArray
import org.json.JSONObject
import video.model.BackendKind
import video.model.ImageAssetRefValue
import video.model.LongValue
import video.model.ModelRefValue
import video.model.PortKind
import video.model.TextValue
import video.model.VideoBackends
import video.model.VideoEdge
import video.model.VideoEngines
import video.model.VideoInputBinding
import video.model.VideoLoraBinding
import video.model.VideoNode
import video.model.VideoNodeUi
import video.model.InputValue as VideoNodeValue
import video.model.DecimalValue
import video.model.VideoResolvedParams
import video.model.VideoRevisionId
import video.model.VideoRunSnapshot
import video.model.VideoWorkflowDocument
import video.model.VideoWorkflowId
import video.model.WorkflowSource

/**
 * Holds no state; every method works only on its arguments, so calls need no order.
 */
internal object WorkflowJson {
    val VERSION_RANGE_29: AppDatabaseMigration = AppDatabaseMigration(29, 30, 2)

    val VERSION_RANGE_30: AppDatabaseMigration = AppDatabaseMigration(30, 31, 3)

    val VERSION_RANGE_31: AppDatabaseMigration = AppDatabaseMigration(31, 32, 4)

    /**
     * Rebuilds a snapshot from text in the shape serializeSnapshot writes. Missing required keys
     * throw JSONException from getString or getJSONObject, while inputRefs and
     * nativeEffectiveParams may be absent.
     */
    internal fun parseSnapshot(json: String): VideoRunSnapshot {
        val obj = JSONObject(json)
        // A LinkedHashMap keeps refs in array order; if two entries share a key, the later binding
        // replaces the earlier one but keeps the first position.
        val refs = LinkedHashMap<String, VideoInputBinding>()
        obj.optJSONArray("inputRefs")?.let { arr ->
            for (i in 0..<arr.length()) {
                val o = arr.getJSONObject(i)
                val key = o.getString("key")
                // An unknown kind name becomes PortKind.TEXT instead of throwing. A sha256 of ""
                // (what serializeSnapshot writes for a null hash) reads back as null.
                refs[key] = VideoInputBinding(
                    o.getString("nodeId"),
                    runCatching { PortKind.valueOf(o.getString("kind")) }
                        .getOrDefault(PortKind.TEXT),
                    o.getString("reference"),
                    // Empty and literal "null" strings count as absent.
                    o.optString("sha256").takeIf { it.isNotEmpty() && it != "null" },
                )
            }
        }
        // A backend name not in BackendKind falls back to LOCAL_NATIVE. nativeEffectiveParams is
        // null when its key is absent, matching the serializer, which writes it only when set.
        return VideoRunSnapshot(
            obj.getString("workflowId"),
            obj.getString("revisionId"),
            obj.getString("canonicalSha256"),
            refs,
            parseVideoParams(obj.getJSONObject("params")),
            parseVideoParams(obj.getJSONObject("params")),
            obj.optJSONObject("nativeEffectiveParams")
                ?.let { parseVideoParams(it) },
            obj.getString("modelFingerprint"),
            obj.getString("profileFingerprint"),
            runCatching { BackendKind.valueOf(obj.getString("backend")) }
                .getOrDefault(BackendKind.LOCAL_NATIVE),
        )
    }

    /**
     * Reads a workflow graph; the nodes and edges arrays and each node's params object are
     * required, and a missing one throws.
     */
    internal fun parseGraph(json: String): VideoWorkflowDocument {
        val obj = JSONObject(json)
        val nodes = mutableListOf<VideoNode>()
        val na = obj.getJSONArray("nodes")
        for (i in 0..<na.length()) {
            val o = na.getJSONObject(i)
            val params = LinkedHashMap<String, VideoNodeValue>()
            val po = o.getJSONObject("params")
            val keys = po.keys()
            while (keys.hasNext()) {
                val k = keys.next()
                // A param whose kind tag is none of the five known letters makes parseNodeValue
                // return null, so it is dropped from the node rather than stored.
                parseNodeValue(po.getJSONObject(k))?.let { params[k] = it }
            }
            // The ui object may be absent, giving null x and y, collapsed false and a null label.
            // optDouble returns NaN for a missing or non-numeric coordinate, so NaN is turned into
            // null rather than a float.
            val ui = o.optJSONObject("ui")
            nodes.add(
                VideoNode(
                    o.getString("nodeId"),
                    o.getString("typeId"),
                    o.getInt("typeVersion"),
                    params,
                    VideoNodeUi(
                        ui?.optDouble("x")?.takeIf { !it.isNaN() }?.toFloat(),
                        ui?.optDouble("y")?.takeIf { !it.isNaN() }?.toFloat(),
                        ui?.optBoolean("collapsed") ?: false,
                        ui?.optString("label")?.takeIf { it.isNotEmpty() && it != "null" },
                    ),
                )
            )
        }
        // Edges are kept in array order and are not checked against the node ids above.
        val edges = mutableListOf<VideoEdge>()
        val ea = obj.getJSONArray("edges")
        for (i in 0..<ea.length()) {
            val o = ea.getJSONObject(i)
            edges.add(
                VideoEdge(
                    o.getString("from"),
                    o.getString("fromPort"),
                    o.getString("to"),
                    o.getString("toPort"),
                )
            )
        }
        // Metadata is optional; without it the map stays empty.
        val metadata = LinkedHashMap<String, String>()
        obj.optJSONObject("metadata")?.let { m ->
            val keys = m.keys()
            while (keys.hasNext()) keys.next().let { k -> metadata[k] = m.getString(k) }
        }
        // An unknown source name falls back to MCA_NATIVE, and a rawSourceRef of "" or "null"
        // becomes null.
        return VideoWorkflowDocument(
            obj.getString("workflowId"),
            obj.getString("revisionId"),
            obj.getInt("schemaVersion"),
            runCatching { WorkflowSource.valueOf(obj.getString("source")) }
                .getOrDefault(WorkflowSource.MCA_NATIVE),
            nodes,
            edges,
            metadata,
            obj.optString("rawSourceRef").takeIf { it.isNotEmpty() && it != "null" },
            0,
        )
    }

    /**
     * Shared reader for snapshot params. Size, timing, steps and seed are required longs. guidance
     * and flowShift must use kind "d", or the cast throws; for example
     * {"kind":"d","scale":2,"unscaled":350} gives DecimalValue(2, 350).
     */
    private fun parseVideoParams(params: JSONObject): VideoResolvedParams {
        val imageRefJson = params.optJSONObject("imageRef")
        // engine is kept only when listed in VideoEngines.engines and is otherwise "". An
        // externalBackend not in VideoBackends.backends, including a missing one, becomes "htp".
        return VideoResolvedParams(
            width = params.getLong("width"),
            height = params.getLong("height"),
            frames = params.getLong("frames"),
            fps = params.getLong("fps"),
            steps = params.getLong("steps"),
            sampler = params.getString("sampler"),
            guidance = parseNodeValue(params.getJSONObject("guidance")) as DecimalValue,
            flowShift = parseNodeValue(params.getJSONObject("flowShift")) as DecimalValue,
            seed = params.getLong("seed"),
            promptSha256 = params.getString("promptSha256"),
            negativePromptSha256 = params.optString("negativePromptSha256")
                .takeIf { it.isNotEmpty() && it != "null" },
            imageRef = imageRefJson?.let {
                // Here an unknown kind falls back to IMAGE_REF, unlike inputRefs, which fall back
                // to TEXT.
                VideoInputBinding(
                    it.getString("nodeId"),
                    runCatching { PortKind.valueOf(it.getString("kind")) }
                        .getOrDefault(PortKind.IMAGE_REF),
                    it.getString("reference"),
                    it.optString("sha256").takeIf { s -> s.isNotEmpty() && s != "null" },
                )
            },
            engine = params.optString("engine")
                .takeIf { it in VideoEngines.engines } ?: "",
            externalBackend = params.optString("externalBackend")
                .takeIf { it in VideoBackends.backends } ?: "htp",
            loraSpecs = params.optJSONArray("loras")?.let { arr ->
                buildList {
                    // A missing loras array gives an empty list through orEmpty. The serializer
                    // omits the key for an empty list, so that case round-trips.
                    for (i in 0 until arr.length()) {
                        // optJSONObject gives null for an entry that is not an object, so such
                        // entries are skipped. A missing weight defaults to 1.0.
                        val o = arr.optJSONObject(i)
                        if (o != null) {
                            // A malformed entry is skipped.
                            runCatching {
                                // runCatching drops any entry whose construction throws, while the
                                // rest of the list is kept.
                                add(
                                    VideoLoraBinding(
                                        path = o.optString("path"),
                                        weight = o.optDouble("weight", 1.0),
                                    )
                                )
                            }
                        }
                    }
                }
            }.orEmpty(),
        )
    }

    /**
     * Decodes the tagged value encoding. A missing "kind" throws, and an unknown tag returns null.
     * For "d", scale is read as an int and unscaled as a long.
     */
    private fun parseNodeValue(value: JSONObject): VideoNodeValue? {
        return when (value.getString("kind")) {
            "t" -> TextValue(value.getString("text"))
            "l" -> LongValue(value.getLong("value"))
            "d" -> DecimalValue(value.getInt("scale"), value.getLong("unscaled"))
            "m" -> ModelRefValue(value.getString("modelId"))
            "i" -> ImageAssetRefValue(value.getString("assetId"))
            else -> null
        }
    }

    @JvmStatic
    fun serializeSnapshot(snapshot: VideoRunSnapshot): String {
        // Only resolvedParams is written under "params"; parseSnapshot reads that object back.
        val obj = JSONObject()
            .put("workflowId", snapshot.workflowId)
            .put("revisionId", snapshot.revisionId)
            .put("canonicalSha256", snapshot.canonicalSha256)
            .put("modelFingerprint", snapshot.modelFingerprint)
            .put("profileFingerprint", snapshot.profileFingerprint)
            .put("backend", snapshot.backend.name)
            .put("params", videoParamsToJson(snapshot.resolvedParams))
        val refs = JSONArray()
        // Each ref carries its map key so parseSnapshot can rebuild the map in iteration order. A
        // null sha256 is written as "", which the parser maps back to null.
        snapshot.inputRefs.forEach { (key, binding) ->
            refs.put(
                Utils.newJsonString("key", key).put("nodeId", binding.nodeId)
                    .put("kind", binding.kind.name)
                    .put("reference", binding.reference)
                    .put("sha256", binding.sha256 ?: "")
            )
        }
        obj.put("inputRefs", refs)
        // Written only when non-null, so the parser's optJSONObject yields null on the way back.
        snapshot.nativeEffectiveParams?.let { obj.put("nativeEffectiveParams", videoParamsToJson(it)) }
        return obj.toString()
    }

    /**
     * Mirrors parseVideoParams. negativePromptSha256, loras and imageRef are left out when null or
     * empty, and the reader treats their absence as null or empty.
     */
    private fun videoParamsToJson(params: VideoResolvedParams): JSONObject = JSONObject()
        .put("width", params.width)
        .put("height", params.height)
        .put("frames", params.frames)
        .put("fps", params.fps)
        .put("steps", params.steps)
        .put("sampler", params.sampler)
        .put("guidance", nodeValueToJson(params.guidance))
        .put("flowShift", nodeValueToJson(params.flowShift))
        .put("seed", params.seed)
        .put("promptSha256", params.promptSha256)
        .also { obj -> params.negativePromptSha256?.let { obj.put("negativePromptSha256", it) } }
        .put("engine", params.engine)
        .put("externalBackend", params.externalBackend)
        .also { obj ->
            if (params.loraSpecs.isNotEmpty()) {
                obj.put("loras", JSONArray().also { arr ->
                    params.loraSpecs.forEach { lora ->
                        arr.put(
                            JSONObject()
                                .put("path", lora.path)
                                .put("weight", lora.weight)
                        )
                    }
                })
            }
        }
        .also { obj ->
            params.imageRef?.let {
                // A null sha256 is written as "" and read back as null by parseVideoParams.
                obj.put(
                    "imageRef",
                    JSONObject()
                        .put("nodeId", it.nodeId)
                        .put("kind", it.kind.name)
                        .put("reference", it.reference)
                        .put("sha256", it.sha256 ?: "")
                )
            }
        }

    /**
     * Writes the tagged form parseNodeValue reads; for example LongValue(24) becomes
     * {"kind":"l","value":24}, and a DecimalValue stores unscaled and scale separately.
     */
    @JvmStatic
    fun nodeValueToJson(value: VideoNodeValue): JSONObject = JSONObject().also { obj ->
        when (value) {
            is TextValue -> obj.put("kind", "t").put("text", value.text)
            is LongValue -> obj.put("kind", "l").put("value", value.value)
            is DecimalValue -> obj.put("kind", "d")
                .put("unscaled", value.unscaled)
                .put("scale", value.scale)

            is ImageAssetRefValue -> obj.put("kind", "i").put("assetId", value.assetId)
            is ModelRefValue -> obj.put("kind", "m").put("modelId", value.modelId)
        }
    }
}
