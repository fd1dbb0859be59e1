package workflow

import abi.AbiSets
import app.model.download.VideoModelManifest
import app.video2.IdentityUtils
import app.work.CursorUtil
import compile.outcome.Compiled
import compile.outcome.Fixed
import compile.outcome.Randomized
import compile.outcome.Rejected
import java.security.MessageDigest
import video.model.BackendKind
import video.model.DecimalValue
import video.model.DownloadError
import video.model.ImageAssetRefValue
import video.model.InputValue
import video.model.LongValue
import video.model.PortKind
import video.model.TextValue
import video.model.VideoInputBinding
import video.model.VideoNode
import video.model.VideoResolvedParams
import video.model.VideoRunSnapshot
import video.model.VideoWorkflowDocument
import video.model.VideoWorkflowIssue

/**
 * Freezes a saved workflow revision into the run snapshot a video attempt executes (worked out from
 * VideoTaskService.submitAttempt, the node field sheet in AgentPanelLambda, the snapshot codec
 * app.video.WorkflowJson and the native runner's VideoSpec): every node type must be one of the native
 * pipeline's, the parameters are read from their nodes, checked against the manifest's rules (sizes a
 * multiple of its dimension multiple, frames 4k+1), and resolved with the seed the owner chose.
 * The answer is compile.outcome.Compiled(snapshot) or compile.outcome.Rejected(issues).
 */
object ComfyWorkflowCompiler {
    const val INPUT_TEXT = "mca.video.input_text"
    const val INPUT_IMAGE = "mca.video.input_image"
    const val MODEL = "mca.video.wan22_ti2v_5b_model"
    const val CONDITIONING = "mca.video.wan_conditioning"
    const val SAMPLER = "mca.video.wan_sampler"
    const val DECODE = "mca.video.wan_decode"
    const val ENCODE = "mca.video.encode_mp4"
    const val SAVE = "mca.video.save_asset"

    private val KNOWN_TYPES = setOf(INPUT_TEXT, INPUT_IMAGE, MODEL, CONDITIONING, SAMPLER, DECODE, ENCODE, SAVE)

    fun compile(
        document: VideoWorkflowDocument,
        resolvedManifest: VideoModelManifest,
        effectiveSeed: AbiSets,
        inputBindings: Map<*, *>?,
        backend: BackendKind,
        engine: String,
        externalBackend: String,
        loraSpecs: List<*>?,
    ): CursorUtil {
        val issues = ArrayList<VideoWorkflowIssue>()
        val nodes = document.nodes.filterIsInstance<VideoNode>()
        val ids = HashSet<String>()
        for (node in nodes) {
            if (!ids.add(node.nodeId)) {
                issues += issue(DownloadError.WORKFLOW_INVALID, node, "节点 id 重复：${node.nodeId}")
            }
            if (node.typeId !in KNOWN_TYPES) {
                issues += issue(DownloadError.WORKFLOW_UNSUPPORTED_NODE, node, "不支持的节点类型：${node.typeId}")
            }
        }
        for (edge in document.edges.filterIsInstance<video.model.VideoEdge>()) {
            if (edge.fromNodeId !in ids || edge.toNodeId !in ids) {
                issues += VideoWorkflowIssue(
                    DownloadError.WORKFLOW_INVALID, "edges", null, edge.toPort,
                    "连接引用了不存在的节点：${edge.fromNodeId} → ${edge.toNodeId}",
                )
            }
        }

        val text = single(nodes, INPUT_TEXT, issues)
        val conditioning = single(nodes, CONDITIONING, issues)
        val sampler = single(nodes, SAMPLER, issues)
        val encode = single(nodes, ENCODE, issues)
        val image = nodes.firstOrNull { it.typeId == INPUT_IMAGE }

        val prompt = text?.let { (param(it, "prompt") as? TextValue)?.text }
        if (text != null && prompt.isNullOrBlank()) {
            issues += issue(DownloadError.INPUT_MISSING, text, "提示词不能为空", "prompt")
        }
        val negativePrompt = text?.let { (param(it, "negative_prompt") as? TextValue)?.text }.orEmpty()
        val width = positiveLong(conditioning, "width", issues)
        val height = positiveLong(conditioning, "height", issues)
        val frames = positiveLong(conditioning, "frames", issues)
        val steps = positiveLong(sampler, "steps", issues)
        val fps = positiveLong(encode, "fps", issues)
        val samplerName = sampler?.let { (param(it, "sampler") as? TextValue)?.text }
        if (sampler != null && samplerName.isNullOrBlank()) {
            issues += issue(DownloadError.INPUT_MISSING, sampler, "缺少采样器", "sampler")
        }
        val guidance = decimal(sampler, "guidance", issues)
        val flowShift = decimal(sampler, "flow_shift", issues)

        val multiple = resolvedManifest.dimensionMultiple
        if (multiple > 0) {
            if (width != null && width % multiple != 0L) {
                issues += issue(DownloadError.INPUT_INVALID, conditioning!!, "宽度必须是 $multiple 的倍数", "width")
            }
            if (height != null && height % multiple != 0L) {
                issues += issue(DownloadError.INPUT_INVALID, conditioning!!, "高度必须是 $multiple 的倍数", "height")
            }
        }
        // Frame counts follow the manifest's 4k+1 rule (1, 5, 9 ... 81).
        if (frames != null && (frames - 1) % 4 != 0L) {
            issues += issue(DownloadError.INPUT_INVALID, conditioning!!, "帧数必须满足 4k+1", "frames")
        }

        // The image input comes from the submitted bindings first, then from the image node's asset.
        val bindings = LinkedHashMap<String, VideoInputBinding>()
        inputBindings?.forEach { (key, value) ->
            if (key is String && value is VideoInputBinding) bindings[key] = value
        }
        val imageRef = bindings.values.firstOrNull { it.kind == PortKind.IMAGE_REF }
            ?: image?.let { node ->
                (param(node, "image") as? ImageAssetRefValue)?.let {
                    VideoInputBinding(node.nodeId, PortKind.IMAGE_REF, it.assetId, null)
                }
            }
        if (image != null && imageRef == null) {
            issues += issue(DownloadError.INPUT_MISSING, image, "图生视频缺少输入图片", "image")
        }
        if (imageRef != null && bindings.values.none { it.kind == PortKind.IMAGE_REF }) {
            bindings[imageRef.nodeId] = imageRef
        }

        if (issues.isNotEmpty()) return Rejected(issues)

        val seed = when (effectiveSeed) {
            is Fixed -> effectiveSeed.seed
            is Randomized -> effectiveSeed.drawnSeed
            else -> 0L
        }
        val workflowSeed = (conditioning?.let { param(it, "seed") } as? LongValue)?.value ?: 0L
        val loras = loraSpecs?.toList() ?: emptyList<Any?>()
        fun params(seedValue: Long) = VideoResolvedParams(
            width!!, height!!, frames!!, fps!!, steps!!, samplerName, guidance, flowShift, seedValue,
            sha256(prompt!!), sha256(negativePrompt), imageRef, engine, externalBackend, loras,
        )
        val requested = params(workflowSeed)
        val resolved = params(seed)
        val modelFingerprint = IdentityUtils.manifestFingerprint(resolvedManifest)
        // The profile fingerprint pins the resolved parameters together with the model they run on.
        val profileFingerprint = sha256(modelFingerprint + "\n" + resolved.toString())
        val snapshot = VideoRunSnapshot(
            document.workflowId,
            document.revisionId,
            document.canonicalSha256 ?: sha256(document.toString()),
            bindings,
            requested,
            resolved,
            null,
            modelFingerprint,
            profileFingerprint,
            backend,
        )
        return Compiled(snapshot)
    }

    private fun param(node: VideoNode, name: String): InputValue? = node.params?.get(name) as? InputValue

    private fun single(nodes: List<VideoNode>, type: String, issues: MutableList<VideoWorkflowIssue>): VideoNode? {
        val found = nodes.filter { it.typeId == type }
        if (found.isEmpty()) {
            issues += VideoWorkflowIssue(DownloadError.WORKFLOW_INVALID, "nodes", null, null, "缺少节点：$type")
            return null
        }
        if (found.size > 1) {
            issues += VideoWorkflowIssue(DownloadError.WORKFLOW_INVALID, "nodes", found[1].nodeId, null, "节点只能有一个：$type")
        }
        return found.first()
    }

    private fun positiveLong(node: VideoNode?, name: String, issues: MutableList<VideoWorkflowIssue>): Long? {
        node ?: return null
        val value = (param(node, name) as? LongValue)?.value
        if (value == null) {
            issues += issue(DownloadError.INPUT_MISSING, node, "缺少参数 $name", name)
            return null
        }
        if (value <= 0L) {
            issues += issue(DownloadError.INPUT_INVALID, node, "参数 $name 必须为正整数", name)
            return null
        }
        return value
    }

    private fun decimal(node: VideoNode?, name: String, issues: MutableList<VideoWorkflowIssue>): DecimalValue? {
        node ?: return null
        val value = param(node, name) as? DecimalValue
        if (value == null) issues += issue(DownloadError.INPUT_MISSING, node, "缺少参数 $name", name)
        return value
    }

    private fun issue(code: DownloadError, node: VideoNode, detail: String, port: String? = null) =
        VideoWorkflowIssue(code, "nodes/${node.nodeId}", node.nodeId, port, detail)

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
